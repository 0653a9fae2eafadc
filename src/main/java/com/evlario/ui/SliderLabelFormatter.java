/*
 * Single-argument callback that turns its argument into text or filters it, depending on kind.
 * Kinds 1 to 8 cast the argument to Float and call one helper each, from txDelayText through
 * n2MaxText. Kind 0 and any value above 8 cast it to String and call ignoreProtocolTextChange or
 * ignoreCommand.
 */
package com.evlario.ui;

import H1.c_2;

public final class SliderLabelFormatter implements c_2 {
    public final int kind;

    public SliderLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SettingsScreenKt$SettingsScreen$4$4$1$2.ignoreProtocolTextChange((String) obj);
            case 1:
                return SettingsScreenKt$SettingsScreen$4$4$7.txDelayText((Float) obj);
            case 2:
                return SettingsScreenKt$SettingsScreen$4$4$7.persistenceText((Float) obj);
            case 3:
                return SettingsScreenKt$SettingsScreen$4$4$7.slotTimeText((Float) obj);
            case 4:
                return SettingsScreenKt$SettingsScreen$4$4$8.t1Text((Float) obj);
            case 5:
                return SettingsScreenKt$SettingsScreen$4$4$8.t2Text((Float) obj);
            case 6:
                return SettingsScreenKt$SettingsScreen$4$4$8.t3Text((Float) obj);
            case 7:
                return SettingsScreenKt$SettingsScreen$4$4$8.kaCheckText((Float) obj);
            case 8:
                return SettingsScreenKt$SettingsScreen$4$4$8.n2MaxText((Float) obj);
            // Every kind other than 0 to 8 lands here and casts the argument to String, so a Float
            // passed with such a kind throws ClassCastException.
            default:
                return SettingsScreenKt.ignoreCommand((String) obj);
        }
    }
}
