/*
 * Shows the privacy-consent screen with the app name and icon, four click targets sharing
 * PrivacyClickListener with indices 0 to 3, and a vertical list of permission sections. Pressing
 * back finishes the activities in this task's affinity and then ends the process.
 * PermissionsTextAdapter shows each PermissionInfo as a numbered title with an inner list, and
 * PermissionsTxtListAdapter fills that inner list with one text row per string.
 */
package com.priratra.globallibs.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseActivity;

import app.listeners.PrivacyClickListener;

import app.permission.PermissionInfo;

import support.LanguageContext;

import utils.AppUtils;

/**
 * 隐私协议
 */
public class PrivacyActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    public RecyclerView recyclerView;

    @Override
    public final void attachBaseContext(Context newBase) {
        Context overrideContext = LanguageContext.wrap(newBase);
        super.attachBaseContext(overrideContext);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finishAffinity runs after the default back handling so that every activity in this
        // task's affinity closes, not just this one.
        finishAffinity();
        // Ends the process at once, so the next launch starts a new process.
        System.exit(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_privacy);
      setupImmersionBar(findViewById(R.id.rellayout), true);
      // The indices are 0 for the policy link, 1 for not agreeing, 2 for agreeing and 3 for the
      // user agreement.
      findViewById(R.id.textview_policy).setOnClickListener(new PrivacyClickListener(this, 0));
      findViewById(R.id.buttonNotAgree).setOnClickListener(new PrivacyClickListener(this, 1));
      findViewById(R.id.buttonAgree).setOnClickListener(new PrivacyClickListener(this, 2));
      findViewById(R.id.textViewUserAgreement).setOnClickListener(new PrivacyClickListener(this, 3));

        TextView name = findViewById(R.id.textview_app_name);
        ImageView icon = findViewById(R.id.imageview_app_icon);
        name.setText(AppUtils.getAppName());
        // getApplicationInfo().icon is the resource id of the application's own icon.
        icon.setImageResource(getApplicationInfo().icon);

        // A staggered grid with span count 1 and vertical orientation lays rows out as a single
        // column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new PermissionsTextAdapter());
    }

    /**
     * Outer adapter: each row shows one PermissionInfo title and nests a PermissionsTxtListAdapter
     * built from that entry's strings.
     */
    public static class PermissionsTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final PermissionInfo[] items = null;

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View rowView = inflater.inflate(R.layout.activity_privacy_item, parent, false);
            return new PrivacyItemViewHolder(rowView);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View itemView = holder.itemView;
            PermissionInfo data = items[position];
            TextView titleTextView = itemView.findViewById(R.id.textview_item_text_view);
            // Each bind creates a new layout manager and inner adapter, so a recycled row's inner
            // list is fully replaced with the new entry's strings.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
            RecyclerView txtRecyclerView = itemView.findViewById(R.id.itemrecycler_view);
            txtRecyclerView.setLayoutManager(layoutManager);
            txtRecyclerView.setAdapter(new PermissionsTxtListAdapter(data.items));
            // Numbering is 1-based; for example, position 0 with title "T" shows "1.T".
            titleTextView.setText((position + 1) + "." + data.title);
        }

        @Override
        public final int getItemCount() {
            // A null array counts as zero rows.
            return items == null ? 0 : items.length;
        }
    }

    /**
     * Inner adapter that shows each string in the given array as one text row.
     */
    public static class PermissionsTxtListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Must not be null, because getItemCount reads its length without a check.
         */
        public final String[] items;
        public PermissionsTxtListAdapter(String[] items) {
            this.items = items;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.activity_privacy_item_body, parent, false);
            return new PrivacyItemBodyViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View itemView = holder.itemView;
            // The position is used directly as the array index, so it must be below items.length.
            String data = items[position];
            TextView textView = itemView.findViewById(R.id.textview_item_body_list_text_view);
            textView.setText(data);
        }

        @Override
        public final int getItemCount() {
            return items.length;
        }
    }
}
