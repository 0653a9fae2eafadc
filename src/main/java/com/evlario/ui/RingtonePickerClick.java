/*
 * Stores the picker launcher, the pending-key holder and the three sound URI holders, then on
 * invoke passes all five, unchanged and in the same order, to one of three static pick methods
 * chosen by kind. Beyond these final fields it holds no state of its own.
 */
package com.evlario.ui;

import I.d0_2;

/**
 * No-argument click handler of the three sound cards; kind picks which sound the ringtone picker
 * is opened for: 0 connect, 1 connected packet, any other the unproto sound.
 */
public final class RingtonePickerClick implements H1.a_2 {
    public final d.i_2 launcher;
    public final d0_2 pendingKey;
    public final d0_2 connectUri;
    public final d0_2 connectedPacketUri;
    public final d0_2 unprotoUri;
    /**
     * Set once in the constructor, so each instance always opens the picker for the same sound.
     */
    public final int kind;

    public RingtonePickerClick(d.i_2 launcher, d0_2 pendingKey, d0_2 connectUri, d0_2 connectedPacketUri, d0_2 unprotoUri, int kind) {
        this.launcher = launcher;
        this.pendingKey = pendingKey;
        this.connectUri = connectUri;
        this.connectedPacketUri = connectedPacketUri;
        this.unprotoUri = unprotoUri;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsScreenKt$SettingsScreen$4$4$11.pickConnectSound(this.launcher, this.pendingKey, this.connectUri, this.connectedPacketUri, this.unprotoUri);
            case 1:
                return SettingsScreenKt$SettingsScreen$4$4$11.pickConnectedPacketSound(this.launcher, this.pendingKey, this.connectUri, this.connectedPacketUri, this.unprotoUri);
            // For example, kind 2 and kind -1 both land here.
            default:
                return SettingsScreenKt$SettingsScreen$4$4$11.pickUnprotoSound(this.launcher, this.pendingKey, this.connectUri, this.connectedPacketUri, this.unprotoUri);
        }
    }
}
