package c1;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for androidx.core.view.WindowInsetsCompat. */
public final class P_2 {
    /** WindowInsetsCompat.CONSUMED. */
    public static final P_2 b = new P_2(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat real;

    public P_2(WindowInsetsCompat real) {
        this.real = real;
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(insets, view), arguments in R8's order. */
    public static P_2 b(View view, WindowInsets insets) {
        return new P_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    /** WindowInsetsCompat.toWindowInsets. */
    public WindowInsets a() {
        return real.toWindowInsets();
    }

    @Override public boolean equals(Object o) { return o instanceof P_2 && real.equals(((P_2) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
}
