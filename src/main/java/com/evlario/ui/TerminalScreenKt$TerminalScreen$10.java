package com.evlario.ui;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

/**
 * The terminal screen's Scaffold body (TerminalScreen10.kt) under its compiled name, with the state
 * handlers the shared dispatchers (DialogActionLambda kinds 4 to 9, ScreenAction kind 0) call.
 */
final class TerminalScreenKt$TerminalScreen$10 {
    private TerminalScreenKt$TerminalScreen$10() {
    }

    public static v1.l_2 openOverflowMenu(d0_2 menuOpen) {
        menuOpen.setValue(true);
        return v1.l_2.a;
    }

    public static v1.l_2 closeOverflowMenu(d0_2 menuOpen) {
        menuOpen.setValue(false);
        return v1.l_2.a;
    }

    public static v1.l_2 showDeviceList(d0_2 showDeviceList) {
        showDeviceList.setValue(true);
        return v1.l_2.a;
    }

    public static v1.l_2 showUnprotoConfig(d0_2 showUnprotoConfig) {
        showUnprotoConfig.setValue(true);
        return v1.l_2.a;
    }

    public static v1.l_2 showConnectedViaConfig(d0_2 showConnectedViaConfig) {
        showConnectedViaConfig.setValue(true);
        return v1.l_2.a;
    }

    public static v1.l_2 showCallsignDialog(d0_2 showCallsignDialog) {
        showCallsignDialog.setValue(true);
        return v1.l_2.a;
    }

    /**
     * Opens the Unproto dialog with both fields seeded from prefs (TerminalScreen10.kt's destination
     * bar).
     */
    public static v1.l_2 applyPreferences(PreferencesManager prefs, d0_2 unprotoConfigTo, d0_2 unprotoConfigVia,
            d0_2 showUnprotoConfig) {
        unprotoConfigTo.setValue(prefs.getUnprotoToCallsign());
        unprotoConfigVia.setValue(prefs.getUnprotoVia());
        showUnprotoConfig.setValue(true);
        return v1.l_2.a;
    }
}
