package com.evlario.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The form MainActivity calls; ThemeKt.java's compiled form applies the app's colour scheme.
 */
@Composable
fun EvlaRioTheme(content: @Composable () -> Unit) =
    ThemeKt.EvlaRioTheme(adapter.Content(content), I.q_2.wrap(currentComposer), 0)
