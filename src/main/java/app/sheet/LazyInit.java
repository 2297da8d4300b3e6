/*
 * Each invoke builds a new sheet object for the kind: 2 a TypeSheet, 3 a TabSheetState, 4 a
 * StyleSheet, and any other kind, not only 5, a DefaultsHolder.
 */
package app.sheet;

import kotlin.jvm.functions.Function0;

/** The initializers of the sheets' lazyHolder singletons: 2 TypeSheet, 3 TabSheetState, 4 StyleSheet, 5 DefaultsHolder. */
public final class LazyInit implements Function0 {
    public final int kind;

    public LazyInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return new TypeSheet();
            case 3:
                return new TabSheetState();
            case 4:
                return new StyleSheet();
            default:
                return new DefaultsHolder();
        }
    }
}
