/*
 * Passes the fixed text "Host" to z2.b, with every optional argument left at zero, null or false.
 */
package com.evlario.ui

import F.z2
import H1.e_2
import I.m_2
import I.q_2

internal object HostLabel : e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return v1.l_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        val composerImpl = composer as q_2
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            // changed = 2 gives 2 and 3 = 2, so x() is asked whether L() may end the call. Any
            // other low-bit pattern always reaches z2.b.
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        z2.b("Host", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
