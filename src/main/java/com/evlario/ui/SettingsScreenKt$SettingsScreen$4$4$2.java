/*
 * Builds the device-selection section of a settings screen on each invocation. It first shows a
 * card with the saved device's name and address, or a "No device saved" text. Below that come a
 * Scan button, a Clear button when a device is saved, an optional permission-denied card, an
 * optional scan-error card, and a selectable card for each scanned device. Eight d0_2 state
 * holders and four collaborators arrive through the constructor. The state is read through
 * SettingsScreenKt accessors and written by three private static actions: scan or request
 * permissions, clear the saved device, and save a tapped device. Each click handler is kept in a
 * composer slot and rebuilt only when its inputs report a change or the slot still holds I.l_2.a.
 */
package com.evlario.ui;

import C0.L_2;

import F.H2;
import F.I2;
import F.P_2;
import F.S_2;
import F.a2;
import F.j1_2;
import F.l1_2;
import F.z2;

import H1.f_2;

import I.X_2;
import I.Y0_2;
import I.d0_2;
import I.o0_2;

import android.os.Build;

import s.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import com.evlario.model.BtDevice;
import com.evlario.settings.PreferencesManager;

import s.Q_2;
import s.T_2;
import s.s_2;
import s.t_2;
import s.u_2;

/**
 * Holds the twelve values one pass needs and passes them into the click handlers it builds: eight
 * d0_2 state holders plus the view model, preferences, permission launcher and permission list.
 */
final class SettingsScreenKt$SettingsScreen$4$4$2 implements f_2 {

    final SettingsViewModel settingsViewModel;
    /**
     * Read at the top of each pass for the card, again for the Clear button and for each device's
     * selected flag; clearSavedDevice writes null here and saveSelectedDevice writes the tapped
     * device's address.
     */
    final d0_2 savedAddressState;
    final d0_2 savedNameState;
    final PreferencesManager prefs;
    final d.i_2 permissionLauncher;

    /**
     * Passed unchanged to launcher.a when scanOrRequestPermissions takes its request branch.
     */
    final String[] requiredPermissions;
    final d0_2 isScanningState;
    /**
     * Consulted only in scanOrRequestPermissions, and only when SDK_INT is 31 or higher.
     */
    final d0_2 permissionsGrantedState;
    final d0_2 scanErrorState;
    final d0_2 devicesState;
    /**
     * Gates the device list together with a non-empty devices list; saveSelectedDevice sets it to
     * false after a tap.
     */
    final d0_2 showDeviceListState;
    final d0_2 permissionDeniedState;

    /**
     * Stores each of the twelve arguments as given; nothing is read or validated here, so every
     * read happens later, on invoke.
     */
    public SettingsScreenKt$SettingsScreen$4$4$2(
            d0_2 savedAddressState, d0_2 savedNameState,
            d.i_2 permissionLauncher, String[] requiredPermissions,
            SettingsViewModel settingsViewModel, PreferencesManager prefs,
            d0_2 isScanningState, d0_2 permissionsGrantedState,
            d0_2 scanErrorState, d0_2 devicesState,
            d0_2 showDeviceListState, d0_2 permissionDeniedState) {
        this.savedAddressState = savedAddressState;
        this.savedNameState = savedNameState;
        this.permissionLauncher = permissionLauncher;
        this.requiredPermissions = requiredPermissions;
        this.settingsViewModel = settingsViewModel;
        this.prefs = prefs;
        this.isScanningState = isScanningState;
        this.permissionsGrantedState = permissionsGrantedState;
        this.scanErrorState = scanErrorState;
        this.devicesState = devicesState;
        this.showDeviceListState = showDeviceListState;
        this.permissionDeniedState = permissionDeniedState;
    }

