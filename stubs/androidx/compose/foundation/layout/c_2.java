package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for androidx.compose.foundation.layout.SizeKt: a = fillMaxWidth(), c = fillMaxSize(),
 * c(m, dp) = height, e = heightIn $default form, h = size, l = width. Dp values are floats; the int
 * forms serve Kotlin callers that pass Int literals.
 */
public final class c_2 {
    private c_2() {
    }

    public static final s.FillElement a = new s.FillElement(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
    public static final s.FillElement c = new s.FillElement(SizeKt.fillMaxSize(Modifier.Companion, 1f));

    public static U.q_2 c(Modifier modifier, float height) {
        return new U.q_2(adapter.Conv.height(real(modifier), height));
    }

    public static U.q_2 e(Modifier modifier, float min, float max, int mask) {
        return new U.q_2(adapter.Conv.heightIn(real(modifier), (mask & 1) != 0 ? Float.NaN : min,
                (mask & 2) != 0 ? Float.NaN : max));
    }

    public static U.q_2 h(Modifier modifier, float size) {
        return new U.q_2(adapter.Conv.size(real(modifier), size));
    }

    public static U.q_2 h(Modifier modifier, int size) {
        return h(modifier, (float) size);
    }

    public static U.q_2 l(Modifier modifier, float width) {
        return new U.q_2(adapter.Conv.width(real(modifier), width));
    }

    private static Modifier real(Modifier modifier) {
        return (Modifier) adapter.Wrapper.real(modifier);
    }
}
