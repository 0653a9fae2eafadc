package D0;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/**
 * Stand-in for R8's API outlines of `new WindowInsetsAnimation.Bounds(lower, upper)` (the body of androidx.core's
 * WindowInsetsAnimationCompat.Impl30.createPlatformBounds, inlined into c1.y_2.onStart).
 */
public final class i_2 {
    private i_2() {}

    /**
     * R8's outline of the bare new-instance of WindowInsetsAnimation.Bounds (allocation only, which Java cannot
     * write); its one effect, loading the class, comes with g.
     */
    public static void k() {
    }

    /** The constructor outline: new WindowInsetsAnimation.Bounds(lower, upper). */
    public static WindowInsetsAnimation.Bounds g(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
