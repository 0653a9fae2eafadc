package d;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

/** Stand-in for androidx.activity.compose.BackHandlerKt: a = BackHandler(enabled, onBack). */
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed,
            int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, (Composer) adapter.Wrapper.real(composer), changed, defaults);
    }
}
