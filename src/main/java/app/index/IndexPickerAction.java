package app.index;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.priratra.globallibs.base.BaseActivity;

import app.permission.PermissionInfo;
import functions.Callback;
import permission.PermissionHelper;
import requests.PermissionRequest;
import util.result.Unit;

/**
 * Mode 0 opens the system image picker. Mode 1 runs the camera permission flow before acting. Any
 * other mode just returns target.
 */
public final class IndexPickerAction implements Callback {
    public final int mode;
    public final Object target;

    public IndexPickerAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // functions.Callback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                IndexFragment indexFragment = (IndexFragment) obj;
                int i2 = IndexFragment.initialSelection;
                indexFragment.getClass();
                IndexCallbacks indexCallbacks = new IndexCallbacks(indexFragment, 0);
                // The cast throws if the host activity is not a BaseActivity.
                BaseActivity baseActivity = (BaseActivity) indexFragment.getActivity();
                // The callback is registered before the picker starts, so it is in place before
                // any result can arrive.
                baseActivity.filePicker.first = indexCallbacks;
                Intent intent = new Intent("android.intent.action.PICK", (Uri) null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                baseActivity.startActivityForResult(intent, 11007);
                return unit;
            case 1:
                IndexFragment indexFragment2 = (IndexFragment) obj;
                int i3 = IndexFragment.initialSelection;
                indexFragment2.getClass();
                IndexCallbacks indexCallbacks2 = new IndexCallbacks(indexFragment2, 1);
                BaseActivity baseActivity2 = (BaseActivity) indexFragment2.getActivity();
                base.ui.listeners.CallbackExecutor callbackExecutor = baseActivity2.filePicker;
                callbackExecutor.getClass();
                PermissionRequest cameraPermissionAction = new PermissionRequest(callbackExecutor, indexCallbacks2, baseActivity2);
                String[] strArr = PermissionHelper.CAMERA;
                // There are three outcomes. If already granted, the action runs with true. If
                // Permissions.missing is non-empty, the rationale is shown and the action runs
                // with false, with no request made. Otherwise the explanation is shown first.
                if (PermissionHelper.allGranted(strArr)) {
                    cameraPermissionAction.run(true);
                } else {
                    String missing = PermissionHelper.missing(baseActivity2, strArr);
                    if (!missing.isEmpty()) {
                        PermissionHelper.showPermissionTip(baseActivity2, missing);
                        cameraPermissionAction.run(false);
                    } else {
                        PermissionHelper.explain(baseActivity2, "相机权限", PermissionInfo.camera.items[0]);
                        // Checked again after the explanation; if now granted, no request is made.
                        if (PermissionHelper.allGranted(strArr)) {
                            cameraPermissionAction.run(true);
                        } else {
                            // The action is parked before the request, under code 21290.
                            PermissionHelper.pendingCallback = cameraPermissionAction;
                            baseActivity2.requestPermissions(strArr, 21290);
                        }
                    }
                }
                return unit;
            default:
                return obj;
        }
    }
}
