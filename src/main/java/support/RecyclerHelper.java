package support;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/** Shows keyword chips in a recycler: they flow in rows and wrap. */
public final class RecyclerHelper {
    private RecyclerHelper() {
    }

    public static void setupRecycler(RecyclerView recyclerView, Context context, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
