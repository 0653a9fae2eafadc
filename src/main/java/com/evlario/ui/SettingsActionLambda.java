/*
 * Zero-argument callback that saves a callsign through one of two saveCallsignAndBack helpers.
 * Kind 0 uses the SettingsScreen$3$1 helper and any other value uses the SettingsScreen$4 helper.
 * Both receive the same prefs, action and state.
 */
package com.evlario.ui;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

public final class SettingsActionLambda implements H1.a_2 {
    public final H1.a_2 action;
    public final int kind;
    public final PreferencesManager prefs;
    public final d0_2 state;

    public SettingsActionLambda(PreferencesManager prefs, H1.a_2 action, d0_2 state, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsScreenKt$SettingsScreen$3$1.saveCallsignAndBack(this.prefs, this.action, this.state);
            default:
                return SettingsScreenKt$SettingsScreen$4.saveCallsignAndBack(this.prefs, this.action, this.state);
        }
    }
}
