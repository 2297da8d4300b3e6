/*
 * Starts image input for an IndexFragment, and the mode chooses the source. Mode 0 opens the
 * system image picker. Mode 1 checks camera permissions and hands the outcome to a
 * PermissionRequest. In both modes an IndexCallbacks built with the same mode number reaches the
 * activity's filePicker executor, either directly or through the request. The fragment's activity
 * is cast to BaseActivity and dereferenced, so the fragment must be attached to one. Any other
 * mode does nothing and returns the target itself.
 */
package app.index;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.priratra.globallibs.base.BaseActivity;

import app.permission.PermissionInfo;
import base.ui.listeners.CallbackExecutor;
import kotlin.jvm.functions.Function0;
import permission.PermissionHelper;
import requests.PermissionRequest;
import kotlin.Unit;

public final class IndexPickerAction implements Function0 {
    public final int mode;
    public final Object target;

    public IndexPickerAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // functions.Callback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                IndexFragment indexFragment = (IndexFragment) target;
                indexFragment.getClass();
                IndexCallbacks indexCallbacks = new IndexCallbacks(indexFragment, 0);
                BaseActivity baseActivity = (BaseActivity) indexFragment.getActivity();
                // The callback goes into filePicker before the picker starts, so it is already in
                // place when the pick result comes back. Each new pick replaces the previous
                // callback.
                baseActivity.filePicker.first = indexCallbacks;
                Intent intent = new Intent(Intent.ACTION_PICK, (Uri) null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The picker's result returns to the activity with request code
                // CallbackExecutor.PICK.
                baseActivity.startActivityForResult(intent, CallbackExecutor.PICK);
                return unit;
            case 1:
                IndexFragment cameraFragment = (IndexFragment) target;
                cameraFragment.getClass();
                IndexCallbacks cameraCallbacks = new IndexCallbacks(cameraFragment, 1);
                BaseActivity cameraActivity = (BaseActivity) cameraFragment.getActivity();
                CallbackExecutor callbackExecutor = cameraActivity.filePicker;
                callbackExecutor.getClass();
                PermissionRequest cameraPermissionAction = new PermissionRequest(callbackExecutor, cameraCallbacks, cameraActivity);
                String[] permissions = PermissionHelper.CAMERA;
                // There are three outcomes. If every camera permission is already granted, the
                // request runs with true. If the missing text is non-empty, a tip is shown and the
                // request runs with false without asking the system. Otherwise an explanation is
                // shown, the grant is checked again, and only if it is still denied is the system
                // dialog requested.
                if (PermissionHelper.allGranted(permissions)) {
                    cameraPermissionAction.run(true);
                } else {
                    String missing = PermissionHelper.missing(cameraActivity, permissions);
                    if (!missing.isEmpty()) {
                        PermissionHelper.showPermissionTip(cameraActivity, missing);
                        cameraPermissionAction.run(false);
                    } else {
                        PermissionHelper.explain(cameraActivity, "相机权限", PermissionInfo.camera.items[0]);
                        if (PermissionHelper.allGranted(permissions)) {
                            cameraPermissionAction.run(true);
                        } else {
                            // The request is parked in a static field before asking, and the
                            // system answer comes back to the activity with request code 21290.
                            PermissionHelper.pendingCallback = cameraPermissionAction;
                            cameraActivity.requestPermissions(permissions, 21290);
                        }
                    }
                }
                return unit;
            default:
                // Unknown modes return the target object instead of Unit.
                return target;
        }
    }
}
