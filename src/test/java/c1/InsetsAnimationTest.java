/*
 * Robolectric tests that build real Compose WindowInsetsHolder instances inside an activity, wrap
 * them, and drive IME insets through a platform WindowInsetsAnimation callback proxy and through
 * walks over a small view tree, asserting the IME bottom inset each holder ends with. Each test
 * must call holders first, because it creates the activity and controller that save and the @After
 * method use.
 */
package c1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.DensityKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.Collections;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import s.C_2;
import s.a0_2;

@RunWith(RobolectricTestRunner.class)
public class InsetsAnimationTest {
    private ActivityController<ComponentActivity> controller;
    private ComponentActivity activity;

    /** One composition per entry, each with its own real WindowInsetsHolder; consume=false gives dispatch mode 1. */
    private a0_2[] holders(boolean... consume) {
        // setup() takes the activity through create, start and resume before any view is built.
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        activity = controller.get();
        LinearLayout root = new LinearLayout(activity);
        WindowInsetsHolder[] real = new WindowInsetsHolder[consume.length];
        for (int i = 0; i < consume.length; i++) {
            // k copies i because the content lambda can capture only effectively final locals.
            int k = i;
            ComposeView view = new ComposeView(activity);
            WindowInsets_androidKt.setConsumeWindowInsets(view, consume[i]);
            view.setContent((c, changed) -> {
                real[k] = WindowInsetsHolder.Companion.current(c, 0);
                return Unit.INSTANCE;
            });
            root.addView(view);
        }
        activity.setContentView(root);
        // Idling the main looper lets each ComposeView compose, which fills real before it is
        // wrapped below.
        shadowOf(Looper.getMainLooper()).idle();
        a0_2[] out = new a0_2[consume.length];
        for (int i = 0; i < out.length; i++) out[i] = new a0_2(real[i]);
        return out;
    }

    /** Lets Compose apply the last state writes before the looper is reset for the next test. */
    @After
    public void closeActivity() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    private static WindowInsetsCompat ime(int bottom) {
        return new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), androidx.core.graphics.Insets.of(0, 0, 0, bottom)).build();
    }

    private static int bottom(a0_2 holder) {
        // The assertions compare this with the raw numbers passed to ime, such as 20 and 50.
        return holder.real.getIme().getBottom(DensityKt.Density(1f, 1f));
    }

    /** The real InsetsListener keeps these insets to restore at the end of an animation. */
    private void save(C_2 owner, int bottom) {
        ((OnApplyWindowInsetsListener) owner.real).onApplyWindowInsets(activity.getWindow().getDecorView(), ime(bottom));
    }

    @Test
    public void proxyCallbackHandsThePlatformAnimationToItsHolder() {
        C_2 owner = new C_2(holders(true)[0]);
        // The test calls prepare, progress, start and end in that order, and each step checks what
        // the earlier ones left in owner.
        y_2 proxy = new y_2(owner);
        WindowInsetsAnimation animation = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 200);
        // The fraction is set on the platform animation so the later check can show the wrapper
        // reads it through.
        animation.setFraction(0.25f);

        proxy.onPrepare(animation);
        assertTrue(owner.g && owner.h);
        B_2 compat = proxy.a(animation);
        assertTrue(compat.a instanceof z_2);

        // Saving 20 before progress writes 50 lets the final check tell a restore on end from a
        // leftover progress value.
        save(owner, 20);
        WindowInsets out = proxy.onProgress(ime(50).toWindowInsets(), Collections.singletonList(animation));
        // The list given to progress is expected to hold the wrapper made earlier, not a new one.
        assertSame(compat, proxy.b.get(0));
        assertEquals(0.25f, compat.a.real.getFraction(), 0f);
        assertEquals(50, bottom(owner.f));
        assertEquals(P_2.b.a(), out); // this holder consumes the insets

        WindowInsetsAnimation.Bounds bounds = proxy.onStart(animation,
                new WindowInsetsAnimation.Bounds(Insets.NONE, Insets.of(0, 0, 0, 300)));
        assertFalse(owner.g);
        assertEquals(300, bounds.getUpperBound().bottom);

        proxy.onEnd(animation);
        assertEquals(20, bottom(owner.f)); // the real onEnd restored the saved insets (duration 200)
        // onEnd also drops the animation from proxy.c, so finished animations are not kept there.
        assertFalse(proxy.c.containsKey(animation));
    }

    @Test
    public void walksReachTaggedHoldersAndStopBelowDispatchModeZero() {
        // root(mode 1) -> stop(mode 0) -> under; root -> side
        a0_2[] hs = holders(false, true, true, true);
        ViewGroup root = new FrameLayout(activity);
        ViewGroup stop = new FrameLayout(activity);
        View under = new View(activity);
        View side = new View(activity);
        root.addView(stop);
        stop.addView(under);
        root.addView(side);
        View[] views = {root, stop, under, side};
        C_2[] owners = new C_2[4];
        for (int i = 0; i < 4; i++) {
            owners[i] = new C_2(hs[i]);
            // Each view gets its owner under one shared tag key, through which the walks below are
            // expected to reach it.
            views[i].setTag(2131034190, new w_2(views[i], owners[i]));
            save(owners[i], 20);
        }
        assertEquals(1, owners[0].e);
        assertEquals(0, owners[1].e);

        WindowInsets insets = ime(30).toWindowInsets();
        // All four owners receive the insets, but under, below the mode-0 stop, is the only one
        // not left with both flags set.
        x_2.e(root, insets, false);
        for (int i = 0; i < 4; i++) {
            assertSame(insets, owners[i].d); // e visits every child
            assertEquals(i != 2, owners[i].g && owners[i].h);
        }

        // under's flag is raised by hand first, so the result shows the walk clears the others and
        // leaves it.
        owners[2].g = true;
        x_2.g(root);
        assertArrayEquals(new boolean[] {false, false, true, false},
                new boolean[] {owners[0].g, owners[1].g, owners[2].g, owners[3].g});

        x_2.f(root, new P_2(ime(50)));
        assertArrayEquals(new int[] {50, 50, 20, 50}, bottoms(hs));

        // under is set to 50 directly so the end walk can be seen to skip it while the others go
        // back to 20.
        a0_2.a(hs[2], new P_2(ime(50)));
        x_2.d(root, new B_2(0, null, 100L)); // onEnd brings back the saved insets where it arrives
        assertArrayEquals(new int[] {20, 20, 50, 20}, bottoms(hs));
    }

    private static int[] bottoms(a0_2[] hs) {
        int[] out = new int[hs.length];
        for (int i = 0; i < hs.length; i++) out[i] = bottom(hs[i]);
        return out;
    }
}
