package com.priratra.aipainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.priratra.aipainter.ui.activities.MainActivity;
import com.priratra.aipainter.ui.activities.WaitActivity;
import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.velritec.aipainter.R;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.LocalServer;
import server.LocalServerRule;

/** The create tab's jobs, through IndexFragment's controls against the local server. */
@RunWith(RobolectricTestRunner.class)
public class CreateTest {
    @ClassRule
    public static LocalServerRule server = new LocalServerRule();

    /** Logs in by phone, comes back to the create tab and forgets the screens the login started. */
    static IndexFragment createTab(MainActivity main, String phone) throws Exception {
        if (phone != null) {
            StartTest.waitFor(TestLogin.loginByPhone(main, phone)::isFinishing);
        }
        main.getBinding().layoutHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return (IndexFragment) StartTest.shownTab(main);
    }

    /** The item view a list shows at a position, laid out as on a phone. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps submit and returns the screen it started. */
    static Intent submit(MainActivity main, IndexFragment index) throws Exception {
        index.getBinding().footerContainer.performClick();
        StartTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the compositions sheet (k0) and taps its first keyword; returns the keyword's text. */
    static String addKeyword(IndexFragment index) {
        index.getBinding().worksContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sections = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        RecyclerView words = item(sections, 0).findViewById(R.id.bottomsheet_dialog_section_item_itemList);
        TextView word = item(words, 0).findViewById(R.id.tv);
        word.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return word.getText().toString();
    }

    @Test
    public void submitSendsTheChoicesAndOpensTheWaitScreen() throws Exception {
        MainActivity main = TestLogin.startMain();
        IndexFragment index = createTab(main, "13800001201");
        d_2.w("day_free_usage", "2");
        index.getBinding().promptEditText.setText("山间的小屋");
        assertEquals("5/90", index.getBinding().footerTitleText.getText().toString());
        View styleItem = item(index.getBinding().footerRecyclerView, 3);
        styleItem.findViewById(R.id.style).performClick();
        TextView style = styleItem.findViewById(R.id.title);
        index.getBinding().radioOptionThree.performClick();
        index.getBinding().visibilitySwitch.performClick();
        String keyword = addKeyword(index);
        TextView chip = item(index.getBinding().compositionLight, 0).findViewById(R.id.tv);
        assertEquals(keyword, chip.getText().toString());

        Intent next = submit(main, index);
        assertEquals(WaitActivity.class.getName(), next.getComponent().getClassName());
        JSONObject job = LocalServer.lastJob();
        assertEquals("山间的小屋", job.getString("text"));
        assertEquals(style.getText().toString(), job.getString("style"));
        assertEquals("1024*768", job.getString("resolution"));
        assertEquals(keyword, job.getJSONArray("ext").getString(0));
        assertEquals(job.getInt("id"), next.getIntExtra("queryid", 0));
    }
}
