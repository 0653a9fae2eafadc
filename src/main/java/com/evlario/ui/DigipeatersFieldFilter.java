package com.evlario.ui;

import I.d0_2;

/** The connected-via dialog's field (DigipeatersField.kt): the input filter. */
final class DigipeatersFieldFilter {
    private DigipeatersFieldFilter() {
    }

    public static v1.l_2 onTextChange(d0_2 connectedViaConfigInput, String value) {
        DigipeatersFieldKt.setDigipeaters((androidx.compose.runtime.MutableState) connectedViaConfigInput, value);
        return v1.l_2.a;
    }
}
