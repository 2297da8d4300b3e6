package app.listeners;

import androidx.lifecycle.Observer;

import app.toast.Toaster;

public final class CustomerServiceDataObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Toaster.showMessage(obj);
    }
}
