package com.evlario.ui;

import I.d0_2;

/** The connected-via dialog's Cancel button (ConnectedViaConfigCancel.kt) under its compiled name. */
final class TerminalScreenKt$TerminalScreen$10$1$22 {
    private TerminalScreenKt$TerminalScreen$10$1$22() {
    }

    public static v1.l_2 hideConnectedViaConfig(d0_2 showConnectedViaConfig) {
        showConnectedViaConfig.setValue(false);
        return v1.l_2.a;
    }
}
