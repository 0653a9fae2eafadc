/*
 * Shows the message of the held BluetoothState as one z2.b text call, unless the change flags
 * equal 2 and impl.x() is true, which leads to impl.L() and an early return.
 */
package com.evlario.ui

import F.z2
import com.evlario.model.BluetoothState

internal class BluetoothErrorLambda(
    private val state: BluetoothState,
) : (I.m_2, Int) -> Unit {

    override fun invoke(composer: I.m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val impl = composer as I.q_2
            if (impl.x()) {
                impl.L()
                return
            }
        }
        // The cast throws ClassCastException if the state passed in is not a BluetoothState.Error.
        z2.b(
            (state as BluetoothState.Error).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070,
        )
    }
}
