package F;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/**
 * Stand-in for androidx.compose.material3.TopAppBarDefaults, members staticized: a =
 * TopAppBarExpandedHeight in dp (the code only reads it), a(color) = topAppBarColors(containerColor).
 */
public final class G2 {
    private G2() {
    }

    public static final float a = Material3SettingsKt.getTopAppBarExpandedHeight();

    public static TopAppBarColors a(long containerColor, Composer composer) {
        return Material3SettingsKt.topAppBarColors(containerColor, (Composer) adapter.Wrapper.real(composer), 0);
    }
}
