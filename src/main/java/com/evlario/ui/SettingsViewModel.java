/*
 * View model that lists bonded Bluetooth devices and saves or clears the chosen device in
 * preferences. scanDevices refills the shared device list from the manager. When the scan fails it
 * records a text message instead of throwing, and callers read that message through
 * getLastScanError afterwards. onCleared destroys the BluetoothManager this model created.
 */
package com.evlario.ui;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.ViewModel;

import com.evlario.bluetooth.BluetoothManager;
import com.evlario.model.BtDevice;
import com.evlario.settings.PreferencesManager;

import w1.k_2;
import w1.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsViewModel extends ViewModel {
    public static final int $stable = 8;

    private final BluetoothManager btManager = new BluetoothManager();
    private final List<BtDevice> _availableDevices = new ArrayList();
    /**
     * Null after a scan that succeeded; a readable message after a scan that threw.
     */
    private String lastScanError;

    /**
     * Address and name are both set to null, so no half of an old selection remains.
     */
    public final void clearDeviceSelection(PreferencesManager prefs) {
        I1.k_2.e(prefs, "prefs");
        prefs.setSelectedDeviceAddress(null);
        prefs.setSelectedDeviceName(null);
    }

    public final List<BtDevice> getAvailableDevices() {
        return this._availableDevices;
    }

    public final String getLastScanError() {
        return this.lastScanError;
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        this.btManager.destroy();
    }

    public final void saveDeviceSelection(PreferencesManager prefs, BtDevice device) {
        I1.k_2.e(prefs, "prefs");
        I1.k_2.e(device, "device");
        prefs.setSelectedDeviceAddress(device.getAddress());
        prefs.setSelectedDeviceName(device.getName());
    }

    public final List<BtDevice> scanDevices() {
        // The error and the list are both reset first, so a failed scan leaves an empty list
        // rather than the previous results.
        this.lastScanError = null;
        this._availableDevices.clear();
        try {
            Iterable<BluetoothDevice> bondedDevices = this.btManager.getBondedDevices();
            int size = m_2.D(bondedDevices);
            ArrayList arrayList = new ArrayList(size);
            Iterator<BluetoothDevice> it = bondedDevices.iterator();
            while (it.hasNext()) {
                BluetoothDevice next = it.next();
                String name = next.getName();
                // A device whose name is null falls back to its address, so its BtDevice carries
                // the address in both fields.
                if (name == null) {
                    name = next.getAddress();
                }
                I1.k_2.b(name);
                String address = next.getAddress();
                I1.k_2.d(address, "getAddress(...)");
                arrayList.add(new BtDevice(name, address));
            }
            // Devices are added only after the whole loop succeeds, so an exception partway
            // through adds none of them.
            this._availableDevices.addAll(arrayList);
        } catch (SecurityException e) {
            this.lastScanError = "Bluetooth permission not granted: " + e.getMessage();
        } catch (Exception e2) {
            this.lastScanError = "Scan failed: " + e2.getMessage();
        }
        // Returns the result of k_2.W on the list rather than the backing list itself, which
        // getAvailableDevices exposes directly.
        return k_2.W(this._availableDevices);
    }
}
