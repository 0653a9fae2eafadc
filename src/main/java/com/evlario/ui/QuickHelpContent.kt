/*
 * Builds the help panel as one node with ordered children. It prepares the modifier and measure
 * policy, then sets up the node between composerImpl.U() and composerImpl.p(true). Inside, it
 * calls z2.b for the headings "Quick Start", "Commands" and "Tips". Each heading is followed by
 * its Bullet or HelpCmd calls, and l1_2.d calls separate the sections. Every heading takes style
 * field i from l1_2.j(composer) and field a from l1_2.i(composer). The child calls run in source
 * order.
 */
package com.evlario.ui

import C0.L_2
import F.l1_2
import F.z2
import H1.e_2
import I.m_2
import I.q_2
import androidx.compose.foundation.layout.b_2
import com.evlario.ui.SettingsScreenKt.Bullet
import com.evlario.ui.SettingsScreenKt.HelpCmd
import d1.g_2
import s.s_2

internal object QuickHelpContent : e_2 {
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
        // Vertically scrollable column, 4dp padding, 10dp spacing between items, start-aligned
        val modifier = b_2.h(g_2.t(U.n_2.a, g_2.o(composer)), 4f)
        val measurePolicy = s_2.a(s.h_2(10f), U.b_2.p, composer, 6)
        // compositeKeyHash and localMap are read before U() and the node branch run, and both are
        // reused below.
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = U.a_2.d(composer, modifier)
        val nodeFactory = t0.j_2.b

        // Emit the column's layout node
        composerImpl.U()
        // When composerImpl.O is true, l(nodeFactory) is called, otherwise d0(). Either way, the
        // three I.d_2.Q calls then receive measurePolicy, localMap and materializedModifier.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        I.d_2.Q(t0.j_2.e, composer, measurePolicy)
        I.d_2.Q(t0.j_2.d, composer, localMap)
        val setCompositeKeyHash = t0.j_2.f
        // The hash goes to C.m_2.o only when O is true or composerImpl.G() differs from the value
        // read earlier. An unchanged hash therefore skips the call.
        if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
            C.m_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        I.d_2.Q(t0.j_2.c, composer, materializedModifier)

        val quickStartStyle: L_2 = l1_2.j(composer).i
        z2.b("Quick Start", null, l1_2.i(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            quickStartStyle, composer, 6, 0, 65530)
        Bullet("Pair your TNC in Android Bluetooth settings first.", composer, 6)
        Bullet("Tap \"Scan Devices\" in Settings, select your TNC, then go back and hit \"Connect\".", composer, 6)
        Bullet("Tap \"Connect\" in the top bar to connect to the saved TNC.", composer, 6)
        Bullet("Type  :c N0CALL  to connect to a BBS or node.", composer, 6)

        // Called between sections with field r of l1_2.i(composer), and the same trailing 0 and 3
        // each time.
        l1_2.d(null, 0f, l1_2.i(composer).r, composer, 0, 3)

        val commandsStyle: L_2 = l1_2.j(composer).i
        z2.b("Commands", null, l1_2.i(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            commandsStyle, composer, 6, 0, 65530)
        HelpCmd(":c <callsign>", "Connect to a BBS or node (e.g.  :c N0CALL-5)", composer, 54)
        HelpCmd(":d", "Disconnect from the current session", composer, 54)
        HelpCmd("<any text>", "I-frames when connected, UI frames when idle (uses Unproto settings)", composer, 54)

        l1_2.d(null, 0f, l1_2.i(composer).r, composer, 0, 3)

        val tipsStyle: L_2 = l1_2.j(composer).i
        z2.b("Tips", null, l1_2.i(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            tipsStyle, composer, 6, 0, 65530)
        // The tips name screens and switches as literal text, so renaming those elsewhere does not
        // update these strings.
        Bullet("Connected tab = your active session. Unproto tab = all heard packets.", composer, 6)
        Bullet("Enable Auto-Connect in Settings to have the app connect automatically on launch.", composer, 6)
        Bullet("Adjust font size and enable Keep Screen On in Settings → Terminal for long sessions.", composer, 6)
        Bullet("Set up sound alerts in Settings → Sounds for connect/disconnect or packet activity.", composer, 6)
        Bullet("Filter out noisy stations in Settings → Experimental → Ignored Destinations to clean up the Unproto tab.", composer, 6)
        Bullet("Enable Deduplication in Settings → Experimental to skip repeated packets from multiple digipeaters.", composer, 6)
        Bullet("Use the Clear button to reset the current tab's scrollback.", composer, 6)
        Bullet("Swipe left/right on the terminal area to see long strings that extend past the screen edge.", composer, 6)
        Bullet("Set your callsign in Settings so frames are addressed correctly.", composer, 6)
        Bullet("If the TNC is already handling timing, turn off KISS TNC params in Settings.", composer, 6)

        // p(true) comes after every child and matches the U() call before the node branch. The
        // skip path returns before U(), so the two calls are never split.
        composerImpl.p(true)
    }
}
