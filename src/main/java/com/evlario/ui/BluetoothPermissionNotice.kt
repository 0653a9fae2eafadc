/*
 * Passes a fixed notice about granting Bluetooth permission to z2.b. The call also supplies a
 * modifier from b_2.h, field z of the P_2 from composerImpl.k(S_2.a) and style l of the H2 from
 * composerImpl.k(I2.a).
 */
package com.evlario.ui

import C0.L_2
import F.H2
import F.I2
import F.P_2
import F.S_2
import F.z2
import H1.e_2
import I.m_2
import I.q_2
import androidx.compose.foundation.layout.b_2

internal object BluetoothPermissionNotice : e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return v1.l_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        val composerImpl = composer as q_2
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        // 12dp padding on all sides
        val modifier = b_2.h(U.n_2.a, 12f)
        val style: L_2 = (composerImpl.k(I2.a) as H2).l
        // Unlike the plain label calls, this one passes a modifier as its second argument and 54
        // rather than 6 after composer. The settings path in the notice is literal text, so it
        // changes only when this string is edited.
        z2.b(
            "Bluetooth permission is required to scan and connect. " +
            "Grant it in System Settings → Apps → K2K Packet → Permissions.",
            modifier, (composerImpl.k(S_2.a) as P_2).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 54, 0, 65528,
        )
    }
}
