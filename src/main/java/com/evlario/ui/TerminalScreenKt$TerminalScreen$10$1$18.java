package com.evlario.ui;

import I.d0_2;

/** The Unproto dialog's Hide button (HideUnprotoConfigContent.kt) under its compiled name. */
final class TerminalScreenKt$TerminalScreen$10$1$18 {
    private TerminalScreenKt$TerminalScreen$10$1$18() {
    }

    public static v1.l_2 hideUnprotoConfig(d0_2 showUnprotoConfig) {
        showUnprotoConfig.setValue(false);
        return v1.l_2.a;
    }
}
