/*
 * Forwards a device selection to the terminal screen's selection logic. invoke casts its argument
 * to BtDevice and passes it to TerminalScreenKt$TerminalScreen$10.onDeviceSelected, together with
 * the preferences, the view model and the five d0_2 states held here, and returns that call's
 * result. The fields are final and set once, so every selection through one instance works on the
 * same state objects.
 */
package com.evlario.ui;

import H1.c_2;

import I.d0_2;

import com.evlario.model.BtDevice;
import com.evlario.settings.PreferencesManager;

public final class DeviceClickHandler implements c_2 {
    public final PreferencesManager preferences;
    public final d0_2 showCallsignDialog;
    public final d0_2 showDeviceList;
    public final TerminalViewModel terminalViewModel;
    public final d0_2 pendingConnectAddress;
    public final d0_2 pendingConnectName;
    public final d0_2 callsignDialogInput;

    /**
     * The states come in the order the selection handler takes them; the fields are declared in
     * another order.
     */
    public DeviceClickHandler(PreferencesManager preferences, TerminalViewModel terminalViewModel, d0_2 showDeviceList, d0_2 pendingConnectAddress, d0_2 pendingConnectName, d0_2 callsignDialogInput, d0_2 showCallsignDialog) {
        this.preferences = preferences;
        this.terminalViewModel = terminalViewModel;
        this.showDeviceList = showDeviceList;
        this.pendingConnectAddress = pendingConnectAddress;
        this.pendingConnectName = pendingConnectName;
        this.callsignDialogInput = callsignDialogInput;
        this.showCallsignDialog = showCallsignDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-BtDevice argument makes this cast throw ClassCastException; a null argument passes
        // through unchanged.
        BtDevice btDevice = (BtDevice) obj;
        // The arguments follow the constructor's order, so this call and the constructor must be
        // changed together if onDeviceSelected's parameters change.
        return TerminalScreenKt$TerminalScreen$10.onDeviceSelected(this.preferences, this.terminalViewModel, this.showDeviceList, this.pendingConnectAddress, this.pendingConnectName, this.callsignDialogInput, this.showCallsignDialog, btDevice);
    }
}
