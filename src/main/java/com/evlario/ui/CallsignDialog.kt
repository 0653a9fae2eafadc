/*
 * Renders the OK button of the callsign dialog. On click, it saves a non-blank trimmed callsign
 * and closes the dialog. It then connects in one of three ways: to the pending device, to the
 * saved device, or by starting a fresh scan.
 */
package com.evlario.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.evlario.settings.PreferencesManager

/**
 * Confirm button of the callsign dialog.
 * Stores the callsign and resumes the pending connection.
 */
@Composable
fun CallsignDialog(prefs: PreferencesManager, viewModel: TerminalViewModel, callsignDialogInput: MutableState<String>, showCallsignDialog: MutableState<Boolean>, pendingConnectAddress: MutableState<String?>, pendingConnectName: MutableState<String?>, showDeviceList: MutableState<Boolean>) {
    TextButton(onClick = { confirm(prefs, viewModel, callsignDialogInput, showCallsignDialog, pendingConnectAddress, pendingConnectName, showDeviceList) }) {
        Text(text = "OK")
    }
}

private fun confirm(prefs: PreferencesManager, viewModel: TerminalViewModel, callsignDialogInput: MutableState<String>, showCallsignDialog: MutableState<Boolean>, pendingConnectAddress: MutableState<String?>, pendingConnectName: MutableState<String?>, showDeviceList: MutableState<Boolean>) {
    val callsign = callsignDialogInput.value.trim()
    // A blank or whitespace-only entry does nothing, so the dialog stays open and no preference is
    // written.
    if (!callsign.isBlank()) {
        prefs.setMyCallsign(callsign)
        showCallsignDialog.value = false
        val address = pendingConnectAddress.value
        val name = pendingConnectName.value
        if (address != null) {
            // The pending address and name are cleared before connecting, so a later confirm
            // cannot reconnect to the same device.
            pendingConnectAddress.value = null
            pendingConnectName.value = null
            // With no pending name, the address doubles as the display name.
            viewModel.connectTo(address, name ?: address)
            showDeviceList.value = false
        } else if (prefs.getSelectedDeviceAddress() != null) {
            // This branch is reached only when no address is pending, and it reconnects using the
            // device address already saved in preferences.
            viewModel.connectToSaved()
        } else {
            // No device known yet: open the device list and start scanning
            showDeviceList.value = true
            viewModel.scanDevices()
        }
    }
}
