package transcode;

/** Glide's ResourceDecoderRegistry.Entry under the app's name: a from and a to class. */
public final class TypePair {
    public final Class fromClass;
    public final Class toClass;

    public TypePair(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
