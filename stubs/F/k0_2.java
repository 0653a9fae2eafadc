package F;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for androidx.compose.material3.ExposedDropdownMenuDefaults: a_3 = the instance, a =
 * TrailingIcon(expanded, modifier) with its constant $default (modifier) dropped by R8.
 */
public final class k0_2 {
    public static final k0_2 a_3 = new k0_2();

    private k0_2() {
    }

    public final void a(boolean expanded, Modifier modifier, Composer composer, int changed) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, (Modifier) adapter.Wrapper.real(modifier),
                (Composer) adapter.Wrapper.real(composer), changed, 2);
    }
}
