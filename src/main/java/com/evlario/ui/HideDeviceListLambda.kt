/*
 * Renders an l1_2.g button whose content is lambda 6 from the ComposableSingletons holder. Its
 * click calls hideDeviceList, which passes the device list state and false to
 * TerminalScreen$lambda$3.
 */
package com.evlario.ui

import F.l1_2
import I.d0_2

/**
 * Button that closes the device list.
 */
internal class HideDeviceListLambda(
    private val showDeviceList: d0_2,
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
        impl.Q(261412170)
        val delegate = showDeviceList
        // Remembered click handler, created once per composition slot.
        var onClick = impl.G()
        // The handler is built only when impl.G() yields I.l_2.a, so it keeps the delegate
        // captured on the run that built it.
        if (onClick === I.l_2.a) {
            onClick = { hideDeviceList(delegate) }
            impl.a0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickAction = onClick as () -> Unit
        impl.p(false)
        l1_2.g(
            onClickAction, null, false, null, null, null, null, null, null,
            `ComposableSingletons$TerminalScreenKt`.INSTANCE.`getLambda_6$app_release`(), impl, 805306374,
        )
    }

    companion object {
        fun hideDeviceList(showDeviceList: d0_2) {
            TerminalScreenKt.`TerminalScreen$lambda$3`(showDeviceList, false)
        }
    }
}
