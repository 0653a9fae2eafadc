package com.evlario.ui;

import I.d0_2;

/** The Unproto dialog's Hide button (HideUnprotoConfigContent.kt). */
final class UnprotoConfigHide {
    private UnprotoConfigHide() {
    }

    public static v1.l_2 hideUnprotoConfig(d0_2 showUnprotoConfig) {
        showUnprotoConfig.setValue(false);
        return v1.l_2.a;
    }
}
