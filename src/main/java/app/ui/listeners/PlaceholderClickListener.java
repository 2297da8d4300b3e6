/*
 * Shared click listener in which actions 0, 1 and 3 do nothing and action 2 sets the index view
 * model's prompt to an empty string; any other value also does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.priratra.aipainter.ui.model.IndexViewModel;

import app.core.AppHolder;

/**
 * 多个页面共用的 OnClickListener，除首页分支外均无操作
 */
public final class PlaceholderClickListener implements View.OnClickListener {
    public final int action;

    public PlaceholderClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                AppHolder.getIndexViewModel();
                IndexViewModel.setPrompt("");
                break;
            case 3:
                break;
        }
    }
}
