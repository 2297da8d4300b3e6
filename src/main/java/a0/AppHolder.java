package a0;

/** The "not computed yet" marker of SynchronizedLazy (Kotlin's UNINITIALIZED_VALUE). */
public final class AppHolder {
    public static final AppHolder UNINITIALIZED = new AppHolder();

    private AppHolder() {
    }
}
