/*
 * View model that forwards every terminal action to the shared ConnectionEngine singleton and
 * exposes that engine's state. Its only field is the state reference read at construction, so
 * several instances all drive and observe the same engine. initialize passes preferences and a
 * context to the engine, and nothing here checks that it ran before connect, scan or submit calls.
 */
package com.evlario.ui;

import U1.D;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.evlario.engine.ConnectionEngine;
import com.evlario.model.BtDevice;
import com.evlario.settings.PreferencesManager;

import java.util.List;

public final class TerminalViewModel extends ViewModel {
    public static final int $stable = 8;
    /**
     * Read once, when the model is created; getState always returns this captured reference, not a
     * fresh read from the engine.
     */
    private final D state = ConnectionEngine.INSTANCE.getState();

    public final void clearMonitor() {
        ConnectionEngine.INSTANCE.clearMonitor();
    }

    public final void clearRawMonitor() {
        ConnectionEngine.INSTANCE.clearRawMonitor();
    }

    public final void clearScreen() {
        ConnectionEngine.INSTANCE.clearScreen();
    }

    /**
     * Only host is null-checked; port is passed on with no range check here.
     */
    public final void connectTcp(String host, int port) {
        I1.k_2.e(host, "host");
        ConnectionEngine.INSTANCE.connectTcp(host, port);
    }

    public final void connectTo(String address, String name) {
        I1.k_2.e(address, "address");
        I1.k_2.e(name, "name");
        ConnectionEngine.INSTANCE.connectTo(address, name);
    }

    public final void connectToSaved() {
        ConnectionEngine.INSTANCE.connectToSaved();
    }

    public final void disconnect() {
        ConnectionEngine.INSTANCE.disconnect();
    }

    public final void dismissSendWarning() {
        ConnectionEngine.INSTANCE.dismissSendWarning();
    }

    public final D getState() {
        return this.state;
    }

    public final void historyDown() {
        ConnectionEngine.INSTANCE.historyDown();
    }

    public final void historyUp() {
        ConnectionEngine.INSTANCE.historyUp();
    }

    /**
     * Both arguments are null-checked before the engine sees them, so a null fails here rather
     * than inside the engine.
     */
    public final void initialize(PreferencesManager preferences, Context context) {
        I1.k_2.e(preferences, "preferences");
        I1.k_2.e(context, "context");
        ConnectionEngine.INSTANCE.initialize(preferences, context);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
    }

    public final void onInputChanged(String text) {
        I1.k_2.e(text, "text");
        ConnectionEngine.INSTANCE.onInputChanged(text);
    }

    public final void onProtocolChanged(String newProtocol) {
        I1.k_2.e(newProtocol, "newProtocol");
        ConnectionEngine.INSTANCE.onProtocolChanged(newProtocol);
    }

    public final void onUnprotoInputChanged(String text) {
        I1.k_2.e(text, "text");
        ConnectionEngine.INSTANCE.onUnprotoInputChanged(text);
    }

    /**
     * Delegates to the engine, not to a SettingsViewModel, so the results and any errors come from
     * the engine's own scan.
     */
    public final List<BtDevice> scanDevices() {
        return ConnectionEngine.INSTANCE.scanDevices();
    }

    public final void submitInput() {
        ConnectionEngine.INSTANCE.submitInput();
    }

    public final void submitUnprotoInput() {
        ConnectionEngine.INSTANCE.submitUnprotoInput();
    }

    public final void switchTab(int tab) {
        ConnectionEngine.INSTANCE.switchTab(tab);
    }
}
