package C;

import androidx.compose.runtime.Composer;

/** Stand-in for an R8 outline class: three instruction sequences R8 moved out of the code. */
public final class m_2 {
    private m_2() {
    }

    /** The tail of Updater.set(composer, int, setter). */
    @SuppressWarnings("unchecked")
    public static void o(int hash, Composer composer, int value, t0.i_2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter.fn);
    }

    /** end(isNode), startReplaceGroup(key), then the next remembered slot. */
    public static Object d(I.ComposerImpl composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.Q(key);
        return composer.G();
    }

    public static StringBuilder m(String value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }
}
