package c1;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl21.Impl21OnApplyWindowInsetsListener (private
 * in androidx.core), the listener kept under the view tag tag_window_insets_animation_callback; a is its mCallback.
 * androidx.core reads that tag as a View.OnApplyWindowInsetsListener, so this one hands the insets on to the real.
 */
public final class w_2 implements View.OnApplyWindowInsetsListener {
    public final s.C_2 a;
    public final View.OnApplyWindowInsetsListener real;

    public w_2(View view, s.C_2 callback) {
        a = callback;
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(
                    "androidx.core.view.WindowInsetsAnimationCompat$Impl21$Impl21OnApplyWindowInsetsListener")
                    .getDeclaredConstructor(View.class, WindowInsetsAnimationCompat.Callback.class);
            constructor.setAccessible(true);
            real = (View.OnApplyWindowInsetsListener) constructor.newInstance(view, callback.real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return real.onApplyWindowInsets(view, insets);
    }

    @Override public boolean equals(Object o) { return o instanceof w_2 && real.equals(((w_2) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
}
