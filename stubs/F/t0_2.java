package F;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the scope ExposedDropdownMenuBox hands its content (the library's anonymous
 * implementation), with the captured fields the code's inlined menuAnchor() reads: a focusRequester,
 * b expanded, c..e the three descriptions, f keyboardController, g the anchor type holder (here the
 * real scope, whose menuAnchor the pieces hand on to), h onExpandedChange.
 */
public final class t0_2 extends j0_2 {
    public final FocusRequester a = new FocusRequester();
    public final boolean b;
    public final String c = null;
    public final String d = null;
    public final String e = null;
    public final Object f = null;
    public final Object g;
    public final Function1 h;

    public t0_2(ExposedDropdownMenuBoxScope real, boolean expanded, Function1 onExpandedChange) {
        super(real);
        this.b = expanded;
        this.g = real;
        this.h = onExpandedChange;
    }
}
