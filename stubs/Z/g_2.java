package Z;

/** Stand-in for androidx.compose.ui.focus.FocusManager: wraps the real one. */
public class g_2 extends adapter.Wrap {
    public g_2(androidx.compose.ui.focus.FocusManager real) {
        super(real);
    }
}
