/*
 * Passes the fixed text "Space-separated callsigns" to z2.b, with every other argument left at
 * zero, null or false.
 */
package com.evlario.ui

import F.z2
import H1.e_2
import I.m_2
import I.q_2

internal object IgnoredDestinationsHint : e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return v1.l_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        val composerImpl = composer as q_2
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            // Only the low two bits of changed are tested. A value of 2 or 6 reaches x(), while 0,
            // 1 or 3 go straight to z2.b.
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        z2.b("Space-separated callsigns", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}
