package app.picker;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public ItemViewHolder(View view) {
        super(view);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row fills the list's width and takes
        // the height of its content.
        view.setLayoutParams(
                new ViewGroup.LayoutParams(-1,
                        -2));
        this.rootView = view;
    }
}
