/*
 * Wraps one of three zero-argument screen callbacks, picked by kind and run by invoke. Kind 0
 * forwards to applyPreferences and kind 1 to saveUnprotoConfig; any other kind forwards to
 * invokeClearSavedDevice. Each call receives the stored preferences and two d0_2 states. The first
 * constructor takes kind explicitly and stores a d0_2 as target; the second fixes kind at 2 and
 * stores a SettingsViewModel.
 */
package com.evlario.ui;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

public final class ScreenAction implements H1.a_2 {
    public final int kind;
    public final d0_2 primaryState;
    public final d0_2 secondaryState;
    public final Object target;
    public final PreferencesManager preferences;

    public ScreenAction(PreferencesManager preferences, d0_2 primaryState, d0_2 secondaryState, d0_2 target, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind selects which screen callback this instance forwards to
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 cast target to d0_2, which the first constructor stores, while the
                // default case casts it to SettingsViewModel, which the second constructor stores.
                return TerminalScreenKt$TerminalScreen$10.applyPreferences(this.preferences, this.primaryState, this.secondaryState, (d0_2) this.target);
            case 1:
                return UnprotoConfigSave.saveUnprotoConfig(this.preferences, this.primaryState, this.secondaryState, (d0_2) this.target);
            default:
                return SettingsScreenKt$SettingsScreen$4$4$2.invokeClearSavedDevice((SettingsViewModel) this.target, this.preferences, this.primaryState, this.secondaryState);
        }
    }

    public ScreenAction(SettingsViewModel settingsViewModel, PreferencesManager preferences, d0_2 primaryState, d0_2 secondaryState) {
        this.kind = 2;
        this.target = settingsViewModel;
        this.preferences = preferences;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }
}
