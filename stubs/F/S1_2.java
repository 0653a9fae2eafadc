package F;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.material3.SliderKt: b = Slider(value, onValueChange, modifier,
 * enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource) with its constant
 * $default dropped by R8: enabled, steps, onValueChangeFinished and interactionSource keep their
 * defaults (mask 360).
 */
public final class S1_2 {
    private S1_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished,
            SliderColors colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
        SliderKt.Slider(value, onValueChange, (Modifier) adapter.Wrapper.real(modifier), enabled, valueRange, steps,
                onValueChangeFinished, colors.toReal(), interactionSource, (Composer) adapter.Wrapper.real(composer),
                changed, 360);
    }
}
