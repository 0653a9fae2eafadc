/*
 * Dispatches window-insets animation events through a view tree, using the s.C_2 holder that i
 * finds in each view's tag. The recursive walkers d, f and g follow one pattern: act on the
 * current view's holder, then descend into a ViewGroup's children. They skip the children when
 * that holder's dispatch mode e is DISPATCH_MODE_STOP. e always descends and carries a stop flag
 * downward instead. Holders below a stopping holder still receive the insets but not the flags.
 * The class itself only extends A_2 with an interpolator and a duration.
 */
package c1;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.R;
import androidx.core.view.WindowInsetsAnimationCompat;

import s.a0_2;

public final class x_2 extends A_2 {
    public static final PathInterpolator d = new PathInterpolator(0f, 1.1f, 0f, 1f);

    public static final i1.a_2 e = new i1.a_2(i1.a_2.c);

    public static final DecelerateInterpolator f = new DecelerateInterpolator();

    public x_2(Interpolator interpolator, long duration) {
        super(interpolator, duration);
    }

    /**
     * Walks the view tree depth first and hands the animation to every holder found. A holder
     * whose dispatch mode is DISPATCH_MODE_STOP still receives it, but its subtree is skipped.
     */
    public static void d(View view, B_2 compatAnimation) {
        boolean shouldDispatchChildren = true;
        s.C_2 owner = i(view);
        if (owner != null) {
            owner.b(compatAnimation);
            // DISPATCH_MODE_STOP keeps the children from being visited.
            shouldDispatchChildren = owner.e != WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP;
        }
        if (shouldDispatchChildren && view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                d(viewGroup.getChildAt(i), compatAnimation);
            }
        }
    }

    /**
     * Always visits every descendant. Each holder records the insets in d. g and h are set only
     * while stopDispatch is false. Once a holder with DISPATCH_MODE_STOP is reached, stopDispatch
     * becomes true for its whole subtree.
     */
    public static void e(View view, WindowInsets insets, boolean stopDispatch) {
        s.C_2 owner = i(view);
        if (owner != null) {
            owner.d = insets;
            if (!stopDispatch) {
                owner.g = true;
                owner.h = true;
                stopDispatch = owner.e == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                e(viewGroup.getChildAt(i), insets, stopDispatch);
            }
        }
    }

    /**
     * Passes the insets to each holder's a0_2 controller through a0_2.a. If that controller's r
     * flag is set afterwards, descendants receive P_2.b instead of the original insets.
     */
    public static void f(View view, P_2 compatInsets) {
        boolean shouldDispatchChildren = true;
        s.C_2 owner = i(view);
        if (owner != null) {
            a0_2 ctrl = owner.f;
            a0_2.a(ctrl, compatInsets);
            if (ctrl.r) {
                compatInsets = P_2.b;
            }
            shouldDispatchChildren = owner.e != WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP;
        }
        if (shouldDispatchChildren && view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                f(viewGroup.getChildAt(i), compatInsets);
            }
        }
    }

    /**
     * Clears the g flag on each holder it reaches, the same flag that y_2.onStart clears.
     */
    public static void g(View view) {
        boolean shouldDispatchChildren = true;
        s.C_2 owner = i(view);
        if (owner != null) {
            owner.g = false;
            shouldDispatchChildren = owner.e != WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP;
        }
        if (shouldDispatchChildren && view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                g(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Returns the insets unchanged when a tag is set under tag_on_apply_window_listener. Otherwise
     * the view's own onApplyWindowInsets produces the result.
     */
    public static WindowInsets h(View view, WindowInsets insets) {
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
    }

    // Reads the callback holder that is stored in the view's tag.
    public static s.C_2 i(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // Any other tag value, including no tag, yields null, which the walkers treat as a view
        // without a holder.
        return tag instanceof w_2 ? ((w_2) tag).a : null;
    }
}