    /**
     * Generic three-argument entry point: casts the scope and composer, unboxes the change mask
     * through Number.intValue, runs the typed overload and returns v1.l_2.a, the same value every
     * action in this class returns.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((u_2) scope, (I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    /**
     * Emits the section top to bottom; the composer calls must stay in this order, because each Q
     * is closed by a matching p(false) and each U() node start by a p(true).
     */
    public final void invoke(u_2 sectionScope, I.m_2 composer, int changed) {
        // Early exit: with changed = 16, 16 & 0x11 is 16, so x() is consulted and, if it returns
        // true, L() runs and nothing below is emitted; with changed = 17 the result is 17 and the
        // body always runs.
        if ((changed & 0x11) == 16) {
            I.q_2 skipComposer = (I.q_2) composer;
            if (skipComposer.x()) {
                skipComposer.L();
                return;
            }
        }
        // Both values are read once per pass and captured as finals by the card content, so the
        // card shows what was saved when this pass started.
        final String savedAddress = SettingsScreenKt.access$getSavedAddress(savedAddressState);
        final String savedName = SettingsScreenKt.access$getSavedName(savedNameState);
        U.n_2 modifier = U.n_2.a;

        // Selected device display
        if (savedAddress != null) {
            // Opens group 1247067094, closed by p(false) at the end of this branch; the else
            // branch uses the different key 1248423437, so switching between saved and not saved
            // swaps whole groups.
            I.q_2 cardComposer = (I.q_2) composer;
            cardComposer.Q(1247067094);
            a2.a(c_2.a, x.e_2.a(8), b0.u_2.b(0.3F, ((P_2) cardComposer.k(S_2.a)).c), 0L, 0.0F, 0.0F, null,
                    Q.f_2.b(616139332, new H1.e_2() {
                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((I.m_2) composerArg, ((Number) changedArg).intValue());
                            return v1.l_2.a;
                        }

                        public final void invoke(I.m_2 innerComposer, int innerChanged) {
                            // Same early exit with a two-bit mask: innerChanged = 2 gives 2 & 3 =
                            // 2 and can skip; 3 gives 3 and always runs.
                            if ((innerChanged & 3) == 2) {
                                I.q_2 skipComposer = (I.q_2) innerComposer;
                                if (skipComposer.x()) {
                                    skipComposer.L();
                                    return;
                                }
                            }
                            // Padding of 12 is applied around the whole column; the device row
                            // card and the error text below use the same 12.
                            U.q_2 padded = b_2.h(U.n_2.a, 12);
                            String curName = savedName;
                            String curAddress = savedAddress;
                            t_2 columnPolicy = s_2.a(s.k_2.c, U.b_2.p, innerComposer, 0);
                            I.q_2 columnComposer = (I.q_2) innerComposer;
                            // The compound key and local map are read before U() starts the column
                            // node, and both are written into that node afterwards.
                            int compoundKey = columnComposer.P;
                            o0_2 localMap = columnComposer.m();
                            U.q_2 materialized = U.a_2.d(innerComposer, padded);
                            t0.k_2.c.getClass();
                            t0.o_2 nodeFactory = t0.j_2.b;
                            B1.f_2 applier = columnComposer.a;
                            columnComposer.U();
                            // When O is true a node is created through l(nodeFactory); otherwise
                            // d0() is called. In both cases the policy, local map and modifier
                            // setters follow.
                            if (columnComposer.O) {
                                columnComposer.l(nodeFactory);
                            } else {
                                columnComposer.d0();
                            }
                            I.d_2.Q(t0.j_2.e, innerComposer, columnPolicy);
                            I.d_2.Q(t0.j_2.d, innerComposer, localMap);
                            t0.i_2 setCompoundKey = t0.j_2.f;
                            // The compound-key setter runs only when O is true or the value from
                            // G() differs from compoundKey, so an unchanged node keeps its stored
                            // key without a rewrite.
                            if (columnComposer.O || !I1.k_2.a(columnComposer.G(), compoundKey)) {
                                C.m_2.o(compoundKey, columnComposer, compoundKey, setCompoundKey);
                            }
                            I.d_2.Q(t0.j_2.c, innerComposer, materialized);
                            Y0_2 typography = I2.a;
                            I.q_2 themeComposer = (I.q_2) innerComposer;
                            L_2 labelStyle = ((H2) themeComposer.k(typography)).o;
                            Y0_2 colorScheme = S_2.a;
                            z2.b("Current device", null, ((P_2) themeComposer.k(colorScheme)).s, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, labelStyle, innerComposer, 6, 0, 65530);
                            // Without a saved name the address is shown as the title
                            String displayName = curName == null ? curAddress : curName;
                            // The name and address texts both pass fontFamily H0.r_2.c, while the
                            // "Current device" label above passes null in that position.
                            L_2 nameStyle = ((H2) themeComposer.k(typography)).j;
                            long nameColor = ((P_2) themeComposer.k(colorScheme)).q;
                            H0.n_2 fontFamily = H0.r_2.c;
                            z2.b(displayName, null, nameColor, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false,
                                    0, 0, null, nameStyle, innerComposer, 0, 0, 65466);
                            L_2 addressStyle = ((H2) themeComposer.k(typography)).l;
                            z2.b(curAddress, null, ((P_2) themeComposer.k(colorScheme)).s, 0L, null, null, fontFamily,
                                    0L, null, null, 0L, 0, false, 0, 0, null, addressStyle, innerComposer, 0, 0, 65466);
                            // p(true) closes the column node that U() opened, after all three
                            // texts have been emitted inside it.
                            columnComposer.p(true);
                        }
                    }, cardComposer), cardComposer, 12582918, 120);
            // This call with 4 runs only in the saved branch; the later call with spacing runs in
            // both, so a saved device adds the extra 4 after the card.
            s.c_2.a(cardComposer, c_2.c(modifier, 4));
            cardComposer.p(false);
        } else {
            I.q_2 emptyComposer = (I.q_2) composer;
            emptyComposer.Q(1248423437);
            L_2 emptyStyle = ((H2) emptyComposer.k(I2.a)).k;
            z2.b("No device saved", null, ((P_2) emptyComposer.k(S_2.a)).s, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, emptyStyle, emptyComposer, 6, 0, 65530);
            emptyComposer.p(false);
        }
        // The value 8 is reused for the spacer below, for the gap in the button row's s.h_2, and
        // as the x.e_2.a argument for the warning, error and device cards.
        float spacing = 8;
        s.c_2.a(composer, c_2.c(modifier, spacing));
        FillElement fillMaxWidth = c_2.a;
        s.b_2 defaultArrangement = s.k_2.a;
        s.h_2 buttonArrangement = new s.h_2(spacing);
        // The lambdas and actions below capture these final locals rather than reaching through
        // the enclosing instance.
        final d.i_2 launcher = permissionLauncher;
        final String[] permissions = requiredPermissions;
        final SettingsViewModel viewModel = settingsViewModel;
        final PreferencesManager preferences = prefs;
        final d0_2 scanning = isScanningState;
        final d0_2 granted = permissionsGrantedState;
        final d0_2 errorState = scanErrorState;
        final d0_2 deviceItems = devicesState;
        final d0_2 listVisible = showDeviceListState;
        final d0_2 addressState = savedAddressState;
        final d0_2 nameState = savedNameState;

