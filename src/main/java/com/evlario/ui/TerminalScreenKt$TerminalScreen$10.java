package com.evlario.ui;

import I.d0_2;

import androidx.compose.runtime.MutableState;

import com.evlario.model.BtDevice;
import com.evlario.settings.PreferencesManager;

/**
 * The terminal screen's Scaffold body (TerminalScreenBody.kt) under its compiled name, with the state
 * handlers the shared dispatchers (DialogActionLambda kinds 4 to 9, ScreenAction kind 0, DeviceClickHandler) call.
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
     * Opens the Unproto dialog with both fields seeded from prefs (TerminalScreenBody.kt's destination
     * bar).
     */
    public static v1.l_2 applyPreferences(PreferencesManager prefs, d0_2 unprotoConfigTo, d0_2 unprotoConfigVia,
            d0_2 showUnprotoConfig) {
        unprotoConfigTo.setValue(prefs.getUnprotoToCallsign());
        unprotoConfigVia.setValue(prefs.getUnprotoVia());
        showUnprotoConfig.setValue(true);
        return v1.l_2.a;
    }

    /** A tap on a device of the list (TerminalScreenBody.kt's onDeviceSelected). */
    public static v1.l_2 onDeviceSelected(PreferencesManager prefs, TerminalViewModel viewModel, d0_2 showDeviceList,
            d0_2 pendingConnectAddress, d0_2 pendingConnectName, d0_2 callsignDialogInput, d0_2 showCallsignDialog,
            BtDevice device) {
        TerminalScreenBodyKt.onDeviceSelected(prefs, viewModel, (MutableState) showDeviceList,
                (MutableState) pendingConnectAddress, (MutableState) pendingConnectName,
                (MutableState) callsignDialogInput, (MutableState) showCallsignDialog, device);
        return v1.l_2.a;
    }
}
