package com.evlario.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The device list's rows (TerminalScreenShell.kt's deviceListContent) under their compiled name, for ViewEffectLambda. */
final class TerminalScreenKt$DeviceListDialog$2 {
    private TerminalScreenKt$DeviceListDialog$2() {
    }

    @SuppressWarnings("unchecked")
    public static v1.l_2 deviceListContent(List devices, H1.c_2 onSelect, t.r_2 listScope) {
        TerminalScreenShellKt.deviceListContent(listScope, devices, (Function1) onSelect);
        return v1.l_2.a;
    }
}
