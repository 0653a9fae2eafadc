/*
 * Two-argument composable callback that re-runs one of two rows with the values it captured. Kind
 * 0 calls restartSoundRow with three strings. Kind 1 calls renderInputBar, which takes three
 * zero-argument callbacks instead of two of those strings. The constructor used fixes kind, so
 * secondary and tertiary hold Strings or callbacks to match. In both paths the composer and the
 * Integer change mask come in as the invoke arguments.
 */
package com.evlario.ui;

import H1.c_2;

public final class ScreenContentLambda implements H1.e_2 {
    public final c_2 action;
    public final boolean enabled;
    public final int flags;
    public final int kind;
    public final Object secondary;
    public final Object tertiary;
    public final String title;
    public final H1.a_2 value;

    /**
     * Sets kind 1, so invoke later casts secondary and tertiary to H1.a_2.
     */
    public ScreenContentLambda(String title, c_2 action, H1.a_2 value, H1.a_2 secondary, H1.a_2 tertiary, boolean enabled, int flags) {
        this.kind = 1;
        this.title = title;
        this.action = action;
        this.value = value;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                I.m_2 composer = (I.m_2) obj;
                int changed = ((Integer) obj2).intValue();
                String titleText = this.title;
                String secondaryText = (String) this.secondary;
                boolean isEnabled = this.enabled;
                String tertiaryText = (String) this.tertiary;
                c_2 onAction = this.action;
                H1.a_2 onValue = this.value;
                int flagBits = this.flags;
                // The values follow restartSoundRow's parameter order, with secondaryText before
                // isEnabled and tertiaryText, not the field order.
                return SettingsScreenKt.restartSoundRow(titleText, secondaryText, isEnabled, tertiaryText, onAction, onValue, flagBits, composer, changed);
            default:
                I.m_2 composer2 = (I.m_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                String titleText2 = this.title;
                c_2 onAction2 = this.action;
                H1.a_2 onValue2 = this.value;
                H1.a_2 onSecondary = (H1.a_2) this.secondary;
                H1.a_2 onTertiary = (H1.a_2) this.tertiary;
                boolean isEnabled2 = this.enabled;
                int flagBits2 = this.flags;
                return TerminalScreenKt.renderInputBar(titleText2, onAction2, onValue2, onSecondary, onTertiary, isEnabled2, flagBits2, composer2, changed2);
        }
    }

    /**
     * Sets kind 0, so invoke later casts secondary and tertiary to String. Its parameter order
     * differs from the other constructor's.
     */
    public ScreenContentLambda(String title, String secondary, boolean enabled, String tertiary, c_2 action, H1.a_2 value, int flags) {
        this.kind = 0;
        this.title = title;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.action = action;
        this.value = value;
        this.flags = flags;
    }
}
