package com.evlario.ui;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

/**
 * No-argument handler of the ignored-destinations button and dialog: kind 0 opens the dialog with
 * the stored list, any other kind saves the input and closes it.
 */
public final class IgnoredDestinationsSaveAction implements H1.a_2 {
    public final PreferencesManager prefs;
    public final d0_2 input;
    public final d0_2 showDialog;
    public final int kind;

    public IgnoredDestinationsSaveAction(PreferencesManager prefs, d0_2 input, d0_2 showDialog, int kind) {
        this.prefs = prefs;
        this.input = input;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsScreenKt$SettingsScreen$4$4$12.onEditIgnoredDestinations(this.prefs, this.input, this.showDialog);
            default:
                return SettingsScreenKt$SettingsScreen$8.saveIgnoredDestinations(this.prefs, this.input, this.showDialog);
        }
    }
}
