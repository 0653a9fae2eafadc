package U;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.ui.ComposedModifierKt: d = materializeModifier. */
public final class a_2 {
    private a_2() {
    }

    public static q_2 d(Composer composer, androidx.compose.ui.Modifier modifier) {
        return new q_2(androidx.compose.ui.ComposedModifierKt.materializeModifier(
                (Composer) adapter.Wrapper.real(composer), (androidx.compose.ui.Modifier) adapter.Wrapper.real(modifier)));
    }
}
