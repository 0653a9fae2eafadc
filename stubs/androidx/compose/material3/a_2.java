package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material3.SwitchKt: a = Switch(checked, onCheckedChange, modifier,
 * thumbContent, enabled, colors, interactionSource) with its constant $default dropped by R8:
 * modifier, thumbContent, enabled and interactionSource keep their defaults (mask 92).
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, Object thumbContent,
            boolean enabled, SwitchColors colors, MutableInteractionSource interactionSource, Composer composer,
            int changed) {
        Composer real = (Composer) adapter.Wrapper.real(composer);
        SwitchKt.Switch(checked, onCheckedChange, (Modifier) adapter.Wrapper.real(modifier),
                (Function2) adapter.Block.content(thumbContent, real), enabled, colors, interactionSource, real, changed, 92);
    }
}
