/*
 * Adapts the platform WindowInsetsAnimation.Callback to the s.C_2 holder passed in, and passes
 * that holder's dispatch mode e to the superclass. The map c pairs each platform animation with
 * one B_2. a() creates the pair on first use, and onEnd removes it after handing it to the
 * holder's b. onPrepare sets the holder's g and h flags and onStart clears g. onProgress updates
 * each animation's fraction and runs the insets through the holder's a0_2 controller before
 * returning them.
 */
package c1;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import s.a0_2;

public final class y_2 extends WindowInsetsAnimation.Callback {
    /**
     * Created on the first onProgress call, then cleared and refilled on each later call rather
     * than reallocated.
     */
    public ArrayList b;
    /**
     * An entry is added in a() the first time an animation is seen and removed in onEnd.
     */
    public final HashMap c = new HashMap();
    public final s.C_2 a;

    public y_2(s.C_2 compat) {
        super(compat.e);
        this.a = compat;
    }

    public final B_2 a(WindowInsetsAnimation animation) {
        B_2 compatAnimation = (B_2) this.c.get(animation);
        if (compatAnimation == null) {
            compatAnimation = new B_2(0, null, 0L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                compatAnimation.a = new z_2(animation);
            }
            this.c.put(animation, compatAnimation);
        }
        return compatAnimation;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        this.a.b(this.a(animation));
        this.c.remove(animation);
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        this.a(animation);
        this.a.g = true;
        this.a.h = true;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        if (this.b == null) {
            ArrayList newList = new ArrayList(runningAnimations.size());
            this.b = newList;
            Collections.unmodifiableList(newList);
        } else {
            this.b.clear();
        }
        // Walks runningAnimations from last to first, so b holds the compat animations in reverse
        // order.
        for (int i = runningAnimations.size() - 1; i >= 0; --i) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) runningAnimations.get(i);
            B_2 compatAnimation = this.a(animation);
            float fraction = animation.getFraction();
            compatAnimation.a.c(fraction);
            this.b.add(compatAnimation);
        }
        P_2 compatInsets = P_2.b(null, insets);
        a0_2 ctrl = this.a.f;
        a0_2.a(ctrl, compatInsets);
        // As in x_2.f, a set r flag on the controller replaces the returned insets with P_2.b.
        if (ctrl.r) {
            compatInsets = P_2.b;
        }
        return compatInsets.a();
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        this.a(animation);
        X0.b_2 lower = X0.b_2.c(bounds.getLowerBound());
        X0.b_2 upper = X0.b_2.c(bounds.getUpperBound());
        this.a.g = false;
        D0.i_2.k();
        return D0.i_2.g(lower.d(), upper.d());
    }
}
