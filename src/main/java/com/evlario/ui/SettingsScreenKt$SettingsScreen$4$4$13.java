/*
 * Renders the about block at the bottom of the settings screen and its reset button. The app's
 * version name is read from the package manager and appended to a fixed title; text lines follow.
 * The button's callback clears every stored preference and then pushes a value into each shared
 * screen state, so the whole screen redraws with defaults without being reopened. That callback
 * captures all the state holders given to the constructor and is cached in the composer, rebuilt
 * only when the preferences object changes.
 */
package com.evlario.ui;

import F.H2;
import F.I2;
import F.P_2;
import F.S_2;
import F.l1_2;
import F.z2;

import H1.f_2;

import I.Y0_2;
import I.d0_2;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;
import u0.AndroidCompositionLocals_androidKt;

import com.evlario.settings.PreferencesManager;

import s.u_2;

final class SettingsScreenKt$SettingsScreen$4$4$13 implements f_2 {
    /**
     * Store cleared by the reset button; after the reset, many of the state values are read back
     * from it.
     */
    final PreferencesManager prefs;
    /**
     * Each field below is a state holder shared with the enclosing screen; the reset callback
     * writes a new value into each one through the matching SettingsScreen$lambda$ setter.
     */
    final d0_2 savedAddressDelegate;
    final d0_2 savedNameDelegate;
    final d0_2 txDelayDelegate;
    final d0_2 pPersistenceDelegate;
    final d0_2 slotTimeDelegate;
    final d0_2 autoConnectDelegate;
    final d0_2 keepBackgroundConnectedDelegate;
    final d0_2 fontSizeDelegate;
    final d0_2 keepScreenOnDelegate;
    final d0_2 showDebugInfoDelegate;
    final d0_2 showRawKissTabDelegate;
    final d0_2 showUiPacketFormatDelegate;
    final d0_2 deduplicatePacketsDelegate;
    final d0_2 showIgnoredDestinationsDialogDelegate;
    final d0_2 ignoredDestinationsInputDelegate;
    final d0_2 connectSoundEnabledDelegate;
    final d0_2 connectSoundUriDelegate;
    final d0_2 connectedPacketSoundEnabledDelegate;
    final d0_2 connectedPacketSoundUriDelegate;
    final d0_2 unprotoSoundEnabledDelegate;
    final d0_2 unprotoSoundUriDelegate;
    final d0_2 protocolDelegate;
    final d0_2 tcpHostDelegate;
    final d0_2 tcpPortDelegate;
    final d0_2 t1MsDelegate;
    final d0_2 t2MsDelegate;
    final d0_2 t3MinDelegate;
    final d0_2 kaSecDelegate;
    final d0_2 n2MaxDelegate;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the untyped arguments to the typed overload and returns v1.l_2.a.
        invoke((u_2) scope, (I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(u_2 SettingsSection, I.m_2 composer, int i) {
        // Starts as "?" so that both a null version name and a failed lookup leave the same text.
        String format = "?";
        I1.k_2.e(SettingsSection, "$this$SettingsSection");
        // When the masked changed flags equal 16 and composerImpl.x() holds, the body stops after
        // composerImpl.L() and draws nothing.
        if ((i & 17) == 16) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        Y0_2 compositionLocal = AndroidCompositionLocals_androidKt.b;
        I.q_2 composerImpl2 = (I.q_2) composer;
        // The Context from the composition local supplies the package manager and package name for
        // the version lookup.
        Context context = (Context) composerImpl2.k(compositionLocal);
        try {
            // Any failure in getPackageManager or getPackageInfo is caught below, so drawing this
            // section never fails because of the version lookup.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName != null) {
                format = versionName;
            }
        } catch (Exception e) {
            // the version is shown as "?" when it cannot be read
        }
        // The title is the fixed prefix joined with the version name; for a version name of "2.1"
        // the text ends in "v2.1".
        String concat = "K2K Packet v".concat(format);
        Y0_2 typographyLocal = I2.a;
        Y0_2 colorSchemeLocal = S_2.a;
        z2.b(concat, null, ((P_2) composerImpl2.k(colorSchemeLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H2) composerImpl2.k(typographyLocal)).k, composerImpl2, 0, 0, 65530);
        z2.b("AX.25 packet radio terminal for Bluetooth KISS TNCs.", null, ((P_2) composerImpl2.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H2) composerImpl2.k(typographyLocal)).l, composerImpl2, 6, 0, 65530);
        U.n_2 modifier = U.n_2.a;
        s.c_2.a(composerImpl2, c_2.c(modifier, 4));
        z2.b("App by Alex N9CALL", null, ((P_2) composerImpl2.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H2) composerImpl2.k(typographyLocal)).l, composerImpl2, 6, 0, 65530);
        s.c_2.a(composerImpl2, c_2.c(modifier, 8));
        composerImpl2.Q(1426755418);
        boolean prefsChanged = composerImpl2.h(this.prefs);
        Object obj = composerImpl2.G();
        // The reset callback is rebuilt only when the preferences object changed or the slot holds
        // the I.l_2.a marker; otherwise the stored lambda is reused.
        if (prefsChanged || obj == I.l_2.a) {
            obj = (H1.a_2) () -> invoke$lambda$1$lambda$0(this.prefs, this.savedAddressDelegate, this.savedNameDelegate, this.txDelayDelegate, this.pPersistenceDelegate, this.slotTimeDelegate, this.autoConnectDelegate, this.keepBackgroundConnectedDelegate, this.fontSizeDelegate, this.keepScreenOnDelegate, this.showDebugInfoDelegate, this.showRawKissTabDelegate, this.showUiPacketFormatDelegate, this.deduplicatePacketsDelegate, this.showIgnoredDestinationsDialogDelegate, this.ignoredDestinationsInputDelegate, this.connectSoundEnabledDelegate, this.connectSoundUriDelegate, this.connectedPacketSoundEnabledDelegate, this.connectedPacketSoundUriDelegate, this.unprotoSoundEnabledDelegate, this.unprotoSoundUriDelegate, this.protocolDelegate, this.tcpHostDelegate, this.tcpPortDelegate, this.t1MsDelegate, this.t2MsDelegate, this.t3MinDelegate, this.kaSecDelegate, this.n2MaxDelegate);
            composerImpl2.a0(obj);
        }
        H1.a_2 voidCallback = (H1.a_2) obj;
        composerImpl2.p(false);
        // The button's label comes from ComposableSingletons$SettingsScreenKt; clicking it runs
        // the cached reset callback.
        l1_2.g(voidCallback, null, false, null, null, null, null, null, null, ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_11$app_release(), composerImpl2, 805306368);
    }

    private static final v1.l_2 invoke$lambda$1$lambda$0(PreferencesManager preferencesManager, d0_2 savedAddress, d0_2 savedName, d0_2 txDelay, d0_2 pPersistence, d0_2 slotTime, d0_2 autoConnect, d0_2 keepBackgroundConnected, d0_2 fontSize, d0_2 keepScreenOn, d0_2 showDebugInfo, d0_2 showRawKissTab, d0_2 showUiPacketFormat, d0_2 deduplicatePackets, d0_2 showIgnoredDestinationsDialog, d0_2 ignoredDestinationsInput, d0_2 connectSoundEnabled, d0_2 connectSoundUri, d0_2 connectedPacketSoundEnabled, d0_2 connectedPacketSoundUri, d0_2 unprotoSoundEnabled, d0_2 unprotoSoundUri, d0_2 protocol, d0_2 tcpHost, d0_2 tcpPort, d0_2 t1Ms, d0_2 t2Ms, d0_2 t3Min, d0_2 kaSec, d0_2 n2Max) {
        // resetAll runs first because every later getter call must see the cleared store; moving
        // it after them would load the old values into the screen.
        preferencesManager.resetAll();
        // Saved address and name are set to null, and the dialog state below to false, so the
        // ignored-destinations dialog is closed by a reset.
        SettingsScreenKt.SettingsScreen$lambda$29(savedAddress, null);
        SettingsScreenKt.SettingsScreen$lambda$32(savedName, null);
        // These states get fixed literals rather than values read back from preferencesManager, so
        // after a reset the screen shows exactly 30, 63 and 10 for the three sliders, whatever
        // resetAll stored.
        SettingsScreenKt.SettingsScreen$lambda$35(txDelay, 30.0f);
        SettingsScreenKt.SettingsScreen$lambda$38(pPersistence, 63.0f);
        SettingsScreenKt.SettingsScreen$lambda$41(slotTime, 10.0f);
        // Auto-connect and background connection are set to true and the display switches that
        // follow to false, again as literals, not read back from the store.
        SettingsScreenKt.SettingsScreen$lambda$44(autoConnect, true);
        SettingsScreenKt.SettingsScreen$lambda$47(keepBackgroundConnected, true);
        SettingsScreenKt.SettingsScreen$lambda$50(fontSize, 10.0f);
        SettingsScreenKt.SettingsScreen$lambda$53(keepScreenOn, false);
        SettingsScreenKt.SettingsScreen$lambda$56(showDebugInfo, false);
        SettingsScreenKt.SettingsScreen$lambda$59(showRawKissTab, false);
        SettingsScreenKt.SettingsScreen$lambda$62(showUiPacketFormat, false);
        SettingsScreenKt.SettingsScreen$lambda$65(deduplicatePackets, false);
        SettingsScreenKt.SettingsScreen$lambda$68(showIgnoredDestinationsDialog, false);
        // From here on, each state is filled from the freshly reset store through its getter, so
        // these values follow whatever resetAll wrote.
        SettingsScreenKt.SettingsScreen$lambda$71(ignoredDestinationsInput, preferencesManager.getUnprotoIgnoredDestinations());
        SettingsScreenKt.SettingsScreen$lambda$104(connectSoundEnabled, preferencesManager.getConnectSoundEnabled());
        SettingsScreenKt.SettingsScreen$lambda$107(connectSoundUri, preferencesManager.getConnectSoundUri());
        SettingsScreenKt.SettingsScreen$lambda$110(connectedPacketSoundEnabled, preferencesManager.getConnectedPacketSoundEnabled());
        SettingsScreenKt.SettingsScreen$lambda$113(connectedPacketSoundUri, preferencesManager.getConnectedPacketSoundUri());
        SettingsScreenKt.SettingsScreen$lambda$116(unprotoSoundEnabled, preferencesManager.getUnprotoSoundEnabled());
        SettingsScreenKt.SettingsScreen$lambda$119(unprotoSoundUri, preferencesManager.getUnprotoSoundUri());
        SettingsScreenKt.SettingsScreen$lambda$77(protocol, preferencesManager.getProtocol());
        SettingsScreenKt.SettingsScreen$lambda$80(tcpHost, preferencesManager.getTcpHost());
        // The port state holds text, so the number is turned into a string; a port of 8001 becomes
        // "8001".
        SettingsScreenKt.SettingsScreen$lambda$83(tcpPort, String.valueOf(preferencesManager.getTcpPort()));
        SettingsScreenKt.SettingsScreen$lambda$89(t1Ms, preferencesManager.getT1Ms());
        SettingsScreenKt.SettingsScreen$lambda$92(t2Ms, preferencesManager.getT2Ms());
        // The stored millisecond value is divided by 60000 to give minutes before a.a_2.j is
        // applied with 1.0f; for 180000 ms the quotient is 3.
        SettingsScreenKt.SettingsScreen$lambda$95(t3Min, a.a_2.j(preferencesManager.getT3Ms() / 60000, 1.0f));
        // The keep-alive value is divided by 1000 to give seconds before a.a_2.j is applied with
        // 5.0f; 30000 ms gives 30.
        SettingsScreenKt.SettingsScreen$lambda$98(kaSec, a.a_2.j(preferencesManager.getKaCheckMs() / 1000, 5.0f));
        SettingsScreenKt.SettingsScreen$lambda$101(n2Max, preferencesManager.getN2Max());
        // The callback's result is v1.l_2.a, the same value the untyped invoke returns.
        return v1.l_2.a;
    }

    public SettingsScreenKt$SettingsScreen$4$4$13(PreferencesManager preferencesManager, d0_2 savedAddress, d0_2 savedName, d0_2 txDelay, d0_2 pPersistence, d0_2 slotTime, d0_2 autoConnect, d0_2 keepBackgroundConnected, d0_2 fontSize, d0_2 keepScreenOn, d0_2 showDebugInfo, d0_2 showRawKissTab, d0_2 showUiPacketFormat, d0_2 deduplicatePackets, d0_2 showIgnoredDestinationsDialog, d0_2 ignoredDestinationsInput, d0_2 connectSoundEnabled, d0_2 connectSoundUri, d0_2 connectedPacketSoundEnabled, d0_2 connectedPacketSoundUri, d0_2 unprotoSoundEnabled, d0_2 unprotoSoundUri, d0_2 protocol, d0_2 tcpHost, d0_2 tcpPort, d0_2 t1Ms, d0_2 t2Ms, d0_2 t3Min, d0_2 kaSec, d0_2 n2Max) {
        this.prefs = preferencesManager;
        this.savedAddressDelegate = savedAddress;
        this.savedNameDelegate = savedName;
        this.txDelayDelegate = txDelay;
        this.pPersistenceDelegate = pPersistence;
        this.slotTimeDelegate = slotTime;
        this.autoConnectDelegate = autoConnect;
        this.keepBackgroundConnectedDelegate = keepBackgroundConnected;
        this.fontSizeDelegate = fontSize;
        this.keepScreenOnDelegate = keepScreenOn;
        this.showDebugInfoDelegate = showDebugInfo;
        this.showRawKissTabDelegate = showRawKissTab;
        this.showUiPacketFormatDelegate = showUiPacketFormat;
        this.deduplicatePacketsDelegate = deduplicatePackets;
        this.showIgnoredDestinationsDialogDelegate = showIgnoredDestinationsDialog;
        this.ignoredDestinationsInputDelegate = ignoredDestinationsInput;
        this.connectSoundEnabledDelegate = connectSoundEnabled;
        this.connectSoundUriDelegate = connectSoundUri;
        this.connectedPacketSoundEnabledDelegate = connectedPacketSoundEnabled;
        this.connectedPacketSoundUriDelegate = connectedPacketSoundUri;
        this.unprotoSoundEnabledDelegate = unprotoSoundEnabled;
        this.unprotoSoundUriDelegate = unprotoSoundUri;
        this.protocolDelegate = protocol;
        this.tcpHostDelegate = tcpHost;
        this.tcpPortDelegate = tcpPort;
        this.t1MsDelegate = t1Ms;
        this.t2MsDelegate = t2Ms;
        this.t3MinDelegate = t3Min;
        this.kaSecDelegate = kaSec;
        this.n2MaxDelegate = n2Max;
    }
}
