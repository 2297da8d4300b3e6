package util.result;

import a0.AppHolder;

import e0.Checks;

import java.io.Serializable;

import l5.Callback;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Callback initializer;
    public volatile Object _value;
    public final Object lock;

    public SynchronizedLazy(Callback callback) {
        this.initializer = callback;
        this._value = AppHolder.UNINITIALIZED;
        this.lock = this;
    }

    public final Object getValue() {
        Object unwritten;
        Object obj;
        unwritten = this._value;
        AppHolder uninitialized = AppHolder.UNINITIALIZED;
        if (unwritten != uninitialized) {
            return unwritten;
        }
        synchronized (this.lock) {
            obj = this._value;
            if (obj == uninitialized) {
                Callback callback = this.initializer;
                Checks.checkNotNull(callback);
                obj = callback.invoke();
                this._value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    public final String toString() {
        boolean z = false;
        if (this._value != AppHolder.UNINITIALIZED) {
            z = true;
        }
        return z ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
