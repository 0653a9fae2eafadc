package com.evlario.ui;

import I.d0_2;

/** The Unproto dialog's fields (TerminalScreenConfigFields.kt) under their compiled name: the two input filters. */
final class TerminalScreenKt$TerminalScreen$10$1$19 {
    private TerminalScreenKt$TerminalScreen$10$1$19() {
    }

    public static v1.l_2 onCallsignChange(d0_2 unprotoConfigTo, String value) {
        TerminalScreenConfigFieldsKt.setToCallsign((androidx.compose.runtime.MutableState) unprotoConfigTo, value);
        return v1.l_2.a;
    }

    public static v1.l_2 onViaChange(d0_2 unprotoConfigVia, String value) {
        TerminalScreenConfigFieldsKt.setViaDigipeaters((androidx.compose.runtime.MutableState) unprotoConfigVia, value);
        return v1.l_2.a;
    }
}
