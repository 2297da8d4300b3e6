package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null and equality checks (kotlin.jvm.internal.Intrinsics) under the names the call lines use;
 * the twins on one line each call the same check.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameter(Object value, String name) { checkNotNullParameter(value, name); }

    public static void checkParameterIsNotNull(Object value, String name) { checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) { checkNotNullExpressionValue(value, expression); }

    public static void checkExpression(Object value, String expression) { checkNotNullExpressionValue(value, expression); }

    public static void checkExpressionNotNull(Object value, String expression) { checkNotNullExpressionValue(value, expression); }

    public static void throwUninitializedPropertyAccessException(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitialized(String property) { throwUninitializedPropertyAccessException(property); }

    public static void throwUninitializedProperty(String property) { throwUninitializedPropertyAccessException(property); }

    public static void throwLateinit(String property) { throwUninitializedPropertyAccessException(property); }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) { return areEqual(a, b); }
}
