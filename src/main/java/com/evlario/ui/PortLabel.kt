/*
 * Passes the fixed text "Port" to z2.b, and the other arguments stay at zero, null or false.
 */
package com.evlario.ui

import F.z2
import H1.e_2
import I.m_2
import I.q_2

internal object PortLabel : e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Casting changed to Number before toInt() accepts any boxed numeric type. A null or
        // non-numeric value throws.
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
        z2.b("Port", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
