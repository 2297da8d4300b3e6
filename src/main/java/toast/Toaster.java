package toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import config.AppContextHolder;

/** Shows short texts to the user as an android Toast, from any thread. */
public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    /** type 0 shows the text briefly, any other type longer. */
    public static void show(int type, String text) {
        Runnable toast = () -> Toast.makeText(AppContextHolder.context, text, type == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            MAIN.post(toast);
        }
    }

    public static void showRes(int resId) {
        show(0, AppContextHolder.context.getString(resId));
    }

    /** A non-empty String error is shown as it is; anything else (an exception, a screen) gets the generic failure text. */
    public static void showError(Object error) {
        show(0, error instanceof String && !((String) error).isEmpty() ? (String) error : "请求失败，请稍后再试");
    }
}
