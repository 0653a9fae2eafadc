package F;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material3.ChipKt: a = FilterChip with its constant $default dropped by
 * R8: modifier, enabled, the icons, shape, elevation, border and interactionSource keep their defaults
 * (mask 3832). The label slot gets the real lambda (adapter.Block).
 */
public final class O_2 {
    private O_2() {
    }

    public static void a(boolean selected, Function0 onClick, Object label, Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Shape shape, u1_2 colors, SelectableChipElevation elevation,
            BorderStroke border, MutableInteractionSource interactionSource, Composer composer, int changed,
            int changed1) {
        Composer real = (Composer) adapter.Wrapper.real(composer);
        ChipKt.FilterChip(selected, onClick, (Function2) adapter.Block.content(label, real),
                (Modifier) adapter.Wrapper.real(modifier), enabled, (Function2) adapter.Block.content(leadingIcon, real),
                (Function2) adapter.Block.content(trailingIcon, real), shape, colors.toReal(), elevation, border,
                interactionSource, real, changed, changed1, 3832);
    }
}
