package app.sheet;

import runtime.LazyFactory;
import util.result.LazyValue;

/**
 * Built when the class is first initialized. DismissClickListener reads lazyHolder to trigger
 * that.
 */
public final class DefaultsHolder {
    public static final LazyValue lazyHolder = LazyFactory.lazy(new LazyInit(5));
}
