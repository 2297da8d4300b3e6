package util.result;

/**
 * kotlin.Pair under the obfuscated name the code uses (fields a and b): PreviewActivity's table of
 * style keys and labels.
 */
public final class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
