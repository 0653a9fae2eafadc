/*
 * Passes the fixed text "Clear" to z2.b through the three-argument f_2 entry point, with all
 * optional arguments left at zero, null or false.
 */
package com.evlario.ui

import F.z2
import H1.f_2
import I.m_2
import I.q_2
import s.T_2

internal object ClearSavedDeviceLabel : f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as T_2, composer as m_2, (changed as Number).toInt())
        return v1.l_2.a
    }

    fun invoke(scope: T_2, composer: m_2, changed: Int) {
        val composerImpl = composer as q_2
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            // The mask 0x11 tests bits 0 and 4 together. changed = 16 gives 16 and reaches x(),
            // while 17 or 0 go straight to z2.b.
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        z2.b("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
