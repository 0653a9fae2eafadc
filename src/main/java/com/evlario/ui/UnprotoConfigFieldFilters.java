/*
 * Passes the Unproto dialog's edited destination and via text, each with its own state holder, to
 * TerminalScreenConfigFieldsKt and returns v1.l_2.a.
 */
package com.evlario.ui;

import I.d0_2;

/** The Unproto dialog's fields (TerminalScreenConfigFields.kt): the two input filters. */
final class UnprotoConfigFieldFilters {
    private UnprotoConfigFieldFilters() {
    }

    public static v1.l_2 onCallsignChange(d0_2 unprotoConfigTo, String value) {
        // Both casts throw ClassCastException unless the holder is a MutableState.
        TerminalScreenConfigFieldsKt.setToCallsign((androidx.compose.runtime.MutableState) unprotoConfigTo, value);
        return v1.l_2.a;
    }

    public static v1.l_2 onViaChange(d0_2 unprotoConfigVia, String value) {
        TerminalScreenConfigFieldsKt.setViaDigipeaters((androidx.compose.runtime.MutableState) unprotoConfigVia, value);
        return v1.l_2.a;
    }
}
