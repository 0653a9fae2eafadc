/*
 * Renders the fixed sample text "e.g NODE1 NODE2" as composable text.
 */
package com.evlario.ui

import F.Text
import androidx.compose.runtime.Composable

internal object ExampleNodesHint {

    @Composable
    operator fun invoke() {
        Text(
            "e.g NODE1 NODE2"
        )
    }
}
