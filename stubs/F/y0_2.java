package F;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.material3.ExposedDropdownMenu_androidKt: a = ExposedDropdownMenuBox
 * with its constant $default (modifier) dropped by R8; the content gets the scope as F.t0_2 with the
 * box's expanded state and callback.
 */
public final class y0_2 {
    private y0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean expanded, Function1 onExpandedChange, Modifier modifier, Object content,
            Composer composer, int changed) {
        Function3<ExposedDropdownMenuBoxScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> boxContent =
                (scope, boxComposer, boxChanged) -> {
                    ((Function3<Object, Object, Object, Object>) content)
                            .invoke(new t0_2(scope, expanded, onExpandedChange), boxComposer, boxChanged);
                    return kotlin.Unit.INSTANCE;
                };
        ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, onExpandedChange,
                (Modifier) adapter.Wrapper.real(modifier), boxContent, (Composer) adapter.Wrapper.real(composer),
                changed, 4);
    }
}
