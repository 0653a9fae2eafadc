/*
 * Builds the padded body of the settings screen as one vertically scrolling column of titled
 * SettingsSection blocks. Each block gets a SettingsScreenKt$SettingsScreen$4$4$N content object
 * that holds prefs and only the d0_2 delegates it reads or writes. Every value comes in through
 * the constructor and is kept in final fields; invoke copies them into locals, many of which carry
 * another field's name. The protocol delegate decides which blocks appear: Bluetooth Device or TCP
 * Connection, and the KISS and AX.25 blocks only for the two KISS protocols. Three small callbacks
 * (save callsign then go back, clear focus, open help) are built here and reused from G.
 */
package com.evlario.ui;

import F.l1_2;

import H1.c_2;
import H1.f_2;

import I.X_2;
import I.d0_2;
import I.o0_2;

import Z.g_2;

import androidx.compose.foundation.layout.b_2;

import com.evlario.settings.PreferencesManager;

import java.util.List;

import s.L_2;
import s.s_2;
import s.t_2;

import u0.i0_2;

final class SettingsScreenKt$SettingsScreen$4 implements f_2 {
    /**
     * Each field is set once in the constructor and never reassigned; invoke only reads them and
     * hands them on to the section content objects.
     */
    final PreferencesManager $prefs;
    final H1.a_2 $onBack;
    final d0_2 $myCallsignInput$delegate;
    final d0_2 $protocolMenuOpen$delegate;
    final d0_2 $protocol$delegate;
    final c_2 $onProtocolChanged;
    final d0_2 $tcpPort$delegate;
    final d0_2 $savedAddress$delegate;
    final d0_2 $savedName$delegate;
    final d.i_2 $permissionLauncher;
    final String[] $requiredPermissions;
    final SettingsViewModel $settingsViewModel;
    final d0_2 $isScanning$delegate;
    final d0_2 $permissionsGranted$delegate;
    final d0_2 $scanError$delegate;
    final d0_2 $devices$delegate;
    final d0_2 $showDeviceList$delegate;
    final d0_2 $permissionDenied$delegate;
    final d0_2 $tcpHost$delegate;
    final d0_2 $showHelpDialog$delegate;
    final d0_2 $autoConnect$delegate;
    final d0_2 $keepBackgroundConnected$delegate;
    final d0_2 $txDelay$delegate;
    final d0_2 $pPersistence$delegate;
    final d0_2 $slotTime$delegate;
    final d0_2 $t1Ms$delegate;
    final d0_2 $t2Ms$delegate;
    final d0_2 $t3Min$delegate;
    final d0_2 $kaSec$delegate;
    final d0_2 $n2Max$delegate;
    final d0_2 $keepScreenOn$delegate;
    /**
     * The font size choices, passed unchanged to the Terminal section together with
     * $fontSize$delegate.
     */
    final List<Float> $fontSizeOptions;
    final d0_2 $fontSize$delegate;
    final d0_2 $showDebugInfo$delegate;
    final d0_2 $showRawKissTab$delegate;
    final d.i_2 $ringtonePickerLauncher;
    final d0_2 $connectSoundEnabled$delegate;
    final d0_2 $connectSoundUri$delegate;
    final d0_2 $pendingSoundKey$delegate;
    final d0_2 $connectedPacketSoundUri$delegate;
    final d0_2 $unprotoSoundUri$delegate;
    final d0_2 $connectedPacketSoundEnabled$delegate;
    final d0_2 $unprotoSoundEnabled$delegate;
    final d0_2 $showUiPacketFormat$delegate;
    final d0_2 $ignoredDestinationsInput$delegate;
    final d0_2 $showIgnoredDestinationsDialog$delegate;
    final d0_2 $deduplicatePackets$delegate;

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // Bridge from the untyped f_2 signature: padding must be an L_2, composer an I.m_2 and
        // changed a Number, or the casts throw ClassCastException. It always returns v1.l_2.a.
        invoke((L_2) padding, (I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(L_2 padding, I.m_2 composer, int changed) {
        I1.k_2.e(padding, "padding");
        // Adds bits to changed from f(padding) only when bits 6 are clear, then tests bits 19
        // against 18. Example: changed 0 with f false gives 2, and 2 & 19 = 2, so the body runs.
        // Changed 18 keeps 18 because 18 & 6 = 2, and 18 & 19 = 18, so when x() is true L() is
        // called and nothing is built.
        if ((((changed & 6) == 0 ? changed | (((I.q_2) composer).f(padding) ? 4 : 2) : changed) & 19) == 18) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        I.q_2 composerImpl2 = (I.q_2) composer;
        // Each Q(key) in this method has its own p(false) further down, and conditional branches
        // sit inside such pairs. Keep every pair intact and its key unchanged when adding or
        // moving code.
        composerImpl2.Q(1474752392);
        // The bitwise | evaluates both h(prefs) and f(onBack) every time. A short-circuit || would
        // skip the second check whenever the first returns true.
        boolean prefsOrBackChanged = composerImpl2.h(this.$prefs) | composerImpl2.f(this.$onBack);
        PreferencesManager prefsManager = this.$prefs;
        H1.a_2 onBack = this.$onBack;
        d0_2 myCallsignInput$delegate = this.$myCallsignInput$delegate;
        Object cachedBackAction = composerImpl2.G();
        X_2 myCallsignHelpDialog$menuOpen$protocol = I.l_2.a;
        // A new callback is built only when a check reported true or G returned the I.l_2.a
        // marker. Otherwise the object G returned is reused, so it must already be an H1.a_2.
        if (prefsOrBackChanged || cachedBackAction == myCallsignHelpDialog$menuOpen$protocol) {
            // Saves the callsign, then calls onBack
            cachedBackAction = new SettingsActionLambda(prefsManager, onBack, myCallsignInput$delegate, 1);

            composerImpl2.a0(cachedBackAction);
        }
        H1.a_2 voidCallback = (H1.a_2) cachedBackAction;

        composerImpl2.p(false);

        // Hands the callsign-saving callback to d.e_2.a, so the typed callsign is stored through
        // that callback rather than by the My Callsign section itself.
        d.e_2.a(false, voidCallback, composerImpl2, 0, 1);
        g_2 focusManager = (g_2) composerImpl2.k(i0_2.g);

        U.n_2 modifier = U.n_2.a;

        // The Scaffold-style padding goes on first, then d1.g_2.t with d1.g_2.o(composer).
        // Everything below therefore sits inside the padded area.
        U.q_2 paddedModifier = d1.g_2.t(b_2.g(androidx.compose.foundation.layout.c_2.c, padding), d1.g_2.o(composerImpl2));

        // The same 16 serves as the first padding value for b_2.i (8 is the second) and as the gap
        // between sections in s.h_2.
        float threePageSoundsMenuOpen = (float) 16;
        U.q_2 modifier2 = b_2.i(paddedModifier, threePageSoundsMenuOpen, 8);
        composerImpl2.Q(1474767424);

        // Unlike the callbacks, the scroll state has no change check. It is created only when G
        // returns the marker and is read back from G on later passes.
        Object cachedState = composerImpl2.G();
        if (cachedState == myCallsignHelpDialog$menuOpen$protocol) {
            r.j_2 scrollState = new r.j_2();
            composerImpl2.a0(scrollState);
            cachedState = scrollState;
        }
        r.j_2 scrollState2 = (r.j_2) cachedState;
        composerImpl2.p(false);

        composerImpl2.Q(1474769270);

        boolean focusManagerChanged = composerImpl2.h(focusManager);

        Object object = composerImpl2.G();
        // The clear-focus callback captures focusManager, so it is rebuilt whenever h reports that
        // focusManager changed.
        if (focusManagerChanged || object == myCallsignHelpDialog$menuOpen$protocol) {
            object = new InputBarLambda(0, focusManager);
            composerImpl2.a0(object);
        }
        H1.a_2 voidCallback2 = (H1.a_2) object;
        composerImpl2.p(false);

        // Combines the padded modifier with the scroll state and the clear-focus callback. 28 is
        // the flags value that goes with the three null or false arguments.
        U.q_2 modifier3 = androidx.compose.foundation.a_2.c(modifier2, scrollState2, null, false, null, voidCallback2, 28);

        s.b_2 arrangement = s.k_2.a;

        s.h_2 verticalArrangement = new s.h_2(threePageSoundsMenuOpen);

        // Locals are not named after the fields they copy: this one holds
        // $protocolMenuOpen$delegate, and the next holds $protocol$delegate. Trace each local back
        // to its field before reusing it.
        d0_2 tcpHost$delegate = this.$protocolMenuOpen$delegate;

        // Holds the protocol delegate. Every section condition below reads it through
        // SettingsScreen$lambda$76.
        d0_2 tcpPort$delegate = this.$protocol$delegate;
        PreferencesManager prefs = this.$prefs;

        c_2 onBluetoothDevicesChanged = this.$onProtocolChanged;
        d0_2 showDebugInfo$delegate = this.$tcpPort$delegate;
        d0_2 cacheType = this.$savedAddress$delegate;

        d0_2 DEFAULT_TNC_PORT = this.$savedName$delegate;

        d.i_2 showErrorText = this.$permissionLauncher;

        String[] t1Ms = this.$requiredPermissions;
        SettingsViewModel indentInfo = this.$settingsViewModel;

        d0_2 txDelay = this.$isScanning$delegate;

        d0_2 settingsPreferencesManagerKt = this.$permissionsGranted$delegate;

        d0_2 savedAddress = this.$scanError$delegate;

        d0_2 savedName = this.$devices$delegate;

        d0_2 showDeviceList = this.$showDeviceList$delegate;
        d0_2 maxLines = this.$permissionDenied$delegate;
        d0_2 autoConnect$delegate5 = this.$tcpHost$delegate;
        d0_2 protocolLabel = this.$showHelpDialog$delegate;
        d0_2 autoConnect = this.$autoConnect$delegate;
        d0_2 keepBackgroundConnected = this.$keepBackgroundConnected$delegate;

        d0_2 keepBackgroundConnected$delegate7 = this.$txDelay$delegate;
        d0_2 keepScreenOn$delegate8 = this.$pPersistence$delegate;
        d0_2 modifier5 = this.$slotTime$delegate;
        d0_2 t1Ms$delegate = this.$t1Ms$delegate;
        d0_2 packetSound = this.$t2Ms$delegate;
        d0_2 t3Min = this.$t3Min$delegate;
        d0_2 terminal = this.$kaSec$delegate;
        d0_2 n2Max$delegate21 = this.$n2Max$delegate;
        d0_2 t3Min$delegate = this.$keepScreenOn$delegate;

        List<Float> tcpHost = this.$fontSizeOptions;
        d0_2 protocolChanged = this.$fontSize$delegate;
        d0_2 t2Ms = this.$showDebugInfo$delegate;
        d0_2 t3Min2 = this.$showRawKissTab$delegate;
        d.i_2 tcpPort = this.$ringtonePickerLauncher;

        d0_2 destinations = this.$connectSoundEnabled$delegate;
        d0_2 lastSendTimeMs = this.$connectSoundUri$delegate;
        d0_2 pendingSoundKey$delegate34 = this.$pendingSoundKey$delegate;
        d0_2 connectedPacketSoundUri$delegate = this.$connectedPacketSoundUri$delegate;
        d0_2 unprotoSoundUri = this.$unprotoSoundUri$delegate;
        d0_2 connectedPacketSoundEnabled = this.$connectedPacketSoundEnabled$delegate;
        d0_2 unprotoSoundEnabled$delegate41 = this.$unprotoSoundEnabled$delegate;
        d0_2 uPacketFormat = this.$showUiPacketFormat$delegate;
        d0_2 ignored = this.$ignoredDestinationsInput$delegate;
        d0_2 showIgnoredDestinationsDialog$delegate = this.$showIgnoredDestinationsDialog$delegate;
        d0_2 deduplicatePackets$delegate = this.$deduplicatePackets$delegate;

        // Measure policy for the column, built from the 16 spacing and U.b_2.p with flags 6. It is
        // passed below under key t0.j_2.e.
        t_2 measurePolicy = s_2.a(verticalArrangement, U.b_2.p, composerImpl2, 6);
        // i is read from P before m() and the modifier materialization, and the hash step at the
        // end compares against it.
        int i = composerImpl2.P;

        o0_2 slotTable = composerImpl2.m();

        U.q_2 modifierMaterializeModifier = U.a_2.d(composerImpl2, modifier3);
        t0.k_2.c.getClass();

        t0.o_2 measureBlocks_ = t0.j_2.b;

        composerImpl2.U();
        // When O is true, l is called with the t0.j_2.b factory; otherwise d0() is called. The
        // three I.d_2.Q calls then run on both paths.
        if (composerImpl2.O) {
            composerImpl2.l(measureBlocks_);
        } else {
            composerImpl2.d0();
        }
        I.d_2.Q(t0.j_2.e, composerImpl2, measurePolicy);

        I.d_2.Q(t0.j_2.d, composerImpl2, slotTable);

        t0.i_2 setCompositeKeyHash = t0.j_2.f;

        // C.m_2.o runs when O is true or the value from G is not Integer.valueOf(i). Example: with
        // i = 5 and G returning 5, the call is skipped; with G returning 7 it runs.
        if (composerImpl2.O || !I1.k_2.a(composerImpl2.G(), Integer.valueOf(i))) {

            C.m_2.o(i, composerImpl2, i, setCompositeKeyHash);
        }
        I.d_2.Q(t0.j_2.c, composerImpl2, modifierMaterializeModifier);

        // Always emitted first. Its content gets the menu-open and protocol delegates, prefs, the
        // protocol-change callback and the delegate held in $tcpPort$delegate.
        SettingsScreenKt.SettingsSection("Protocol", Q.f_2.b(705577631, new SettingsScreenKt$SettingsScreen$4$4$1(tcpHost$delegate, tcpPort$delegate, prefs, onBluetoothDevicesChanged, showDebugInfo$delegate), composerImpl2), composerImpl2, 54);
        composerImpl2.Q(-28269632);
        // Tests the same protocol value as the next branch with the opposite result. So exactly
        // one of Bluetooth Device and TCP Connection is emitted in each pass.
        if (I1.k_2.a(SettingsScreenKt.SettingsScreen$lambda$76(tcpPort$delegate), PreferencesManager.PROTOCOL_BLUETOOTH_KISS)) {

            // Gets the saved address and name, the permission launcher, the required permissions,
            // the view model and the scan, device-list and permission state delegates.
            SettingsScreenKt.SettingsSection("Bluetooth Device", Q.f_2.b(571893434, new SettingsScreenKt$SettingsScreen$4$4$2(cacheType, DEFAULT_TNC_PORT, showErrorText, t1Ms, indentInfo, prefs, txDelay, settingsPreferencesManagerKt, savedAddress, savedName, showDeviceList, maxLines), composerImpl2), composerImpl2, 54);
        }
        composerImpl2.p(false);
        composerImpl2.Q(-28003690);

        // Any protocol other than PROTOCOL_BLUETOOTH_KISS, TCP KISS included, shows the TCP block.
        // It receives prefs, the $tcpHost$delegate value and the $tcpPort$delegate value.
        if (!I1.k_2.a(SettingsScreenKt.SettingsScreen$lambda$76(tcpPort$delegate), PreferencesManager.PROTOCOL_BLUETOOTH_KISS)) {

            SettingsScreenKt.SettingsSection("TCP Connection", Q.f_2.b(-1010422031, new SettingsScreenKt$SettingsScreen$4$4$3(prefs, autoConnect$delegate5, showDebugInfo$delegate), composerImpl2), composerImpl2, 54);
        }
        composerImpl2.p(false);

        // Receives only the callsign input delegate. The value is written to prefs by the back
        // callback built above, not by this section.
        SettingsScreenKt.SettingsSection("My Callsign", Q.f_2.b(-1388927594, new SettingsScreenKt$SettingsScreen$4$4$4(myCallsignInput$delegate), composerImpl2), composerImpl2, 54);
        composerImpl2.Q(-27890959);

        // Captures only the help-dialog delegate (held in protocolLabel) and has no change check,
        // so after the first pass it comes from G unchanged.
        Object helpAction = composerImpl2.G();
        if (helpAction == myCallsignHelpDialog$menuOpen$protocol) {
            helpAction = new DialogActionLambda(protocolLabel, 0);
            composerImpl2.a0(helpAction);
        }
        H1.a_2 voidCallback3 = (H1.a_2) helpAction;

        composerImpl2.p(false);

        // The help callback goes to l1_2.f with getLambda_9 as content; 805306422 and 508 are the
        // flag values paired with this argument list.
        l1_2.f(voidCallback3, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_9$app_release(), composerImpl2, 805306422, 508);

        SettingsScreenKt.SettingsSection("Connection", Q.f_2.b(-1219676009, new SettingsScreenKt$SettingsScreen$4$4$6(prefs, autoConnect, keepBackgroundConnected), composerImpl2), composerImpl2, 54);
        composerImpl2.Q(-27792055);
        // KISS parameters and AX.25 timers only apply to the KISS protocols
        if (I1.k_2.a(SettingsScreenKt.SettingsScreen$lambda$76(tcpPort$delegate), PreferencesManager.PROTOCOL_BLUETOOTH_KISS) || I1.k_2.a(SettingsScreenKt.SettingsScreen$lambda$76(tcpPort$delegate), PreferencesManager.PROTOCOL_TCP_KISS)) {

            SettingsScreenKt.SettingsSection("KISS TNC Parameters", Q.f_2.b(-841170446, new SettingsScreenKt$SettingsScreen$4$4$7(prefs, keepBackgroundConnected$delegate7, keepScreenOn$delegate8, modifier5), composerImpl2), composerImpl2, 54);
        }
        composerImpl2.p(false);
        composerImpl2.Q(-27724020);

        // Repeats the KISS test above, so KISS TNC Parameters and AX.25 Link Timers always appear
        // or vanish together.
        if (I1.k_2.a(SettingsScreenKt.SettingsScreen$lambda$76(tcpPort$delegate), PreferencesManager.PROTOCOL_BLUETOOTH_KISS) || I1.k_2.a(SettingsScreenKt.SettingsScreen$lambda$76(tcpPort$delegate), PreferencesManager.PROTOCOL_TCP_KISS)) {

            SettingsScreenKt.SettingsSection("AX.25 Link Timers", Q.f_2.b(-671918861, new SettingsScreenKt$SettingsScreen$4$4$8(prefs, t1Ms$delegate, packetSound, t3Min, terminal, n2Max$delegate21), composerImpl2), composerImpl2, 54);
        }
        composerImpl2.p(false);

        // Gets prefs, the keep-screen-on delegate, the font size options and the font size
        // delegate.
        SettingsScreenKt.SettingsSection("Terminal", Q.f_2.b(-1050424424, new SettingsScreenKt$SettingsScreen$4$4$9(prefs, t3Min$delegate, tcpHost, protocolChanged), composerImpl2), composerImpl2, 54);

        SettingsScreenKt.SettingsSection("Debug", Q.f_2.b(-881172839, new SettingsScreenKt$SettingsScreen$4$4$10(prefs, t2Ms, t3Min2), composerImpl2), composerImpl2, 54);

        // Gets the ringtone picker launcher plus the enabled flag and URI delegate of each of the
        // three sounds. The pending sound key delegate tells it which sound a pick belongs to.
        SettingsScreenKt.SettingsSection("Sounds", Q.f_2.b(-711921254, new SettingsScreenKt$SettingsScreen$4$4$11(prefs, tcpPort, destinations, lastSendTimeMs, pendingSoundKey$delegate34, connectedPacketSoundUri$delegate, unprotoSoundUri, connectedPacketSoundEnabled, unprotoSoundEnabled$delegate41), composerImpl2), composerImpl2, 54);

        SettingsScreenKt.SettingsSection("Experimental", Q.f_2.b(-542669669, new SettingsScreenKt$SettingsScreen$4$4$12(prefs, uPacketFormat, ignored, showIgnoredDestinationsDialog$delegate, deduplicatePackets$delegate), composerImpl2), composerImpl2, 54);

        // Receives prefs and many of the delegates the earlier sections use, protocol, TCP, KISS,
        // timer, terminal, debug, sound and experimental ones included. It adds no state of its
        // own.
        SettingsScreenKt.SettingsSection("About", Q.f_2.b(-373418084, new SettingsScreenKt$SettingsScreen$4$4$13(prefs, cacheType, DEFAULT_TNC_PORT, keepBackgroundConnected$delegate7, keepScreenOn$delegate8, modifier5, autoConnect, keepBackgroundConnected, protocolChanged, t3Min$delegate, t2Ms, t3Min2, uPacketFormat, deduplicatePackets$delegate, showIgnoredDestinationsDialog$delegate, ignored, destinations, lastSendTimeMs, connectedPacketSoundEnabled, connectedPacketSoundUri$delegate, unprotoSoundEnabled$delegate41, unprotoSoundUri, tcpPort$delegate, autoConnect$delegate5, showDebugInfo$delegate, t1Ms$delegate, packetSound, t3Min, terminal, n2Max$delegate21), composerImpl2), composerImpl2, 54);
        // A 32 spacer after the last section, placed inside the scrolling column.
        s.c_2.a(composerImpl2, androidx.compose.foundation.layout.c_2.c(modifier, (float) 32));
        // The only p call here with true; it comes after every section and the spacer have been
        // emitted.
        composerImpl2.p(true);
    }

    /**
     * Public static entry to the private save-and-back body; it returns that body's v1.l_2.a.
     */
    public static v1.l_2 saveCallsignAndBack(PreferencesManager manager, H1.a_2 onBack, d0_2 myCallsignInput) {
        return SettingsScreenKt$SettingsScreen$4.invoke$lambda$1$lambda$0(manager, onBack, myCallsignInput);
    }

    /**
     * Public static entry to the private body that sets the help-dialog flag to true.
     */
    public static v1.l_2 openHelpDialog(d0_2 showHelpDialog) {
        return SettingsScreenKt$SettingsScreen$4.invoke$lambda$7$lambda$6$lambda$5(showHelpDialog);
    }

    /**
     * Public static entry to the private body that calls a on the focus manager.
     */
    public static v1.l_2 clearFocus(g_2 focusManager) {
        return SettingsScreenKt$SettingsScreen$4.invoke$lambda$4$lambda$3(focusManager);
    }

    /**
     * Stores each argument in its field. Parameter names do not always match: protocolLabel goes
     * to $showHelpDialog$delegate and list goes to $fontSizeOptions.
     */
    public SettingsScreenKt$SettingsScreen$4(PreferencesManager $prefs, H1.a_2 $onBack, d0_2 $myCallsignInput$delegate, d0_2 $protocolMenuOpen$delegate, d0_2 $protocol$delegate, c_2 $onProtocolChanged, d0_2 $tcpPort$delegate, d0_2 $savedAddress$delegate, d0_2 $savedName$delegate, d.i_2 $permissionLauncher, String[] requiredPermissions, SettingsViewModel settingsViewModel, d0_2 $isScanning$delegate, d0_2 $permissionsGranted$delegate, d0_2 $scanError$delegate, d0_2 $devices$delegate, d0_2 $showDeviceList$delegate, d0_2 $permissionDenied$delegate, d0_2 tcpHost$delegate, d0_2 protocolLabel, d0_2 $autoConnect$delegate, d0_2 $keepBackgroundConnected$delegate, d0_2 $txDelay$delegate, d0_2 $pPersistence$delegate, d0_2 $slotTime$delegate, d0_2 $t1Ms$delegate, d0_2 $t2Ms$delegate, d0_2 $t3Min$delegate, d0_2 $kaSec$delegate, d0_2 $n2Max$delegate, d0_2 $keepScreenOn$delegate, List<Float> list, d0_2 $fontSize$delegate, d0_2 $showDebugInfo$delegate, d0_2 $showRawKissTab$delegate, d.i_2 ringtonePickerLauncher, d0_2 connectSoundEnabled, d0_2 connectSoundUri, d0_2 pendingSoundKey, d0_2 connectedPacketSoundUri, d0_2 unprotoSoundUri, d0_2 connectedPacketSoundEnabled, d0_2 unprotoSoundEnabled, d0_2 showUiPacketFormat, d0_2 ignoredDestinationsInput, d0_2 showIgnoredDestinationsDialog, d0_2 $deduplicatePackets$delegate) {
        this.$prefs = $prefs;
        this.$onBack = $onBack;
        this.$myCallsignInput$delegate = $myCallsignInput$delegate;
        this.$protocolMenuOpen$delegate = $protocolMenuOpen$delegate;
        this.$protocol$delegate = $protocol$delegate;
        this.$onProtocolChanged = $onProtocolChanged;
        this.$tcpPort$delegate = $tcpPort$delegate;
        this.$savedAddress$delegate = $savedAddress$delegate;
        this.$savedName$delegate = $savedName$delegate;
        this.$permissionLauncher = $permissionLauncher;
        this.$requiredPermissions = requiredPermissions;
        this.$settingsViewModel = settingsViewModel;
        this.$isScanning$delegate = $isScanning$delegate;
        this.$permissionsGranted$delegate = $permissionsGranted$delegate;
        this.$scanError$delegate = $scanError$delegate;
        this.$devices$delegate = $devices$delegate;
        this.$showDeviceList$delegate = $showDeviceList$delegate;
        this.$permissionDenied$delegate = $permissionDenied$delegate;
        this.$tcpHost$delegate = tcpHost$delegate;
        this.$showHelpDialog$delegate = protocolLabel;
        this.$autoConnect$delegate = $autoConnect$delegate;
        this.$keepBackgroundConnected$delegate = $keepBackgroundConnected$delegate;
        this.$txDelay$delegate = $txDelay$delegate;
        this.$pPersistence$delegate = $pPersistence$delegate;
        this.$slotTime$delegate = $slotTime$delegate;
        this.$t1Ms$delegate = $t1Ms$delegate;
        this.$t2Ms$delegate = $t2Ms$delegate;
        this.$t3Min$delegate = $t3Min$delegate;
        this.$kaSec$delegate = $kaSec$delegate;
        this.$n2Max$delegate = $n2Max$delegate;
        this.$keepScreenOn$delegate = $keepScreenOn$delegate;
        this.$fontSizeOptions = list;
        this.$fontSize$delegate = $fontSize$delegate;
        this.$showDebugInfo$delegate = $showDebugInfo$delegate;
        this.$showRawKissTab$delegate = $showRawKissTab$delegate;
        this.$ringtonePickerLauncher = ringtonePickerLauncher;
        this.$connectSoundEnabled$delegate = connectSoundEnabled;
        this.$connectSoundUri$delegate = connectSoundUri;
        this.$pendingSoundKey$delegate = pendingSoundKey;
        this.$connectedPacketSoundUri$delegate = connectedPacketSoundUri;
        this.$unprotoSoundUri$delegate = unprotoSoundUri;
        this.$connectedPacketSoundEnabled$delegate = connectedPacketSoundEnabled;
        this.$unprotoSoundEnabled$delegate = unprotoSoundEnabled;
        this.$showUiPacketFormat$delegate = showUiPacketFormat;
        this.$ignoredDestinationsInput$delegate = ignoredDestinationsInput;
        this.$showIgnoredDestinationsDialog$delegate = showIgnoredDestinationsDialog;
        this.$deduplicatePackets$delegate = $deduplicatePackets$delegate;
    }

    private static final v1.l_2 invoke$lambda$1$lambda$0(PreferencesManager $prefs, H1.a_2 $onBack, d0_2 $myCallsignInput$delegate) {
        // The text from SettingsScreen$lambda$127 goes to setMyCallsign unchanged; this body
        // neither trims nor checks it. The write happens before onBack is invoked.
        $prefs.setMyCallsign(SettingsScreenKt.SettingsScreen$lambda$127($myCallsignInput$delegate));
        $onBack.invoke();
        return v1.l_2.a;
    }

    private static final v1.l_2 invoke$lambda$4$lambda$3(g_2 $focusManager) {
        ((androidx.compose.ui.focus.b_2) $focusManager).a(8, false, true);
        return v1.l_2.a;
    }

    private static final v1.l_2 invoke$lambda$7$lambda$6$lambda$5(d0_2 $showHelpDialog$delegate) {
        // Writes true through SettingsScreen$lambda$74. The $6 class writes false through the same
        // accessor to close the dialog.
        SettingsScreenKt.SettingsScreen$lambda$74($showHelpDialog$delegate, true);
        return v1.l_2.a;
    }
}
