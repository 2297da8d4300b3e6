/*
 * Turns activity results into attachment lists for one waiting callback. capture reserves a
 * MediaStore image uri and asks the camera to write there. deliver later collects uris, resolves
 * each through AttachItemResolver and hands the list over. deliver for CAPTURE relies on capture
 * having stored photo on this same instance.
 */
package base.ui.listeners;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import app.picker.AttachCallback;
import attach.AttachItemResolver;
import model.AttachItem;

/**
 * BaseActivity's activity-result dispatcher: picks (request 11007) and camera shots (11008) are
 * turned into AttachItems and handed to the callback in first, once.
 */
public final class CallbackExecutor {
    public static final int PICK = 11007;
    public static final int CAPTURE = 11008;
    public AttachCallback first;
    private Uri photo;

    public void capture(Activity activity) {
        photo = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photo);
        activity.startActivityForResult(intent, CAPTURE);
    }

    public void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        // An early return leaves first waiting.
        if (first == null || resultCode != Activity.RESULT_OK || (requestCode != PICK && requestCode != CAPTURE)) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == CAPTURE) {
            uris.add(photo);
        } else if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<AttachItem> items = new ArrayList<>();
        for (Uri uri : uris) {
            items.add(AttachItemResolver.resolve(uri));
        }
        // first is cleared before the call, so a callback that starts another pick can set first
        // anew without losing it.
        AttachCallback callback = first;
        first = null;
        callback.onAttached(items);
    }
}
