package com.evlario.ui

import androidx.compose.runtime.Composable

internal object TerminalScreenLambda17 {

    @Composable
    operator fun invoke() {
    }
}
