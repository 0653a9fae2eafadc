package com.evlario.ui;

import I.d0_2;

/** The callsign dialog's field (CallsignDialogInputLambda.kt): the input filter. */
final class CallsignFieldFilter {
    private CallsignFieldFilter() {
    }

    public static v1.l_2 onValueChange(d0_2 callsignDialogInput, String value) {
        CallsignDialogInputLambda.Companion.onValueChange(callsignDialogInput, value);
        return v1.l_2.a;
    }
}
