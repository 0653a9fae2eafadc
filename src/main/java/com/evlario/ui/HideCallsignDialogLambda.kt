/*
 * Renders an l1_2.g button whose content is lambda 22 from the ComposableSingletons holder. Its
 * click calls hideCallsignDialog, which passes the dialog state and false to
 * TerminalScreen$lambda$21.
 */
package com.evlario.ui

import F.l1_2
import I.d0_2

/**
 * Button that closes the callsign dialog.
 */
internal class HideCallsignDialogLambda(
    private val showCallsignDialog: d0_2,
) : (I.m_2, Int) -> Unit {

    override fun invoke(composer: I.m_2, changed: Int) {
        // When the masked flags equal 2 and impl.x() is true, impl.L() is called and the button is
        // not emitted.
        if ((changed and 3) == 2) {
            val impl = composer as I.q_2
            if (impl.x()) {
                impl.L()
                return
            }
        }
        val impl = composer as I.q_2
        impl.Q(261799662)
        val delegate = showCallsignDialog
        // Remembered click handler, created once per composition slot.
        var onClick = impl.G()
        // The handler is built only when impl.G() yields I.l_2.a, so it keeps the delegate
        // captured on the run that built it.
        if (onClick === I.l_2.a) {
            onClick = { hideCallsignDialog(delegate) }
            impl.a0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickAction = onClick as () -> Unit
        impl.p(false)
        l1_2.g(
            onClickAction, null, false, null, null, null, null, null, null,
            `ComposableSingletons$TerminalScreenKt`.INSTANCE.`getLambda_22$app_release`(), impl, 805306374,
        )
    }

    companion object {
        fun hideCallsignDialog(showCallsignDialog: d0_2) {
            TerminalScreenKt.`TerminalScreen$lambda$21`(showCallsignDialog, false)
        }
    }
}
