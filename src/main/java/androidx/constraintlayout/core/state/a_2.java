package androidx.constraintlayout.core.state;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import com.priratra.aipainter.ui.activities.AccountManageActivity;
import com.priratra.aipainter.ui.activities.PreviewActivity;
import com.priratra.aipainter.ui.activities.VipCenterActivity;
import com.priratra.aipainter.ui.activities.WechatLoginActivity;
import com.priratra.globallibs.business.SessionManager;
import com.priratra.globallibs.ui.activities.FeedbackActivity;
import com.priratra.globallibs.ui.adapter.AttachItemAdapter;
import com.priratra.globallibs.ui.dialog.H5DialogV2;
import com.priratra.globallibs.ui.dialog.PhoneLoginDialog;

import java.util.List;

import app.picker.AttachCallback;
import callback.BooleanResultListener;
import callbacks.BoolCallback;
import listener.ResultCallback;

/**
 * The app's own multi-role callback (not part of ConstraintLayout). Field kind picks the role,
 * field target is the object it acts on: 2 an activity (logged in →
 * VIP centre, otherwise the login screen), 3 AccountManageActivity (shows the member), 4
 * PreviewActivity (storage permission → save the picture), 7 CustomerServiceActivity (held only),
 * 8 FeedbackActivity (picked attachments), 10 H5DialogV2 (soft keyboard), 11 PhoneLoginDialog
 * (terms agreed → log in).
 */
public final class a_2 implements BoolCallback, ResultCallback, BooleanResultListener, AttachCallback {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The boolean result: logged in, or permission granted. */
    public final void onBooleanResult(boolean ok) {
        switch (kind) {
            case 2: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, ok ? VipCenterActivity.class : WechatLoginActivity.class));
                return;
            }
            case 3: {
                AccountManageActivity activity = (AccountManageActivity) target;
                if (ok) {
                    activity.dataLiveData.setValue(SessionManager.getInstance().getMember());
                } else {
                    activity.finish();
                }
                return;
            }
            case 4: {
                if (!ok) {
                    return;
                }
                PreviewActivity activity = (PreviewActivity) target;
                Bitmap bitmap = activity.getBinding().previewLayout.captureBitmap();
                String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                        "AI_" + System.currentTimeMillis(), null);
                Toast.makeText(activity, uri != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
        }
    }

    @Override
    public final void onResult(boolean ok) {
        onBooleanResult(ok);
    }

    @Override
    public final void onSuccess(Object data) {
        onBooleanResult(true);
    }

    @Override
    public final void onFailure(Object error) {
        onBooleanResult(false);
    }

    /** Kind 11: the user agreed to the terms, so the phone login goes on. */
    @Override
    public final void onResult(Boolean agreed) {
        ((PhoneLoginDialog) target).login();
    }

    /** Kind 10: keeps the H5 dialog's content above the soft keyboard. */
    public final void onKeyboardChanged(int heightDiff, boolean shown) {
        ((H5DialogV2) target).binding.getRoot().setPadding(0, 0, 0, shown ? heightDiff : 0);
    }

    /** Kind 8: appends the picked attachments to the feedback screen's list. */
    public final void onAttached(List items) {
        if (items == null) {
            return;
        }
        AttachItemAdapter adapter = ((FeedbackActivity) target).attachAdapter;
        List list = adapter.items;
        for (Object item : items) {
            list.add(item);
            adapter.notifyItemInserted(list.size() - 1);
        }
    }
}
