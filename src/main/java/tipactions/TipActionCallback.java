package tipactions;

import com.priratra.globallibs.business.CallbackWrapper;
import com.priratra.globallibs.business.ServiceClient;

import java.util.HashMap;

import callbacks.ActionCallback;
import listener.ResultCallback;
import toast.Toaster;

/**
 * Confirm of the mine tab's tips. Kind 0 (account deletion confirmed) asks the server to cancel the
 * account and logs out when it did; kind 1 (the notice) only closes.
 */
public final class TipActionCallback implements ActionCallback, ResultCallback {
    public final int kind;

    public TipActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        if (kind == 0) {
            // Kind 2 of the wrapper logs out before reporting success.
            ServiceClient.getInstance().http.sendRequest(new CallbackWrapper(this, 2), "/user/CancelAccount", new HashMap());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Toaster.showRes(2131756361);
    }

    @Override
    public final void onFailure(Object error) {
        Toaster.showError(error);
    }
}
