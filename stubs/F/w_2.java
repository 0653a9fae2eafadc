package F;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for androidx.compose.material3.AppBarKt: b = TopAppBar in compiled form with its constant
 * scrollBehavior (null) dropped by R8; hands on to F.TopAppBar with the flags as given.
 */
public final class w_2 {
    private w_2() {
    }

    public static void b(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        Material3SettingsKt.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                composer, changed, defaults);
    }
}
