/*
 * Single-argument callback that runs one of three effects by kind. Kinds 0 and 1 cast value to a
 * View and value2 to PreferencesManager, then call the settings or the terminal keep-screen-on
 * helper with the given J_2 scope. Any other kind passes value as a List and value2 as a c_2 to
 * deviceListContent with the r_2 scope.
 */
package com.evlario.ui;

import H1.c_2;

import I.J_2;

import android.view.View;

import com.evlario.settings.PreferencesManager;

import java.util.List;

import t.r_2;

public final class ViewEffectLambda implements c_2 {
    public final int kind;
    public final Object value;
    public final Object value2;

    /**
     * The arguments come as value, kind, value2.
     */
    public ViewEffectLambda(Object value, int kind, Object value2) {
        this.kind = kind;
        this.value = value;
        this.value2 = value2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                J_2 effectScope = (J_2) obj;
                View view = (View) this.value;
                return SettingsScreenKt.applyKeepScreenOn(view, (PreferencesManager) this.value2, effectScope);
            case 1:
                J_2 effectScope2 = (J_2) obj;
                View view2 = (View) this.value;
                return TerminalScreenKt.keepScreenOnEffect(view2, (PreferencesManager) this.value2, effectScope2);
            default:
                r_2 listScope = (r_2) obj;
                List list = (List) this.value;
                return TerminalScreenKt$DeviceListDialog$2.deviceListContent(list, (c_2) this.value2, listScope);
        }
    }
}
