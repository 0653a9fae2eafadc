/*
 * Shows the text "Cancel" with no color or style given; invoke requires a T_2 receiver.
 */
package com.evlario.ui

import F.Text
import s.T_2
import androidx.compose.runtime.Composable

internal object DialogCancelLabel {

    @Composable
    operator fun T_2.invoke() {
        Text(
            "Cancel"
        )
    }
}
