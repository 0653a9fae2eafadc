/*
 * Closes the connected-via dialog by writing false to the visibility state passed in, then returns
 * v1.l_2.a.
 */
package com.evlario.ui;

import I.d0_2;

/** The connected-via dialog's Cancel button (ConnectedViaConfigCancel.kt). */
final class ConnectedViaConfigHide {
    private ConnectedViaConfigHide() {
    }

    public static v1.l_2 hideConnectedViaConfig(d0_2 showConnectedViaConfig) {
        showConnectedViaConfig.setValue(false);
        return v1.l_2.a;
    }
}
