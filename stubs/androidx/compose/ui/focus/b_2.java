package androidx.compose.ui.focus;

/**
 * Stand-in for androidx.compose.ui.focus.FocusOwnerImpl, the focus manager the code casts to:
 * a(Exit, false, true) = clearFocus(force = false).
 */
public final class b_2 extends Z.g_2 {
    public b_2(FocusManager real) {
        super(real);
    }

    public final void a(int focusDirection, boolean force, boolean refreshFocusEvents) {
        ((FocusManager) real).clearFocus(force);
    }
}
