/*
 * Shows a ranked list of hot issues from a JSONArray of objects, one row per element. Each row
 * gets its 1-based rank, a highlight colour for the first three, the issue's title, and a divider
 * unless it is the last row. Tapping a row hands the title, id and a code of 2 to an
 * ItemClickListener built with this adapter.
 */
package com.priratra.globallibs.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.core.state.a_2;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class HotIssuesAdapter extends RecyclerView.Adapter {
    /**
     * Not final, so the array can be replaced; a null array counts as zero rows.
     */
    public JSONArray issues;
    public final a_2 screenHolder;

    public HotIssuesAdapter(JSONArray issues, a_2 screenHolder) {
        this.issues = issues;
        this.screenHolder = screenHolder;
    }

    @Override
    public final int getItemCount() {
        return this.issues == null ? 0 : this.issues.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // optJSONObject yields null for an element that is not an object, and the holder then
        // keeps what it showed before; a missing title binds as an empty string and a missing id
        // as 0.
        JSONObject issue = this.issues.optJSONObject(position);
        if (issue != null) {
            String title = issue.optString("title");
            int id = issue.optInt("id");
            holder.rankView.setText(String.valueOf(position + 1));
            // the top three ranks are highlighted
            String color;
            // Positions 0 to 2 show ranks 1 to 3 in the highlight colour; position 3 (rank 4) and
            // beyond use the other colour.
            if (position < 3) {
                color = "#FFFF7509";
            } else {
                color = "#FF626672";
            }

            holder.rankView.setTextColor(Color.parseColor(color));
            // With five issues, only position 4 hides its divider; VISIBLE is set back explicitly
            // because a recycled holder may have been the last row before.
            if (position == this.getItemCount() - 1) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }

            holder.titleView.setText(title);
            holder.itemView.setOnClickListener(new ItemClickListener(this, title, id, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131427440, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView rankView;
        public final TextView titleView;
        public final View dividerView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rankView = itemView.findViewById(2131231362);
            this.titleView = itemView.findViewById(2131231186);
            this.dividerView = itemView.findViewById(2131230870);
        }
    }
}
