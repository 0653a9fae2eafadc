package com.evlario.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.evlario.settings.PreferencesManager

/**
 * The Settings screen as MainActivity calls it: hands the callbacks and the wrapped composer to
 * SettingsScreenKt's compiled form, which takes its SettingsViewModel from the ViewModelStoreOwner
 * ($default bit 8, as for its own default).
 */
@Composable
fun SettingsScreen(prefs: PreferencesManager, onBack: () -> Unit, onProtocolChanged: (String) -> Unit = {}) {
    val back = remember(onBack) {
        object : H1.a_2 {
            override fun invoke(): Any? = onBack().let { v1.l_2.a }
        }
    }
    val protocolChanged = remember(onProtocolChanged) {
        object : H1.c_2 {
            override fun invoke(protocol: Any?): Any? = onProtocolChanged(protocol as String).let { v1.l_2.a }
        }
    }
    SettingsScreenKt.SettingsScreen(prefs, back, protocolChanged, null, I.q_2.wrap(currentComposer), 0, 8)
}
