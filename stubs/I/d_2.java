package I;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for an R8-merged static holder: SnapshotStateKt.mutableStateOf (J), Updater.set (Q),
 * RecomposeScopeImplKt.updateChangedFlags (T) and EffectsKt.DisposableEffect (c).
 */
public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object J(Object value, X_2 policy) {
        return new d0_2(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy.real));
    }

    /** Updater.set with the setter first; the slot and the node get the real value. */
    @SuppressWarnings("unchecked")
    public static void Q(t0.i_2 setter, androidx.compose.runtime.Composer composer, Object value) {
        Object real = adapter.Wrapper.real(value);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, setter.fn);
        }
    }

    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** DisposableEffect(key, effect) with $changed dropped; the effect sees the scope stand-in. */
    @SuppressWarnings("unchecked")
    public static void c(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key,
                (Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>)
                        scope -> (androidx.compose.runtime.DisposableEffectResult) effect.invoke(new J_2(scope)),
                (androidx.compose.runtime.Composer) adapter.Wrapper.real(composer), 0);
    }
}
