/*
 * Renders the fixed text "(uses CQ if left empty)" as a composable.
 */
package com.evlario.ui

import F.Text
import androidx.compose.runtime.Composable

internal object CqIfEmptyHint {

    @Composable
    operator fun invoke() {
        Text(
            "(uses CQ if left empty)"
        )
    }
}
