/*
 * Shows "Cancel" with an explicit color; as an extension on T_2, it needs a T_2 receiver.
 */
package com.evlario.ui

import F.S_2
import F.Text
import s.T_2
import androidx.compose.runtime.Composable

internal object DeviceListCancelLabel {

    @Composable
    operator fun T_2.invoke() {
        Text(
            "Cancel",
            color = S_2.a.current.a
        )
    }
}
