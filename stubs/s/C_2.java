package s;

import android.view.WindowInsets;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Stand-in for androidx.compose.foundation.layout.InsetsListener (file-private in Compose) merged by R8 with its
 * superclass androidx.core.view.WindowInsetsAnimationCompat.Callback. The real object is the listener of a
 * WindowInsetsHolder. Fields stand for inlined getters/setters: e = getDispatchMode(), f = composeInsets; the
 * writes to d (mDispachedInsets), g (prepared) and h (runningAnimation) stay on this copy.
 */
public final class C_2 {
    public final WindowInsetsAnimationCompat.Callback real;
    public WindowInsets d;
    public final int e;
    public final a0_2 f;
    public boolean g;
    public boolean h;

    /** The InsetsListener that the holder made for itself (WindowInsetsHolder.insetsListener, private). */
    public C_2(a0_2 composeInsets) {
        try {
            java.lang.reflect.Field listener = WindowInsetsHolder.class.getDeclaredField("insetsListener");
            listener.setAccessible(true);
            real = (WindowInsetsAnimationCompat.Callback) listener.get(composeInsets.real);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        e = real.getDispatchMode();
        f = composeInsets;
    }

    /** InsetsListener.onEnd. */
    public void b(c1.B_2 animation) {
        real.onEnd(animation.a.real);
    }

    @Override public boolean equals(Object o) { return o instanceof C_2 && real.equals(((C_2) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
}
