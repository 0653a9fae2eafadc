package com.evlario.ui;

import I.d0_2;

/** The connected-via dialog's field (DigipeatersField.kt) under its compiled name: the input filter. */
final class TerminalScreenKt$TerminalScreen$10$1$23 {
    private TerminalScreenKt$TerminalScreen$10$1$23() {
    }

    public static v1.l_2 onTextChange(d0_2 connectedViaConfigInput, String value) {
        DigipeatersFieldKt.setDigipeaters((androidx.compose.runtime.MutableState) connectedViaConfigInput, value);
        return v1.l_2.a;
    }
}
