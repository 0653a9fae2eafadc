package com.evlario.ui;

import I.d0_2;

/** The terminal screen's button that closes the device list (HideDeviceListContent.kt) under its compiled name. */
final class TerminalScreenKt$TerminalScreen$10$1$8 {
    private TerminalScreenKt$TerminalScreen$10$1$8() {
    }

    public static v1.l_2 hideDeviceList(d0_2 showDeviceList) {
        showDeviceList.setValue(false);
        return v1.l_2.a;
    }
}
