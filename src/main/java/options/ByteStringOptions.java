package options;

import bytes.ByteSequence;

/** Okio's Options under the app's name: a fixed list of byte strings to match. */
public final class ByteStringOptions {
    public final ByteSequence[] byteStrings;

    public ByteStringOptions(ByteSequence[] byteStrings) {
        this.byteStrings = byteStrings;
    }

    public static ByteStringOptions of(ByteSequence... byteStrings) {
        return new ByteStringOptions(byteStrings.clone());
    }
}
