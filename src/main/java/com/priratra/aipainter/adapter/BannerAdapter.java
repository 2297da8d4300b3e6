/*
 * Banner pager adapter. It reports Integer.MAX_VALUE pages, matches a page to its key only when
 * both are the same object, and removes a page's view from the container when the pager discards
 * it.
 */
package com.priratra.aipainter.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velritec.aipainter.R;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        // The count is the largest int, so page positions can run up to Integer.MAX_VALUE - 1.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // Identity comparison, so the object kept for a page must be the page's view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View view = View.inflate(container.getContext(), R.layout.banner_item, null);
        ImageView image = view.findViewById(R.id.image);
        // No page is ever returned: creating an item always throws a NullPointerException
        throw null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // Casts the object to View, which relies on the same rule.
        container.removeView((View) object);
    }
}
