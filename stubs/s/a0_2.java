package s;

import androidx.compose.foundation.layout.WindowInsetsHolder;

/** Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder. */
public final class a0_2 {
    public final WindowInsetsHolder real;
    /** WindowInsetsHolder.consumes (getter inlined by R8). */
    public final boolean r;

    public a0_2(WindowInsetsHolder real) {
        this.real = real;
        this.r = real.getConsumes();
    }

    /** WindowInsetsHolder.update(insets) with the default types (0), made static by R8. */
    public static void a(a0_2 holder, c1.P_2 insets) {
        holder.real.update(insets.real, 0);
    }

    @Override public boolean equals(Object o) { return o instanceof a0_2 && real.equals(((a0_2) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
}