        // Scan and Clear buttons
        s.S_2 rowPolicy = Q_2.a(buttonArrangement, U.b_2.m, composer, 6);
        // Starts the button row node with the same sequence as the card column: read P and m(),
        // U(), then l or d0(), then the setters. The node is closed by p(true) after the Clear
        // branch.
        I.q_2 composerImpl = (I.q_2) composer;
        int compoundKey = composerImpl.P;
        o0_2 localMap = composerImpl.m();
        U.q_2 rowModifier = U.a_2.d(composer, fillMaxWidth);
        t0.k_2.c.getClass();
        t0.o_2 nodeFactory = t0.j_2.b;
        composerImpl.U();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.d0();
        }
        I.d_2.Q(t0.j_2.e, composer, rowPolicy);
        I.d_2.Q(t0.j_2.d, composer, localMap);
        t0.i_2 setCompoundKey = t0.j_2.f;
        if (composerImpl.O || !I1.k_2.a(composerImpl.G(), compoundKey)) {
            C.m_2.o(compoundKey, composerImpl, compoundKey, setCompoundKey);
        }
        I.d_2.Q(t0.j_2.c, composer, rowModifier);
        // scanEnabled is false while access$getIsScanning returns true and is passed next to
        // onScan; the content lambda switches its label on the same state.
        boolean scanEnabled = !SettingsScreenKt.access$getIsScanning(scanning);
        U.q_2 buttonModifier = T_2.a();
        // Remembered click handler, recreated when its inputs change
        composerImpl.Q(1994208018);
        // The non-short-circuit | makes every h call run, even when an earlier one already
        // returned true.
        boolean scanChanged = composerImpl.h(launcher) | composerImpl.h(permissions) | composerImpl.h(viewModel);
        Object scanAction = composerImpl.G();
        X_2 emptySlot = I.l_2.a;
        // On the first pass G() yields the empty slot, so a new handler is built and stored with
        // a0; later passes reuse the stored one unless launcher, permissions or viewModel report a
        // change.
        if (scanChanged || scanAction == emptySlot) {
            scanAction = (H1.a_2) () -> scanOrRequestPermissions(launcher, permissions, granted, viewModel, scanning,
                    errorState, deviceItems, listVisible);
            composerImpl.a0(scanAction);
        }
        H1.a_2 onScan = (H1.a_2) scanAction;
        composerImpl.p(false);
        // The content reads the scanning state each time it runs, so the indicator and label
        // follow the state rather than a value captured when the handler was cached.
        Q.a_2 scanContent = Q.f_2.b(-575744282, new f_2() {
            @Override
            public Object invoke(Object scope, Object composerArg, Object changedArg) {
                invoke((T_2) scope, (I.m_2) composerArg, ((Number) changedArg).intValue());
                return v1.l_2.a;
            }

            public final void invoke(T_2 buttonScope, I.m_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0x11) == 16) {
                    I.q_2 skipComposer = (I.q_2) innerComposer;
                    if (skipComposer.x()) {
                        skipComposer.L();
                        return;
                    }
                }
                I.q_2 buttonComposer = (I.q_2) innerComposer;
                // The group closes before the label text, so only the conditional indicator and
                // its 8 spacer live inside it.
                buttonComposer.Q(-62065009);
                if (SettingsScreenKt.access$getIsScanning(scanning)) {
                    U.n_2 indicatorModifier = U.n_2.a;
                    j1_2.a(c_2.h(indicatorModifier, 16), ((P_2) buttonComposer.k(S_2.a)).b, 2, 0L, 0, buttonComposer,
                            390, 24);
                    s.c_2.a(buttonComposer, c_2.l(indicatorModifier, 8));
                }
                buttonComposer.p(false);
                // Example: with the scanning state true the row gets the indicator sized 16 and
                // the label "Scanning..."; with it false there is no indicator and the label is
                // "Scan Devices".
                z2.b(SettingsScreenKt.access$getIsScanning(scanning) ? "Scanning..." : "Scan Devices", null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0, 131070);
            }
        }, composer);
        l1_2.b(onScan, buttonModifier, scanEnabled, null, null, null, null, null, null, scanContent, composer,
                805306368, 504);
        // The outer group 1994242536 always opens and closes, whether or not the Clear branch
        // runs, so the row's group structure is the same in both cases.
        composerImpl.Q(1994242536);
        // Reads the state holder again rather than the savedAddress captured at the top; once
        // clearSavedDevice sets it to null, the next pass drops this branch and the card shows "No
        // device saved".
        if (SettingsScreenKt.access$getSavedAddress(addressState) != null) {
            composerImpl.Q(1994245704);
            // Only viewModel and preferences are checked; the two state holders go into
            // ScreenAction unchecked, so a cached action keeps the holders it was built with.
            boolean clearChanged = composerImpl.h(viewModel) | composerImpl.h(preferences);
            Object clearAction = composerImpl.G();
            if (clearChanged || clearAction == emptySlot) {
                clearAction = new ScreenAction(viewModel, preferences, addressState, nameState);
                composerImpl.a0(clearAction);
            }
            H1.a_2 onClear = (H1.a_2) clearAction;
            composerImpl.p(false);
            l1_2.f(onClear, null, false, null, null, null, null, null, null,
                    ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_4$app_release(), composer, 805306368, 510);
        }
        composerImpl.p(false);
        // p(true) closes the button row node started by U() above.
        composerImpl.p(true);

        // Permission denied warning
        composerImpl.Q(1425814294);
        // The warning card, with lambda 5 as its content, appears only while
        // access$getPermissionDenied returns true; its group closes either way.
        if (SettingsScreenKt.access$getPermissionDenied(permissionDeniedState)) {
            a2.a(fillMaxWidth, x.e_2.a(spacing), ((P_2) composerImpl.k(S_2.a)).y, 0L, 0.0F, 0.0F, null,
                    ComposableSingletons$SettingsScreenKt.INSTANCE.getLambda_5$app_release(), composer, 12582918, 120);
        }
        composerImpl.p(false);

        // Scan error
        composerImpl.Q(1425840227);
        // The error card appears only while access$getScanError returns a non-null value; the
        // width and spacing are shared with the warning card.
        if (SettingsScreenKt.access$getScanError(scanErrorState) != null) {
            a2.a(fillMaxWidth, x.e_2.a(spacing), ((P_2) composerImpl.k(S_2.a)).r, 0L, 0.0F, 0.0F, null,
                    Q.f_2.b(388501836, new H1.e_2() {
                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((I.m_2) composerArg, ((Number) changedArg).intValue());
                            return v1.l_2.a;
                        }

                        public final void invoke(I.m_2 innerComposer, int innerChanged) {
                            if ((innerChanged & 3) == 2) {
                                I.q_2 skipComposer = (I.q_2) innerComposer;
                                if (skipComposer.x()) {
                                    skipComposer.L();
                                    return;
                                }
                            }
                            // The error is read again inside the content rather than captured, so
                            // the text comes from the state at the time the content runs.
                            String err = SettingsScreenKt.access$getScanError(scanErrorState);
                            I1.k_2.b(err);
                            U.q_2 padded = b_2.h(U.n_2.a, 12);
                            Y0_2 typography = I2.a;
                            I.q_2 themeComposer = (I.q_2) innerComposer;
                            L_2 errorStyle = ((H2) themeComposer.k(typography)).l;
                            z2.b(err, padded, ((P_2) themeComposer.k(S_2.a)).s, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, errorStyle, innerComposer, 48, 0, 65528);
                        }
                    }, composer), composer, 12582918, 120);
        }
        composerImpl.p(false);

        // Device list
        if (SettingsScreenKt.access$getShowDeviceList(showDeviceListState)
                && !SettingsScreenKt.access$getDevices(devicesState).isEmpty()) {
            // Reached only when the list flag is true and the devices list is non-empty; an empty
            // scan result keeps the list hidden even with the flag set.
            float smallSpacing = 4;
            s.c_2.a(composer, c_2.c(modifier, smallSpacing));
            L_2 headerStyle = ((H2) composerImpl.k(I2.a)).n;
            z2.b("Available devices:", null, ((P_2) composerImpl.k(S_2.a)).s, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 65530);
            s.c_2.a(composer, c_2.c(modifier, smallSpacing));
            // The list is read again here; each element is cast to BtDevice by the enhanced for
            // loop, so a non-BtDevice entry would fail with ClassCastException.
            Iterable deviceList = SettingsScreenKt.access$getDevices(devicesState);
            for (final BtDevice btDevice : (Iterable<BtDevice>) deviceList) {
                // Compares each device's address with the current saved address from addressState,
                // so the selected flag follows a save or clear on the next pass.
                final boolean isSelected = I1.k_2.a(btDevice.getAddress(),
                        SettingsScreenKt.access$getSavedAddress(addressState));
                // The same key 1994324567 is opened once per device, each time closed by p(false)
                // after the handler lookup, so each device has its own cached handler slot.
                composerImpl.Q(1994324567);
                // Besides the view model and preferences, f(btDevice) takes part in the check, so
                // a different device object at this position rebuilds the handler.
                boolean selectChanged = composerImpl.h(viewModel) | composerImpl.h(preferences)
                        | composerImpl.f(btDevice);
                Object selectAction = composerImpl.G();
                if (selectChanged || selectAction == emptySlot) {
                    // DeviceConnectLambda receives the same five inputs saveSelectedDevice takes,
                    // plus the constant 1.
                    DeviceConnectLambda connect = new DeviceConnectLambda(viewModel, preferences, btDevice,
                            addressState, nameState, listVisible, 1);
                    composerImpl.a0(connect);
                    selectAction = connect;
                }
                H1.a_2 onSelect = (H1.a_2) selectAction;
                composerImpl.p(false);
                FillElement rowFill = c_2.a;
                // Used as vertical padding, then as the card elevation
                float cardDp = 2;
                // The modifier is built while cardDp is still 2, so the later reset affects only
                // the value passed to a2.b and not this modifier.
                U.q_2 cardModifier = b_2.j(rowFill, 0.0F, cardDp, 1);
                x.d_2 cardShape = x.e_2.a(spacing);
                long containerColor;
                // Selected cards pass 0.15F with color-scheme field a to b0.u_2.b; unselected
                // cards use field p directly; each branch has its own group key.
                if (isSelected) {
                    composerImpl.Q(1994344329);
                    containerColor = b0.u_2.b(0.15F, ((P_2) composerImpl.k(S_2.a)).a);
                    composerImpl.p(false);
                } else {
                    composerImpl.Q(1994347869);
                    containerColor = ((P_2) composerImpl.k(S_2.a)).p;
                    composerImpl.p(false);
                }
                // Example: selected gives 2 to both the modifier and a2.b; unselected leaves the
                // modifier at 2 but passes 0 to a2.b.
                if (!isSelected) {
                    cardDp = 0;
                }
                // onSelect, the shape from spacing and the chosen color go into a2.b together with
                // the row content below.
                a2.b(onSelect, cardModifier, false, cardShape, containerColor, 0L, cardDp, 0.0F, null, null,
                        Q.f_2.b(-432258870, new H1.e_2() {
                            @Override
                            public Object invoke(Object composerArg, Object changedArg) {
                                invoke((I.m_2) composerArg, ((Number) changedArg).intValue());
                                return v1.l_2.a;
                            }

                            public final void invoke(I.m_2 innerComposer, int innerChanged) {
                                if ((innerChanged & 3) == 2) {
                                    I.q_2 skipComposer = (I.q_2) innerComposer;
                                    if (skipComposer.x()) {
                                        skipComposer.L();
                                        return;
                                    }
                                }
                                // Builds a row node with arrangement s.k_2.f and vertical
                                // alignment U.b_2.n, then a column node nested inside it, using
                                // the same node sequence as above.
                                U.q_2 paddedRow = b_2.h(c_2.a, 12);
                                U.h_2 verticalCenter = U.b_2.n;
                                s.e_2 horizontalArrangement = s.k_2.f;
                                boolean selected = isSelected;
                                BtDevice device = btDevice;
                                s.S_2 deviceRowPolicy = Q_2.a(horizontalArrangement, verticalCenter, innerComposer, 54);
                                I.q_2 rowComposer = (I.q_2) innerComposer;
                                int rowKey = rowComposer.P;
                                o0_2 rowLocals = rowComposer.m();
                                U.q_2 rowMaterialized = U.a_2.d(innerComposer, paddedRow);
                                t0.k_2.c.getClass();
                                t0.o_2 rowFactory = t0.j_2.b;
                                B1.f_2 applier = rowComposer.a;
                                rowComposer.U();
                                if (rowComposer.O) {
                                    rowComposer.l(rowFactory);
                                } else {
                                    rowComposer.d0();
                                }
                                t0.i_2 setMeasurePolicy = t0.j_2.e;
                                I.d_2.Q(setMeasurePolicy, innerComposer, deviceRowPolicy);
                                t0.i_2 setLocalMap = t0.j_2.d;
                                I.d_2.Q(setLocalMap, innerComposer, rowLocals);
                                t0.i_2 setKey = t0.j_2.f;
                                if (rowComposer.O || !I1.k_2.a(rowComposer.G(), rowKey)) {
                                    C.m_2.o(rowKey, rowComposer, rowKey, setKey);
                                }
                                t0.i_2 setModifier = t0.j_2.c;
                                I.d_2.Q(setModifier, innerComposer, rowMaterialized);
                                U.q_2 columnModifier = T_2.a();
                                t_2 columnPolicy = s_2.a(s.k_2.c, U.b_2.p, innerComposer, 0);
                                int columnKey = rowComposer.P;
                                o0_2 columnLocals = rowComposer.m();
                                U.q_2 columnMaterialized = U.a_2.d(innerComposer, columnModifier);
                                // The second U() opens the column node inside the row that is
                                // still open; the setters and key check repeat with the column's
                                // own key and locals.
                                rowComposer.U();
                                if (rowComposer.O) {
                                    rowComposer.l(rowFactory);
                                } else {
                                    rowComposer.d0();
                                }
                                I.d_2.Q(setMeasurePolicy, innerComposer, columnPolicy);
                                I.d_2.Q(setLocalMap, innerComposer, columnLocals);
                                if (rowComposer.O || !I1.k_2.a(rowComposer.G(), columnKey)) {
                                    C.m_2.o(columnKey, rowComposer, columnKey, setKey);
                                }
                                I.d_2.Q(setModifier, innerComposer, columnMaterialized);
                                String name = device.getName();
                                Y0_2 typography = I2.a;
                                I.q_2 themeComposer = (I.q_2) innerComposer;
                                L_2 nameStyle = ((H2) themeComposer.k(typography)).k;
                                Y0_2 colorScheme = S_2.a;
                                z2.b(name, null, ((P_2) themeComposer.k(colorScheme)).q, 0L, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, nameStyle, innerComposer, 0, 0, 65530);
                                String address = device.getAddress();
                                L_2 addressStyle = ((H2) themeComposer.k(typography)).l;
                                z2.b(address, null, ((P_2) themeComposer.k(colorScheme)).s, 0L, null, null, H0.r_2.c,
                                        0L, null, null, 0L, 0, false, 0, 0, null, addressStyle, innerComposer, 0, 0,
                                        65466);
                                // This p(true) closes the inner column, so the marker below is
                                // placed in the outer row after the name and address column.
                                rowComposer.p(true);
                                // Group -352159860 opens whether or not the device is selected;
                                // the marker text is emitted inside it only when selected is true.
                                rowComposer.Q(-352159860);
                                if (selected) {
                                    z2.b("\u2713", null, ((P_2) themeComposer.k(colorScheme)).a, 0L, null, null, null,
                                            0L, null, null, 0L, 0, false, 0, 0, null,
                                            ((H2) themeComposer.k(typography)).h, innerComposer, 6, 0, 65530);
                                }
                                rowComposer.p(false);
                                // Closes the outer row node opened by the first U() in this
                                // content.
                                rowComposer.p(true);
                            }
                        }, composer), composer, 48, 932);
            }
        }
    }

    /**
     * Public static entry points that forward to the private actions below, so code outside this
     * class can reach them; each returns v1.l_2.a.
     */
    public static v1.l_2 invokeSaveSelectedDevice(SettingsViewModel viewModel, PreferencesManager preferences,
            BtDevice device, d0_2 addressState, d0_2 nameState, d0_2 listVisible) {
        return saveSelectedDevice(viewModel, preferences, device, addressState, nameState, listVisible);
    }

    public static v1.l_2 invokeClearSavedDevice(SettingsViewModel viewModel, PreferencesManager preferences,
            d0_2 addressState, d0_2 nameState) {
        return clearSavedDevice(viewModel, preferences, addressState, nameState);
    }

    // On Android 12+ the Bluetooth permissions are requested first if not yet granted
    private static final v1.l_2 scanOrRequestPermissions(d.i_2 launcher, String[] permissions, d0_2 granted,
            SettingsViewModel viewModel, d0_2 scanning, d0_2 errorState, d0_2 deviceItems, d0_2 listVisible) {
        // Example: on SDK 30 the scan always runs directly; on SDK 33 with the granted state
        // false, only launcher.a(permissions) is called, and no scan starts on that click.
        if (Build.VERSION.SDK_INT >= 31 && !SettingsScreenKt.access$getPermissionsGranted(granted)) {
            launcher.a(permissions);
        } else {
            SettingsScreenKt.access$doScan(viewModel, scanning, errorState, deviceItems, listVisible);
        }
        return v1.l_2.a;
    }

    private static final v1.l_2 clearSavedDevice(SettingsViewModel viewModel, PreferencesManager preferences,
            d0_2 addressState, d0_2 nameState) {
        // The view model is told first, then both state holders are set to null, which removes the
        // card content and the Clear button on the next pass.
        viewModel.clearDeviceSelection(preferences);
        SettingsScreenKt.access$setSavedAddress(addressState, null);
        SettingsScreenKt.access$setSavedName(nameState, null);
        return v1.l_2.a;
    }

    private static final v1.l_2 saveSelectedDevice(SettingsViewModel viewModel, PreferencesManager preferences,
            BtDevice device, d0_2 addressState, d0_2 nameState, d0_2 listVisible) {
        // After saving through the view model, the address and name states take the device's
        // values and the list flag becomes false, so the next pass shows the new card and hides
        // the list.
        viewModel.saveDeviceSelection(preferences, device);
        SettingsScreenKt.access$setSavedAddress(addressState, device.getAddress());
        SettingsScreenKt.access$setSavedName(nameState, device.getName());
        SettingsScreenKt.access$setShowDeviceList(listVisible, false);
        return v1.l_2.a;
    }
}
