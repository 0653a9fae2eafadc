package c1;

import android.view.animation.Interpolator;

import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Stand-in for androidx.core.view.WindowInsetsAnimationCompat. Field a is its mImpl, which the code replaces
 * (y_2.a); the real object is the WindowInsetsAnimationCompat of the current a.
 */
public final class B_2 {
    public A_2 a;

    public B_2(int typeMask, Interpolator interpolator, long durationMillis) {
        a = new A_2(new WindowInsetsAnimationCompat(typeMask, interpolator, durationMillis));
    }

    @Override public boolean equals(Object o) { return o instanceof B_2 && a.equals(((B_2) o).a); }
    @Override public int hashCode() { return a.hashCode(); }
}
