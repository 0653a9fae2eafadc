package s;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.foundation.layout.SpacerKt: a = Spacer, arguments swapped and $changed dropped. */
public final class c_2 {
    private c_2() {
    }

    public static void a(Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer((androidx.compose.ui.Modifier) adapter.Wrapper.real(modifier),
                (Composer) adapter.Wrapper.real(composer), 0);
    }
}
