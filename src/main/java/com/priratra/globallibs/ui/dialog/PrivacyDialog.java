/*
 * Shows a full-screen dialog with the app name, the static iconRes icon and a list of permission
 * groups from the static permissions array; both statics have to be set before the view is
 * created. The outer RecyclerView uses PermissionsTextAdapter with one row per PermissionInfo, and
 * each row binds its own nested RecyclerView through PermissionsTxtListAdapter over that group's
 * items. Window animations are set to 0 when the view is created and again on every resume. Back
 * handling finishes the task's activities and ends the process. The buttons and links hand their
 * clicks to LegalClickListener or DialogClickListener by selector number.
 */
package com.priratra.globallibs.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import helper.LegalClickListener;

import com.priratra.globallibs.R;
import com.priratra.globallibs.base.BaseFullFragmentDialog;

import app.permission.PermissionInfo;
import app.sheet.DialogClickListener;

import utils.AppUtils;

public class PrivacyDialog extends BaseFullFragmentDialog {
    /**
     * Static, so callers fill it before showing; a null value gives an outer list with zero rows.
     */
    public static PermissionInfo[] permissions;


    /**
     * Must hold a drawable resource id before onViewCreated, where it is passed to
     * setImageResource.
     */
    public static int iconRes;
    public RecyclerView recyclerView;
    public View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 忽略任何动画
        rootView = inflater.inflate(R.layout.permissions_dialog, container, false);
        // The window animation is cleared here and again in onResume, so neither the first show
        // nor a return to the foreground animates.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(0);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 忽略任何动画
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(0);
        }
    }

    @Override
    public boolean isBackHandled() {
        // finishAffinity finishes this activity and the ones below it in the task with the same
        // affinity, and System.exit(0) then ends the process, so the return below is not reached.
        requireActivity().finishAffinity();
        System.exit(0);
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.constraintlayout.core.state.b_2(10));
        FragmentActivity activity = requireActivity();
        // LegalClickListener receives the activity plus a selector: 2 for btn_right, 3 for terms
        // and 4 for disclaimer; btn_left uses DialogClickListener with this dialog and 7.
        rootView.findViewById(R.id.btn_right).setOnClickListener(new LegalClickListener(activity, 2));
        rootView.findViewById(R.id.btn_left).setOnClickListener(new DialogClickListener(this, 7));
        rootView.findViewById(R.id.terms).setOnClickListener(new LegalClickListener(activity, 3));
        rootView.findViewById(R.id.disclaimer).setOnClickListener(new LegalClickListener(activity, 4));
        TextView appNameText = rootView.findViewById(R.id.app_name);
        ImageView iconView = rootView.findViewById(R.id.icon);
        appNameText.setText(AppUtils.getAppName());
        iconView.setImageResource(iconRes);
        activity = requireActivity();
        // A StaggeredGridLayoutManager with a span count of 1 and vertical orientation lays the
        // groups out in a single column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        PermissionsTextAdapter permissionsTextAdapter = new PermissionsTextAdapter(permissions);
        recyclerView.setAdapter(permissionsTextAdapter);
    }

    // 每个组的具体权限说明
    public static class PermissionsTxtListAdapter extends RecyclerView.Adapter {
        /**
         * Stores the caller's array reference, one row per entry; its length is the row count.
         */
        public final String[] texts;

        public PermissionsTxtListAdapter(String[] texts) {
            this.texts = texts;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View permissionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item, parent, false);
            return new TextItemViewHolder(permissionView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            TextView titleView = view.findViewById(R.id.content);
            // The content view is looked up again on every bind, because the holder keeps no view
            // fields.
            titleView.setText(texts[position]);
        }

        @Override
        public int getItemCount() {
            return texts.length;
        }
    }

    // 权限分组列表
    public static class PermissionsTextAdapter extends RecyclerView.Adapter {
        /**
         * Stores the caller's array reference; it may be null, and getItemCount handles that.
         */
        public final PermissionInfo[] permissions;

        public PermissionsTextAdapter(PermissionInfo[] permissions) {
            this.permissions = permissions;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View permissionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.permission_text_item, parent, false);
            return new PermissionTextItemViewHolder(permissionView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            // Each bind creates a new layout manager and a new inner adapter over info.items, so a
            // recycled row's nested list is rebuilt from scratch.
            PermissionInfo info = permissions[position];
            TextView titleView = view.findViewById(R.id.title);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL);
            RecyclerView recyclerView = view.findViewById(R.id.listRecyclerView);
            recyclerView.setLayoutManager(layoutManager);
            PermissionsTxtListAdapter permissionsAdapter = new PermissionsTxtListAdapter(info.items);
            recyclerView.setAdapter(permissionsAdapter);
            // Numbering is 1-based: 1 + position is added as ints before the string joins, so
            // position 2 with title "X" shows "3.X".
            titleView.setText(1 + position + "." + info.title);
        }

        @Override
        public int getItemCount() {
            // A null array gives no rows instead of a NullPointerException.
            if (permissions == null)
                return 0;
            else
                return permissions.length;
        }
    }


}
