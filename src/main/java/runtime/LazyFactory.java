package runtime;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import util.result.SynchronizedLazy;

/** Kotlin's lazy { }: a value computed once, on first getValue(), under a lock. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy lazy(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }
}
