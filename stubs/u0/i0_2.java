package u0;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: g = LocalFocusManager (read as the owner's focus manager). */
public final class i0_2 {
    private i0_2() {
    }

    public static final I.Y0_2<Z.g_2> g = new I.Y0_2<>(CompositionLocalsKt.getLocalFocusManager(),
            value -> new androidx.compose.ui.focus.b_2((FocusManager) value));
}
