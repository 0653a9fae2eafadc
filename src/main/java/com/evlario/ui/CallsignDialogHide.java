/*
 * Closes the callsign dialog by writing false to the visibility state that the caller passes in.
 */
package com.evlario.ui;

import I.d0_2;

/** The callsign dialog's Cancel button (HideCallsignDialogLambda.kt). */
final class CallsignDialogHide {
    private CallsignDialogHide() {
    }

    public static v1.l_2 hideCallsignDialog(d0_2 showCallsignDialog) {
        showCallsignDialog.setValue(false);
        return v1.l_2.a;
    }
}
