package F;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material3.MaterialThemeKt: a = MaterialTheme(colorScheme, shapes,
 * typography, content) with the constant $default (6: shapes and typography default) dropped by R8.
 */
public final class H0_2 {
    private H0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(ColorScheme colorScheme, Object shapes, Object typography, Object content, Composer composer,
            int changed) {
        Composer real = (Composer) adapter.Wrapper.real(composer);
        MaterialThemeKt.MaterialTheme(colorScheme.toReal(), null, null,
                (Function2) adapter.Block.content(content, real), real, changed, 6);
    }
}
