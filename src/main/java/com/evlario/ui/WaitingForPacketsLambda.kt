/*
 * Draws one fixed placeholder line, "*** Waiting for packets... ***", as an item body. It uses the
 * P_2.f theme color and a size built from the fontSize given at construction.
 */
package com.evlario.ui

import F.P_2
import F.S_2
import F.z2

/**
 * Content lambda for the "Waiting for packets..." placeholder line.
 */
internal class WaitingForPacketsLambda(
    private val fontSize: Float,
) : (t.c_2, I.m_2, Int) -> Unit {

    override fun invoke(item: t.c_2, composer: I.m_2, changed: Int) {
        // The item argument is never read; only these flags and impl.x() decide whether to call
        // impl.L() and return early.
        if ((changed and 0x11) == 16) {
            val impl = composer as I.q_2
            if (impl.x()) {
                impl.L()
                return
            }
        }
        val fontFamily = H0.r_2.c
        val sizeHex = 4294967296L
        val size = a.a_2.K(fontSize, sizeHex)
        val colors = S_2.a
        val color = ((composer as I.q_2).k(colors) as P_2).f
        z2.b(
            "*** Waiting for packets... ***", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            C0.L_2(color, size, null, fontFamily, 0L, 0, 0L, 16777180), composer, 6, 0, 65534,
        )
    }
}
