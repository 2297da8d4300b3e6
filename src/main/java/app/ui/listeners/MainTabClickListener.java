/*
 * Switches the main screen's bottom tabs. Each listener navigates to its fragment, then restyles
 * the three tab icons and labels so only the chosen tab looks active.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velritec.aipainter.R;
import com.priratra.aipainter.ui.activities.MainActivity;

/**
 * 主页 Tab 的多个 OnClickListener
 */
public final class MainTabClickListener implements View.OnClickListener {
    public final int tab;
    public final MainActivity activity;

    public MainTabClickListener(MainActivity activity, int tab) {
        this.tab = tab;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (tab) {
            case 0:
                // The first tab leaves all styling to applyTabStyles, while the other two set the
                // icons and colors inline.
                activity.navController.navigate(R.id.indexFragment);
                activity.applyTabStyles();
                break;
            case 1:
                activity.navController.navigate(R.id.inspireFragment);

                // Icons are replaced through setBackground with drawables looked up by resource id
                // on each click.
                activity.getBinding().indexIcon.setBackground(ContextCompat.getDrawable(activity, 2131165488));
                activity.getBinding().inspireIcon.setBackground(ContextCompat.getDrawable(activity, 2131165448));
                activity.getBinding().mineIcon.setBackground(ContextCompat.getDrawable(activity, 2131165554));

                // The chosen tab's label gets #69B9FF and the other two get #9C9CB3; the mine
                // branch uses the same pair of colors with the roles swapped.
                activity.getBinding().indexText.setTextColor(Color.parseColor("#9C9CB3"));
                activity.getBinding().inspireText.setTextColor(Color.parseColor("#69B9FF"));
                activity.getBinding().mineText.setTextColor(Color.parseColor("#9C9CB3"));
                break;
            // Any tab value other than 0 or 1 lands here and opens the mine fragment.
            default:
                activity.navController.navigate(R.id.mineFragment);

                activity.getBinding().indexIcon.setBackground(ContextCompat.getDrawable(activity, 2131165488));
                activity.getBinding().inspireIcon.setBackground(ContextCompat.getDrawable(activity, 2131165450));
                activity.getBinding().mineIcon.setBackground(ContextCompat.getDrawable(activity, 2131165553));

                activity.getBinding().indexText.setTextColor(Color.parseColor("#9C9CB3"));
                activity.getBinding().inspireText.setTextColor(Color.parseColor("#9C9CB3"));
                activity.getBinding().mineText.setTextColor(Color.parseColor("#69B9FF"));
                break;
        }
    }
}
