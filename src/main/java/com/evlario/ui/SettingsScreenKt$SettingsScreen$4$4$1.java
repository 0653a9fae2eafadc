/*
 * Fills the connection-type section with an intro line, the protocol dropdown and a hint
 * describing each choice, separated by two s.c_2.a calls. It builds the list of protocol-key and
 * label pairs on every pass. It passes that list, the captured states, the preferences and the
 * callback to SettingsScreenKt$SettingsScreen$4$4$1$2, which shows the field and menu.
 * protocolLabel is the lookup that class uses to turn the stored key into display text.
 */
package com.evlario.ui;

import C0.L_2;

import F.H2;
import F.I2;
import F.P_2;
import F.S_2;
import F.y0_2;
import F.z2;

import H1.c_2;
import H1.f_2;

import I.Y0_2;
import I.d0_2;

import com.evlario.settings.PreferencesManager;

import java.util.Iterator;
import java.util.List;

import s.u_2;

final class SettingsScreenKt$SettingsScreen$4$4$1 implements f_2 {
    final d0_2 $protocolMenuOpen$delegate;
    final d0_2 $protocol$delegate;
    final PreferencesManager $prefs;
    final c_2 $onProtocolChanged;
    final d0_2 $tcpPort$delegate;

    SettingsScreenKt$SettingsScreen$4$4$1(d0_2 menuOpenState, d0_2 protocolState, PreferencesManager preferencesManager, c_2 onProtocolChanged, d0_2 tcpPortState) {
        this.$protocolMenuOpen$delegate = menuOpenState;
        this.$protocol$delegate = protocolState;
        this.$prefs = preferencesManager;
        this.$onProtocolChanged = onProtocolChanged;
        this.$tcpPort$delegate = tcpPortState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((u_2) scope, (I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(u_2 $this$SettingsSection, I.m_2 composer, int changed) {
        // Skipped only when changed has bit 4 set and bit 0 clear and x() returns true.
        if ((changed & 0x11) == 16) {
            I.q_2 composerImpl = (I.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        Y0_2 localTypography = I2.a;
        I.q_2 composerImpl = (I.q_2) composer;
        L_2 labelStyle = ((H2) composerImpl.k(localTypography)).l;
        Y0_2 localColors = S_2.a;
        z2.b("Select the connection type. Only the settings for the selected protocol are shown.", null,
                ((P_2) composerImpl.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
        U.n_2 modifier = U.n_2.a;
        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
        // Protocol key paired with its display label
        List protocolOptions = w1.l_2.z(new v1.f_2[]{new v1.f_2(PreferencesManager.PROTOCOL_BLUETOOTH_KISS, "Bluetooth KISS"),
                new v1.f_2(PreferencesManager.PROTOCOL_TCP_KISS, "TCP KISS"), new v1.f_2(PreferencesManager.PROTOCOL_AGWPE, "TCP AGWPE")});
        // The open flag read here goes to y0_2.a. The expansion callback writes whatever value it
        // receives, true or false, back to the same state.
        boolean menuOpen = SettingsScreenKt.SettingsScreen$lambda$85(this.$protocolMenuOpen$delegate);
        I.q_2 sectionComposer = (I.q_2) composer;
        sectionComposer.Q(1425611984);
        d0_2 menuOpenState = this.$protocolMenuOpen$delegate;
        Object onExpandedChange = sectionComposer.G();
        // Created only when G() returns the sentinel and capturing only menuOpenState, so no input
        // change rebuilds it.
        if (onExpandedChange == I.l_2.a) {
            onExpandedChange = (c_2) open -> invoke$lambda$2$lambda$1(menuOpenState, (Boolean) open);
            sectionComposer.a0(onExpandedChange);
        }
        c_2 onExpanded = (c_2) onExpandedChange;
        sectionComposer.p(false);
        y0_2.a(menuOpen, onExpanded, null,
                Q.f_2.b(60675529,
                new SettingsScreenKt$SettingsScreen$4$4$1$2(this.$protocol$delegate, protocolOptions, this.$protocolMenuOpen$delegate,
                this.$prefs, this.$onProtocolChanged, this.$tcpPort$delegate), composer), composer, 3120);
        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4));
        L_2 hintStyle = ((H2) sectionComposer.k(localTypography)).o;
        z2.b("Bluetooth KISS: hardware TNC over Bluetooth SPP.\nTCP KISS: Direwolf (or a KISS TNC) over TCP \u2014 app manages the AX.25 link.\nAGWPE: Direwolf over TCP \u2014 the server manages the AX.25 link.",
                null, ((P_2) sectionComposer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0,
                65530);
    }

    public static v1.l_2 onExpandedChange(d0_2 menuOpenState, boolean open) {
        return invoke$lambda$2$lambda$1(menuOpenState, open);
    }

    private static final v1.l_2 invoke$lambda$2$lambda$1(d0_2 menuOpenState, boolean open) {
        SettingsScreenKt.SettingsScreen$lambda$86(menuOpenState, open);
        return v1.l_2.a;
    }

    // Label for the given protocol key, or the key itself when unknown
    static final String invoke$protocolLabel(List<v1.f_2> list, String protocol) {
        // Linear search: the first pair whose d equals protocol under I1.k_2.a wins. With
        // duplicate keys, later labels are never returned.
        Object next;
        Iterator<v1.f_2> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (I1.k_2.a(((v1.f_2) next).d, protocol)) {
                break;
            }
        }
        v1.f_2 option = (v1.f_2) next;
        // No match or a null label leaves protocol unchanged. With the list built above, the TCP
        // KISS key yields "TCP KISS", while an unknown key "x" or an empty list yields "x".
        if (option != null) {
            String label = (String) option.e;
            if (label != null) {
                protocol = label;
            }
        }
        return protocol;
    }
}
