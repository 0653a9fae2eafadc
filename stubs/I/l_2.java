package I;

/** Stand-in for androidx.compose.runtime.Composer.Companion: a = Empty, as G() reports it. */
public final class l_2 {
    private l_2() {
    }

    public static final X_2 a = new X_2(androidx.compose.runtime.Composer.Companion.getEmpty());
}
