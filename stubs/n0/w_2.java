package n0;

/**
 * Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: a = pointerInput(key,
 * block). Its one caller is the inlined menuAnchor() of an exposed dropdown menu (key F.s0_2), so it
 * hands on to the real scope's menuAnchor, which carries that pointer input and its semantics.
 */
public final class w_2 {
    private w_2() {
    }

    public static U.q_2 a(androidx.compose.ui.Modifier modifier, F.s0_2 key, F.x0_2 block) {
        return new U.q_2(F.Material3SettingsKt.menuAnchor(key.scope,
                (androidx.compose.ui.Modifier) adapter.Wrapper.real(modifier)));
    }
}
