/*
 * Produces one entry per option pair by calling F.o_2.a, where d holds the protocol key and e its
 * display label. Choosing an entry updates the protocol state and the stored protocol, and passes
 * the key to onProtocolChanged. It then resets the TCP port state and the stored port to that
 * protocol's default and closes the menu. The six fields are the inputs given at construction and
 * are only read.
 */
package com.evlario.ui;

import H1.c_2;
import H1.f_2;

import I.d0_2;

import com.evlario.settings.PreferencesManager;

import java.util.List;

import s.u_2;

final class SettingsScreenKt$SettingsScreen$4$4$1$2$4 implements f_2 {
    final List<v1.f_2> $protocolOptions;
    final PreferencesManager $prefs;
    final c_2 $onProtocolChanged;
    final d0_2 $protocol$delegate;
    final d0_2 $tcpPort$delegate;
    final d0_2 $protocolMenuOpen$delegate;

    SettingsScreenKt$SettingsScreen$4$4$1$2$4(List<v1.f_2> protocolOptions, PreferencesManager preferencesManager, c_2 onProtocolChanged, d0_2 protocolState, d0_2 tcpPortState, d0_2 menuOpenState) {
        this.$protocolOptions = protocolOptions;
        this.$prefs = preferencesManager;
        this.$onProtocolChanged = onProtocolChanged;
        this.$protocol$delegate = protocolState;
        this.$tcpPort$delegate = tcpPortState;
        this.$protocolMenuOpen$delegate = menuOpenState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((u_2) scope, (I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(u_2 $this$ExposedDropdownMenu, I.m_2 composer, int changed) {
        // 0x11 tests bits 0 and 4. The skip path runs only when bit 4 is set and bit 0 is clear,
        // for example changed 16 or 18, but not 17.
        if ((changed & 0x11) == 16) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        Iterable options = this.$protocolOptions;
        PreferencesManager preferencesManager = this.$prefs;
        c_2 onProtocolChanged = this.$onProtocolChanged;
        d0_2 protocolState = this.$protocol$delegate;
        d0_2 tcpPortState = this.$tcpPort$delegate;
        d0_2 menuOpenState = this.$protocolMenuOpen$delegate;
        // One menu item per (protocol, label) pair
        for (v1.f_2 option : (Iterable<v1.f_2>) options) {
            String protocol = (String) option.d;
            String label = (String) option.e;
            // A label lambda is built anew for each option, so each entry carries its own label.
            Q.a_2 itemText = Q.f_2.b(615354530, new SettingsScreenKt$SettingsScreen$4$4$1$2$4$1$1(label), composer);
            I.q_2 composerImpl = (I.q_2) composer;
            composerImpl.Q(-352455196);
            // Each entry's select callback is rebuilt when f(protocol), h(preferencesManager) or
            // f(onProtocolChanged) reports true, and | evaluates all three every time. Every entry
            // in the loop uses the same Q key.
            boolean invalid = composerImpl.f(protocol) | composerImpl.h(preferencesManager) | composerImpl.f(onProtocolChanged);
            Object onClick = composerImpl.G();
            if (invalid || onClick == I.l_2.a) {
                onClick = (H1.a_2) () -> invoke$lambda$2$lambda$1$lambda$0(protocol, preferencesManager, onProtocolChanged, protocolState, tcpPortState, menuOpenState);
                composerImpl.a0(onClick);
            }
            H1.a_2 onSelect = (H1.a_2) onClick;
            composerImpl.p(false);
            F.o_2.a(itemText, onSelect, null, null, null, false, null, null, null, composerImpl, 6);
        }
    }

    public static v1.l_2 onProtocolSelected(String protocol, PreferencesManager preferencesManager, c_2 onProtocolChanged, d0_2 protocolState, d0_2 tcpPortState, d0_2 menuOpenState) {
        return invoke$lambda$2$lambda$1$lambda$0(protocol, preferencesManager, onProtocolChanged, protocolState, tcpPortState, menuOpenState);
    }

    private static final v1.l_2 invoke$lambda$2$lambda$1$lambda$0(String protocol, PreferencesManager preferencesManager, c_2 onProtocolChanged, d0_2 protocolState, d0_2 tcpPortState, d0_2 menuOpenState) {
        // The new protocol is stored before onProtocolChanged sees it, and the port is reset
        // afterwards. Selecting any entry, even the current one, replaces a custom port with
        // defaultPortForProtocol's value. That value is written as text to the field state and as
        // an int to preferences.
        SettingsScreenKt.SettingsScreen$lambda$77(protocolState, protocol);
        preferencesManager.setProtocol(protocol);
        onProtocolChanged.invoke(protocol);
        int defaultPortForProtocol = PreferencesManager.Companion.defaultPortForProtocol(protocol);
        SettingsScreenKt.SettingsScreen$lambda$83(tcpPortState, String.valueOf(defaultPortForProtocol));
        preferencesManager.setTcpPort(defaultPortForProtocol);
        // The menu is closed last, by writing false to its open state.
        SettingsScreenKt.SettingsScreen$lambda$86(menuOpenState, false);
        return v1.l_2.a;
    }
}
