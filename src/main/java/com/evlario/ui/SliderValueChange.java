/*
 * Sends one value from a settings switch or slider to the handler that kind selects, and passes
 * along the PreferencesManager and d0_2 state captured at construction. The constructor sets all
 * three fields and invoke reads them on each call. invoke only casts the argument and forwards it,
 * returning whatever the handler returns. Float handlers take the value first, while Boolean
 * handlers take it last.
 */
package com.evlario.ui;

import H1.c_2;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

/**
 * One single-argument change handler serves the settings switches and sliders; kind picks the
 * target. Kinds 0 to 6 and 19 take a Boolean, kinds 11 to 18 a Float.
 */
public final class SliderValueChange implements c_2 {
    public final int kind;
    public final PreferencesManager prefs;
    /**
     * This is handed unchanged to every handler beside prefs; this class never reads it itself.
     */
    public final d0_2 state;

    public SliderValueChange(PreferencesManager prefs, d0_2 state, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 7 to 10 have no case of their own, so, like 19 and any unknown kind, they fall
        // through to keepScreenOnChanged.
        switch (this.kind) {
            case 0:
                return SettingsScreenKt$SettingsScreen$4$4$10.onShowDebugInfoChanged(this.prefs, this.state, (Boolean) obj);
            case 1:
                return SettingsScreenKt$SettingsScreen$4$4$10.onShowRawKissTabChanged(this.prefs, this.state, (Boolean) obj);
            case 2:
                return SettingsScreenKt$SettingsScreen$4$4$11.onConnectSoundEnabledChanged(this.prefs, this.state, (Boolean) obj);
            case 3:
                return SettingsScreenKt$SettingsScreen$4$4$11.onConnectedPacketSoundEnabledChanged(this.prefs, this.state, (Boolean) obj);
            case 4:
                return SettingsScreenKt$SettingsScreen$4$4$11.onUnprotoSoundEnabledChanged(this.prefs, this.state, (Boolean) obj);
            case 5:
                return SettingsScreenKt$SettingsScreen$4$4$12.onShowUiPacketFormatChanged(this.prefs, this.state, (Boolean) obj);
            case 6:
                return SettingsScreenKt$SettingsScreen$4$4$12.onDeduplicatePacketsChanged(this.prefs, this.state, (Boolean) obj);
            // obj must be a Float from here to 18; a Double throws a ClassCastException before any
            // handler runs.
            case 11:
                return SettingsScreenKt$SettingsScreen$4$4$7.txDelayChanged((Float) obj, this.prefs, this.state);
            case 12:
                return SettingsScreenKt$SettingsScreen$4$4$7.persistenceChanged((Float) obj, this.prefs, this.state);
            case 13:
                return SettingsScreenKt$SettingsScreen$4$4$7.slotTimeChanged((Float) obj, this.prefs, this.state);
            case 14:
                return SettingsScreenKt$SettingsScreen$4$4$8.t1Changed((Float) obj, this.prefs, this.state);
            case 15:
                return SettingsScreenKt$SettingsScreen$4$4$8.t2Changed((Float) obj, this.prefs, this.state);
            case 16:
                return SettingsScreenKt$SettingsScreen$4$4$8.t3Changed((Float) obj, this.prefs, this.state);
            case 17:
                return SettingsScreenKt$SettingsScreen$4$4$8.kaCheckChanged((Float) obj, this.prefs, this.state);
            case 18:
                return SettingsScreenKt$SettingsScreen$4$4$8.n2MaxChanged((Float) obj, this.prefs, this.state);
            // The Boolean cast means a Float sent with an unmatched kind, such as 9, throws a
            // ClassCastException here.
            default:
                return SettingsScreenKt$SettingsScreen$4$4$9.keepScreenOnChanged(this.prefs, this.state, (Boolean) obj);
        }
    }
}
