/*
 * Copies the Unproto dialog's edited destination and via from their state holders into prefs, then
 * hides the dialog.
 */
package com.evlario.ui;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

/** The Unproto dialog's Save button (UnprotoConfigContent.kt). */
final class UnprotoConfigSave {
    private UnprotoConfigSave() {
    }

    public static v1.l_2 saveUnprotoConfig(PreferencesManager prefs, d0_2 unprotoConfigTo, d0_2 unprotoConfigVia,
            d0_2 showUnprotoConfig) {
        // The String casts need both holders to hold strings.
        prefs.setUnprotoToCallsign((String) unprotoConfigTo.getValue());
        prefs.setUnprotoVia((String) unprotoConfigVia.getValue());
        showUnprotoConfig.setValue(false);
        return v1.l_2.a;
    }
}
