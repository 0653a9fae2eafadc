package androidx.compose.ui.focus;

/** Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt: a = focusRequester. */
public final class a_2 {
    private a_2() {
    }

    public static U.q_2 a(androidx.compose.ui.Modifier modifier, FocusRequester focusRequester) {
        return new U.q_2(FocusRequesterModifierKt.focusRequester(
                (androidx.compose.ui.Modifier) adapter.Wrapper.real(modifier), focusRequester));
    }
}
