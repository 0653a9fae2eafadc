/*
 * Places one j1_2.a element alone in a Row, sized through c_2.h with a fixed 24 and drawn with
 * stroke width 2. Callers invoke the object as BluetoothProgressIndicator().
 */
package com.evlario.ui

import F.j1_2
import U.n_2
import s.k_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable

internal object BluetoothProgressIndicator {

    @Composable
    operator fun invoke() {
        Row(
            modifier = c_2.a,
            horizontalArrangement = k_2.e
        ) {
            j1_2.a(
                modifier = c_2.h(n_2.a, 24),
                strokeWidth = 2
            )
        }
    }
}
