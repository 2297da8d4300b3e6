/*
 * Shows each value it is notified with as an error toast through Toaster.showError.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import toast.Toaster;

public final class CustomerServiceDataObserver implements Observer {
    @Override
    public final void onChanged(Object error) {
        Toaster.showError(error);
    }
}
