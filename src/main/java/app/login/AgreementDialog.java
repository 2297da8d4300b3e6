package app.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import callbacks.DialogCallback;
import callback.BooleanResultListener;
import com.priratra.globallibs.R;

/**
 * Lazily created singleton with no locking in getInstance.
 */
public final class AgreementDialog {
    public static AgreementDialog instance;

    public static AgreementDialog getInstance() {
        if (instance == null) {
            instance = new AgreementDialog();
        }
        return instance;
    }

    /**
     * Mode 1 wraps resultCallback. Confirm passes null to onResult, while cancel does nothing.
     */
    public final void requestAgreement(FragmentActivity activity, BooleanResultListener resultCallback) {
        AgreementDialog instance = getInstance();
        LoginActionCallback callback = new LoginActionCallback(this, resultCallback, 1);
        instance.showAgreementDialog(activity, callback);
    }

    /**
     * Builds a fresh AlertDialog on each call. Cancel and confirm close it via
     * AgreementButtonListener before the callback runs. The two link buttons leave it open.
     */
    public static void showAgreementDialog(Activity activity, DialogCallback callback) {
        View view = LayoutInflater.from(activity).inflate(2131427509, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        view.findViewById(R.id.cancel).setOnClickListener(new AgreementButtonListener(dialog, callback, 0));
        view.findViewById(R.id.confirm).setOnClickListener(new AgreementButtonListener(dialog, callback, 1));
        view.findViewById(R.id.btn_userAgreement).setOnClickListener(new DialogActionListener(0, activity, callback));
        view.findViewById(R.id.btn_privacyPolicy).setOnClickListener(new DialogActionListener(1, activity, callback));
        dialog.show();
    }
}
