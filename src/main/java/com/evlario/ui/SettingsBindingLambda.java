package com.evlario.ui;

import H1.c_2;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

import f.b_2;

/**
 * Single-argument callback that passes its result, with prefs and four state holders, to
 * onRingtoneResult.
 */
public final class SettingsBindingLambda implements c_2 {
    public final d0_2 dialogState;
    public final d0_2 ignoredState;
    public final PreferencesManager prefs;
    public final d0_2 scanState;
    public final d0_2 value;

    /**
     * Fields are forwarded in this same order, so they must follow onRingtoneResult's parameter
     * order.
     */
    public SettingsBindingLambda(PreferencesManager prefs, d0_2 ignoredState, d0_2 value, d0_2 dialogState, d0_2 scanState) {
        this.prefs = prefs;
        this.ignoredState = ignoredState;
        this.value = value;
        this.dialogState = dialogState;
        this.scanState = scanState;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a b_2, otherwise a ClassCastException is thrown.
        b_2 result = (b_2) obj;
        return SettingsScreenKt.onRingtoneResult(this.prefs, this.ignoredState, this.value, this.dialogState, this.scanState, result);
    }
}
