/*
 * Forwards material3 dialog, button, divider, switch-colour and theme calls, unwrapping the
 * composer and modifier and turning content slots into real lambdas.
 */
package F;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for an R8-merged static holder of material3 composables in compiled form: a = AlertDialog,
 * b = Button, d = HorizontalDivider, f = OutlinedButton, g = TextButton (its constant $default 510
 * dropped by R8), h = SwitchDefaults.colors(checkedTrackColor), i and j = MaterialTheme.colorScheme
 * and .typography. Content slots get the real lambda (adapter.Block); flags are handed on as given.
 */
public final class l1_2 {
    private l1_2() {
    }

    public static void a(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object icon, Object title, Object text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            Composer composer, int changed, int changed1, int defaults) {
        Material3Kt.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
                composer, changed, changed1, defaults);
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        Composer real = real(composer);
        ButtonKt.Button(onClick, modifier(modifier), enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, (Function3) adapter.Block.content(content, real), real, changed, defaults);
    }

    public static void d(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Material3Kt.HorizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        Composer real = real(composer);
        ButtonKt.OutlinedButton(onClick, modifier(modifier), enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, (Function3) adapter.Block.content(content, real), real, changed, defaults);
    }

    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed) {
        Composer real = real(composer);
        // Mask 510 sets bits 1 to 8, so TextButton ignores the modifier through interactionSource
        // arguments and uses its defaults; only onClick and content take effect.
        ButtonKt.TextButton(onClick, modifier(modifier), enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, (Function3) adapter.Block.content(content, real), real, changed, 510);
    }

    public static androidx.compose.material3.SwitchColors h(long checkedTrackColor, Composer composer) {
        return Material3Kt.switchColors(checkedTrackColor, real(composer), 0);
    }

    public static P_2 i(Composer composer) {
        return adapter.Conv.colorScheme(MaterialTheme.INSTANCE.getColorScheme(real(composer), 0));
    }

    public static H2 j(Composer composer) {
        return new H2(MaterialTheme.INSTANCE.getTypography(real(composer), 0));
    }

    private static Composer real(Composer composer) {
        return (Composer) adapter.Wrapper.real(composer);
    }

    private static Modifier modifier(Modifier modifier) {
        return (Modifier) adapter.Wrapper.real(modifier);
    }
}
