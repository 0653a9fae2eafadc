package com.evlario.ui;

import I.d0_2;

/** The callsign dialog's field (CallsignDialogInputLambda.kt) under its compiled name: the input filter. */
final class TerminalScreenKt$TerminalScreen$10$1$27 {
    private TerminalScreenKt$TerminalScreen$10$1$27() {
    }

    public static v1.l_2 onValueChange(d0_2 callsignDialogInput, String value) {
        CallsignDialogInputLambda.Companion.onValueChange(callsignDialogInput, value);
        return v1.l_2.a;
    }
}
