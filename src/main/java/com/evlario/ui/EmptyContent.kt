/*
 * A composable with an empty body, so calling it emits no UI.
 */
package com.evlario.ui

import androidx.compose.runtime.Composable

internal object EmptyContent {

    @Composable
    operator fun invoke() {
    }
}
