package c1;

import android.view.animation.Interpolator;

import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl (package-private in androidx.core): the
 * state behind one WindowInsetsAnimationCompat. The real object is the WindowInsetsAnimationCompat it belongs to.
 */
public class A_2 {
    public final WindowInsetsAnimationCompat real;

    /** Impl(typeMask, interpolator, durationMillis) without the type mask, which R8 dropped. */
    public A_2(Interpolator interpolator, long durationMillis) {
        this(new WindowInsetsAnimationCompat(0, interpolator, durationMillis));
    }

    A_2(WindowInsetsAnimationCompat real) {
        this.real = real;
    }

    /** Impl.setFraction. */
    public void c(float fraction) {
        real.setFraction(fraction);
    }

    @Override public boolean equals(Object o) { return o instanceof A_2 && real.equals(((A_2) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
}
