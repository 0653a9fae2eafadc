package com.evlario.ui;

import H1.c_2;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

import f.b_2;

/**
 * Single-argument callback that passes its result, with prefs and four state holders, to
 * onRingtoneResult.
 */
public final class RingtoneResultCallback implements c_2 {
    public final d0_2 connectedPacketSoundUri;
    public final d0_2 ringtoneTarget;
    public final PreferencesManager prefs;
    public final d0_2 unprotoSoundUri;
    public final d0_2 connectSoundUri;

    /**
     * Fields are forwarded in this same order, so they must follow onRingtoneResult's parameter
     * order.
     */
    public RingtoneResultCallback(PreferencesManager prefs, d0_2 ringtoneTarget, d0_2 connectSoundUri, d0_2 connectedPacketSoundUri, d0_2 unprotoSoundUri) {
        this.prefs = prefs;
        this.ringtoneTarget = ringtoneTarget;
        this.connectSoundUri = connectSoundUri;
        this.connectedPacketSoundUri = connectedPacketSoundUri;
        this.unprotoSoundUri = unprotoSoundUri;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a b_2, otherwise a ClassCastException is thrown.
        b_2 result = (b_2) obj;
        return SettingsScreenKt.onRingtoneResult(this.prefs, this.ringtoneTarget, this.connectSoundUri, this.connectedPacketSoundUri, this.unprotoSoundUri, result);
    }
}
