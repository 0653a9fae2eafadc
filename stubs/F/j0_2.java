package F;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.material3.ExposedDropdownMenuBoxScope: the real scope, wrapped. a =
 * ExposedDropdownMenu with its constant $default dropped by R8 (everything but expanded,
 * onDismissRequest and content keeps its default); hands on to F.ExposedDropdownMenu.
 */
public abstract class j0_2 extends adapter.Wrap {
    protected j0_2(ExposedDropdownMenuBoxScope real) {
        super(real);
    }

    public final void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, ScrollState scrollState,
            boolean matchTextFieldWidth, Shape shape, long containerColor, float tonalElevation, float shadowElevation,
            BorderStroke border, Object content, Composer composer, int changed, int changed1) {
        // F.ExposedDropdownMenu takes the scope first, so the flags (laid out for the member) are left
        // for it to work out; modifier .. border (its parameters 3..10) keep their defaults.
        Material3SettingsKt.ExposedDropdownMenu((ExposedDropdownMenuBoxScope) real, expanded, onDismissRequest,
                modifier, scrollState, matchTextFieldWidth, shape, containerColor, tonalElevation, shadowElevation,
                border, content, (Composer) adapter.Wrapper.real(composer), 0, 0, 0x7f8);
    }
}
