/*
 * The composer is unwrapped once, and that real composer both converts each slot and goes to
 * OutlinedTextField; a null textStyle stays null, any other is replaced by its style().
 */
package F;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material3.OutlinedTextFieldKt: a = OutlinedTextField(String, ...) in
 * compiled form (28 arguments); slots get the real lambda (adapter.Block), flags are handed on as given.
 */
public final class c1_2 {
    private c1_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            C0.TextStyle textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object prefix, Object suffix, Object supportingText, boolean isError,
            VisualTransformation visualTransformation, Object keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        Composer real = (Composer) adapter.Wrapper.real(composer);
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, (Modifier) adapter.Wrapper.real(modifier), enabled,
                readOnly, textStyle == null ? null : textStyle.style(), slot(label, real), slot(placeholder, real),
                slot(leadingIcon, real), slot(trailingIcon, real), slot(prefix, real), slot(suffix, real),
                slot(supportingText, real), isError, visualTransformation,
                (KeyboardOptions) adapter.Wrapper.real(keyboardOptions), keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, colors, real, changed, changed1, changed2, defaults);
    }

    private static Function2 slot(Object content, Composer composer) {
        return (Function2) adapter.Block.content(content, composer);
    }
}
