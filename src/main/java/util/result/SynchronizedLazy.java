/*
 * Computes a value at most once on first use and caches it, using double-checked locking. The
 * volatile _value holds the uninitialized sentinel until the initializer succeeds, after which the
 * initializer reference is dropped.
 */
package util.result;

import kotlin.UNINITIALIZED_VALUE;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object _value;
    public final Object lock;

    public SynchronizedLazy(Function0 callback) {
        this.initializer = callback;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        // Locking on the instance itself means outside code synchronizing on this object contends
        // for the same lock.
        this.lock = this;
    }

    public final Object getValue() {
        Object unwritten;
        Object obj;
        unwritten = this._value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // Fast path with no lock once a value is stored.
        if (unwritten != uninitialized) {
            return unwritten;
        }
        synchronized (this.lock) {
            // Re-checked under the lock because another thread may have finished initializing
            // while this one waited. If invoke throws, _value stays the sentinel, so a later call
            // retries.
            obj = this._value;
            if (obj == uninitialized) {
                Function0 callback = this.initializer;
                Intrinsics.checkNotNull(callback);
                obj = callback.invoke();
                this._value = obj;
                // Released after success so whatever the initializer captured can be
                // garbage-collected; the lock guarantees it is never needed again.
                this.initializer = null;
            }
        }
        return obj;
    }

    public final boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    /**
     * Reports the cached value only when one is already stored, so printing never triggers
     * initialization.
     */
    public final String toString() {
        boolean z = false;
        if (this._value != UNINITIALIZED_VALUE.INSTANCE) {
            z = true;
        }
        return z ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
