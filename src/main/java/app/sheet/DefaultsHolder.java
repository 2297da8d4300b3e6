/*
 * Holds one static Kotlin Lazy built from LazyInit(5); its value is computed on first read.
 */
package app.sheet;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class DefaultsHolder {
    public static final Lazy lazyHolder = LazyKt.lazy(new LazyInit(5));
}
