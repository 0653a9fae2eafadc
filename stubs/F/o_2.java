/*
 * Calls material3 DropdownMenuItem with mask 508, which sets bits 2 to 8, so the modifier through
 * interactionSource arguments are ignored and take their defaults.
 */
package F;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material3.AndroidMenu_androidKt: a = DropdownMenuItem with its
 * constant $default dropped by R8: everything but text and onClick keeps its default (mask 508).
 */
public final class o_2 {
    private o_2() {
    }

    public static void a(Object text, Function0 onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, MenuItemColors colors, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Composer composer, int changed) {
        Composer real = (Composer) adapter.Wrapper.real(composer);
        AndroidMenu_androidKt.DropdownMenuItem((Function2) adapter.Block.content(text, real), onClick,
                (Modifier) adapter.Wrapper.real(modifier), (Function2) adapter.Block.content(leadingIcon, real),
                (Function2) adapter.Block.content(trailingIcon, real), enabled, colors, contentPadding,
                interactionSource, real, changed, 508);
    }
}
