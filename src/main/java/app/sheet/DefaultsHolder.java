package app.sheet;

import runtime.LazyFactory;
import kotlin.Lazy;

/**
 * Built when the class is first initialized. DismissClickListener reads lazyHolder to trigger
 * that.
 */
public final class DefaultsHolder {
    public static final Lazy lazyHolder = LazyFactory.lazy(new LazyInit(5));
}
