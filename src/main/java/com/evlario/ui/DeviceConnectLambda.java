/*
 * Zero-argument callback that picks one of two settings actions by kind. Kind 0 casts owner to a
 * protocol String and value to a c_2 callback, then calls onProtocolSelected. Any other kind casts
 * owner to a SettingsViewModel and value to a BtDevice, then calls invokeSaveSelectedDevice. Both
 * paths pass prefs and the same three state holders, in the same order.
 */
package com.evlario.ui;

import H1.c_2;

import I.d0_2;

import com.evlario.model.BtDevice;
import com.evlario.settings.PreferencesManager;

public final class DeviceConnectLambda implements H1.a_2 {
    public final int kind;
    public final Object owner;
    public final PreferencesManager prefs;
    public final Object value;
    public final d0_2 value2;
    public final d0_2 value3;
    public final d0_2 value4;

    /**
     * Kind is taken last but stored first. Owner and value must have the types that the chosen
     * kind casts them to, or invoke throws ClassCastException.
     */
    public DeviceConnectLambda(Object owner, PreferencesManager prefs, Object value, d0_2 value2, d0_2 value3, d0_2 value4, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.prefs = prefs;
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        d0_2 scanState = this.value4;
        d0_2 editState = this.value3;
        d0_2 dialogState = this.value2;
        switch (currentKind) {
            case 0:
                c_2 callback = (c_2) this.value;
                return SettingsScreenKt$SettingsScreen$4$4$1$2$4.onProtocolSelected((String) this.owner, this.prefs, callback, dialogState, editState, scanState);
            default:
                BtDevice device = (BtDevice) this.value;
                return SettingsScreenKt$SettingsScreen$4$4$2.invokeSaveSelectedDevice((SettingsViewModel) this.owner, this.prefs, device, dialogState, editState, scanState);
        }
    }
}
