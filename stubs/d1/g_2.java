package d1;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.reflect.KClass;

/**
 * Stand-in for an R8-merged static holder: o = rememberScrollState() and t = verticalScroll(state)
 * (foundation ScrollKt; the settings column and the help text scroll), u = viewModel(modelClass,
 * owner, extras) (lifecycle-viewmodel-compose ViewModelKt, key and factory null, $changed dropped).
 */
public final class g_2 {
    private g_2() {
    }

    public static ScrollState o(Composer composer) {
        return ScrollKt.rememberScrollState(0, (Composer) adapter.Wrapper.real(composer), 0, 1);
    }

    public static U.q_2 t(Modifier modifier, ScrollState state) {
        return new U.q_2(ScrollKt.verticalScroll((Modifier) adapter.Wrapper.real(modifier), state, true, null, false));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModel u(KClass modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, (Composer) adapter.Wrapper.real(composer), 0, 0);
    }
}
