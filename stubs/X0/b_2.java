package X0;

import androidx.core.graphics.Insets;

/** Stand-in for androidx.core.graphics.Insets. */
public final class b_2 {
    public final Insets real;

    public b_2(Insets real) {
        this.real = real;
    }

    /** Insets.toCompatInsets. */
    public static b_2 c(android.graphics.Insets insets) {
        return new b_2(Insets.toCompatInsets(insets));
    }

    /** Insets.toPlatformInsets. */
    public android.graphics.Insets d() {
        return real.toPlatformInsets();
    }

    @Override public boolean equals(Object o) { return o instanceof b_2 && real.equals(((b_2) o).real); }
    /**
     * toString stays Object's here, unlike Insets, which prints its four edges.
     */
    @Override public int hashCode() { return real.hashCode(); }
}
