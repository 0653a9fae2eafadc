/*
 * Single-argument change handler that sends new input for one captured state holder through a
 * filter or setter chosen by kind. Kind 1 unboxes a Boolean for onExpandedChange, and every other
 * kind expects a String.
 */
package com.evlario.ui;

import H1.c_2;

import I.d0_2;

public final class StateChangeLambda implements c_2 {
    public final int kind;
    public final d0_2 value;

    public StateChangeLambda(d0_2 value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SettingsScreenKt$SettingsScreen$10.onValueChange(this.value, (String) obj);
            case 1:
                // Unboxing a null argument here throws NullPointerException.
                boolean expanded = (Boolean) obj;
                return SettingsScreenKt$SettingsScreen$4$4$1.onExpandedChange(this.value, expanded);
            case 2:
                return SettingsScreenKt$SettingsScreen$4$4$4.onCallsignChange(this.value, (String) obj);
            case 3:
                return UnprotoConfigFieldFilters.onCallsignChange(this.value, (String) obj);
            case 4:
                return UnprotoConfigFieldFilters.onViaChange(this.value, (String) obj);
            case 5:
                return DigipeatersFieldFilter.onTextChange(this.value, (String) obj);
            // Kinds 6 and above, and negative kinds, go to CallsignFieldFilter.
            default:
                return CallsignFieldFilter.onValueChange(this.value, (String) obj);
        }
    }
}
