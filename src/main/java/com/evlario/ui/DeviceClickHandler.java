package com.evlario.ui;

import H1.c_2;

import I.d0_2;

import com.evlario.model.BtDevice;
import com.evlario.settings.PreferencesManager;

/**
 * Receives the clicked device and forwards it, together with the stored preferences, view model
 * and states, to the terminal screen's selection handler.
 */
public final class DeviceClickHandler implements c_2 {
    public final PreferencesManager preferences;
    public final d0_2 selectionState;
    public final d0_2 uiState;
    public final TerminalViewModel terminalViewModel;
    public final d0_2 connectionState;
    public final d0_2 scanState;
    public final d0_2 logState;

    /**
     * The fifth state becomes selectionState, which is passed last on invoke, so argument order
     * here differs from the forwarding order.
     */
    public DeviceClickHandler(PreferencesManager preferencesManager, TerminalViewModel terminalViewModel, d0_2 mutableFloatState, d0_2 mutableFloatState2, d0_2 mutableFloatState3, d0_2 mutableFloatState4, d0_2 mutableFloatState5) {
        this.preferences = preferencesManager;
        this.terminalViewModel = terminalViewModel;
        this.uiState = mutableFloatState;
        this.connectionState = mutableFloatState2;
        this.scanState = mutableFloatState3;
        this.logState = mutableFloatState4;
        this.selectionState = mutableFloatState5;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException when the argument is not a BtDevice.
        BtDevice btDevice = (BtDevice) obj;
        PreferencesManager preferencesManager = this.preferences;
        d0_2 mutableFloatState = this.scanState;
        d0_2 mutableFloatState2 = this.logState;
        return TerminalScreenKt$TerminalScreen$10.onDeviceSelected(preferencesManager, this.terminalViewModel, this.uiState, this.connectionState, mutableFloatState, mutableFloatState2, this.selectionState, btDevice);
    }
}
