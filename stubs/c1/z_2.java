package c1;

import android.view.WindowInsetsAnimation;

import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl30 (package-private in androidx.core): the
 * Impl over a platform WindowInsetsAnimation, so fractions set on it reach that animation.
 */
public final class z_2 extends A_2 {
    public z_2(WindowInsetsAnimation animation) {
        super(compat(animation));
    }

    /** androidx.core's own WindowInsetsAnimationCompat.toWindowInsetsAnimationCompat (package-private). */
    private static WindowInsetsAnimationCompat compat(WindowInsetsAnimation animation) {
        try {
            java.lang.reflect.Method method = WindowInsetsAnimationCompat.class
                    .getDeclaredMethod("toWindowInsetsAnimationCompat", WindowInsetsAnimation.class);
            method.setAccessible(true);
            return (WindowInsetsAnimationCompat) method.invoke(null, animation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
