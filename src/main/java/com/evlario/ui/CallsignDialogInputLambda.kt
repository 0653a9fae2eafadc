/*
 * Builds the callsign dialog body as a single layout node whose children come in a fixed order:
 * the prompt text, the input field, then the example text. The field's text comes from
 * TerminalScreen$lambda$23 applied to the dialog state. Every edit goes through the companion's
 * onValueChange, which rewrites the input before handing it to TerminalScreen$lambda$24 with the
 * same state. The change handler is built only when impl.G() yields I.l_2.a and is then passed to
 * impl.a0; on later runs the value from impl.G() is reused.
 */
package com.evlario.ui

import F.H2
import F.I2
import F.P_2
import F.S_2
import F.c1_2
import F.z2
import I.d0_2
import androidx.compose.foundation.layout.c_2
import java.util.Locale

/**
 * Content of the callsign dialog: a prompt, an input field that uppercases
 * the value and keeps only letters, digits and hyphens, and a helper text
 * showing an example format.
 */
internal class CallsignDialogInputLambda(
    private val callsignDialogInput: d0_2,
) : (I.m_2, Int) -> Unit {

    override fun invoke(composer: I.m_2, changed: Int) {
        // When the masked flags equal 2 and impl.x() is true, impl.L() is called and none of the
        // dialog content is emitted.
        if ((changed and 3) == 2) {
            val impl = composer as I.q_2
            if (impl.x()) {
                impl.L()
                return
            }
        }
        val fillModifier = c_2.a
        val arrangement = s.k_2.a
        val spacing = s.h_2(8)
        val inputState = callsignDialogInput
        val measurePolicy = s.s_2.a(spacing, U.b_2.p, composer, 6)
        val impl = composer as I.q_2
        val compositeKeyHash = impl.P
        val localMap = impl.m()
        val modifier = U.a_2.d(composer, fillModifier)
        val constructor = t0.j_2.b
        // Layout node for the column holding the dialog content.
        impl.U()
        // impl.O chooses between creating the node with impl.l(constructor) and calling impl.d0().
        if (impl.O) {
            impl.l(constructor)
        } else {
            impl.d0()
        }
        I.d_2.Q(t0.j_2.e, composer, measurePolicy)
        I.d_2.Q(t0.j_2.d, composer, localMap)
        val setCompositeKeyHash = t0.j_2.f
        // The key hash is written when impl.O is true or when impl.G() no longer matches the
        // current impl.P value.
        if (impl.O || impl.G() != compositeKeyHash) {
            C.m_2.o(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        I.d_2.Q(t0.j_2.c, composer, modifier)

        val textStyles = I2.a
        val promptStyle = (impl.k(textStyles) as H2).l
        val colors = S_2.a
        z2.b(
            "Please enter your amateur radio callsign:", null, (impl.k(colors) as P_2).s, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, promptStyle, composer, 6, 0, 65530,
        )

        // The value shown is read on each run, so it reflects whatever the filter last passed to
        // TerminalScreen$lambda$24.
        val callsign = TerminalScreenKt.`TerminalScreen$lambda$23`(inputState)
        val fontFamily = H0.r_2.c
        val size = a.a_2.C(16)
        val color = b0.u_2.c
        val textLayoutStyle = C0.L_2(color, size, null, fontFamily, 0L, 0, 0L, 16777180)

        // This keyed group only wraps the handler lookup and is closed by impl.p(false) before the
        // field is emitted.
        impl.Q(1593686667)
        var onValueChange = impl.G()
        if (onValueChange === I.l_2.a) {
            onValueChange = { input: String -> Companion.onValueChange(inputState, input) }
            impl.a0(onValueChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChangeAction = onValueChange as (String) -> Unit
        impl.p(false)

        c1_2.a(
            callsign, onValueChangeAction, fillModifier, false, false, textLayoutStyle, null, null, null, null, null,
            null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 432, 12582912, 0, 8257496,
        )

        val exampleStyle = (impl.k(textStyles) as H2).o
        z2.b(
            "Example: KK6ABC or KK6ABC-7", null, (impl.k(colors) as P_2).s, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, exampleStyle, composer, 6, 0, 65530,
        )
        impl.p(true)
    }

    companion object {
        /** The field's filter (called through CallsignFieldFilter.onValueChange). */
        fun onValueChange(inputState: d0_2, input: String) {
            // Example: "kk6abc -7!" becomes "KK6ABC-7"; Locale.ROOT keeps uppercasing independent
            // of the device locale, then the space and "!" are dropped. Because isLetterOrDigit
            // also accepts non-ASCII letters, "é" survives as "É".
            val filtered = input.uppercase(Locale.ROOT).filter {
                it.isLetterOrDigit() || it == '-'
            }
            TerminalScreenKt.`TerminalScreen$lambda$24`(
                inputState,
                filtered,
            )
        }
    }
}
