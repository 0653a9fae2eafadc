/*
 * Builds one settings section from two rows: a "Keep screen on" label with a toggle and a
 * description line, then a "Font Size" heading and a row with one selectable entry per value in
 * fontSizeOptions. Both controls change settings the same way. A callback first updates a state
 * delegate through a SettingsScreenKt helper and then saves the value through PreferencesManager.
 * Each callback is kept in a composer slot and rebuilt only when its keys change or the slot holds
 * the empty marker. The four fields are set once in the constructor and read on every invoke.
 */
package com.evlario.ui;

import C0.L_2;

import F.A0_2;
import F.H2;
import F.I2;
import F.O_2;
import F.P_2;
import F.l1_2;
import F.u1_2;
import F.z2;

import H1.f_2;

import I.X_2;
import I.Y0_2;
import I.d0_2;
import I.o0_2;

import U.b_2;

import s.FillElement;
import androidx.compose.foundation.layout.c_2;

import com.evlario.settings.PreferencesManager;

import java.util.List;

import s.Q_2;
import s.S_2;
import s.u_2;

/**
 * Three-argument function object whose fields hold the values it uses when rendering.
 */
final class SettingsScreenKt$SettingsScreen$4$4$9 implements f_2 {
    final PreferencesManager prefs;
    final d0_2 keepScreenOnDelegate;
    /**
     * Read as Numbers and compared to the stored size by exact float equality, so each entry
     * should match a value setFontSize may store.
     */
    final List<Float> fontSizeOptions;
    final d0_2 fontSizeDelegate;

    @Override
    public Object invoke(Object section, Object composer, Object changed) {
        invoke((u_2) section, (I.m_2) composer, ((Number) changed).intValue());
        return v1.l_2.a;
    }

    public final void invoke(u_2 section, I.m_2 composer, int changed) {
        I1.k_2.e(section, "$this$SettingsSection");
        // Only bit pattern 16 in the masked bits allows the early return. For example, changed=16
        // gives 16&17=16 and checks impl.x(), while changed=17 gives 17 and renders.
        if ((changed & 0x11) == 16) {
            I.q_2 impl = (I.q_2) composer;
            if (impl.x()) {
                impl.L();
                return;
            }
        }
        U.n_2 modifier = U.n_2.a;
        FillElement fillElement = c_2.a;
        s.e_2 arrangement = s.k_2.f;
        U.h_2 verticalAlignment = b_2.n;
        PreferencesManager manager = prefs;
        d0_2 keepScreenOn = keepScreenOnDelegate;
        // Keep screen on row
        S_2 measurePolicy = Q_2.a(arrangement, verticalAlignment, composer, 54);
        I.q_2 impl = (I.q_2) composer;
        int compositeKeyHash = impl.P;
        o0_2 slotTable = impl.m();
        U.q_2 measurer = U.a_2.d(composer, fillElement);
        t0.k_2.c.getClass();
        t0.o_2 setter = t0.j_2.b;
        B1.f_2 compositionContext = impl.a;
        impl.U();
        // impl.O picks between impl.l(setter) and impl.d0(); the font size row repeats this exact
        // sequence, and both must stay in step with impl.U().
        if (impl.O) {
            impl.l(setter);
        } else {
            impl.d0();
        }
        t0.i_2 setMeasurePolicy = t0.j_2.e;
        I.d_2.Q(setMeasurePolicy, composer, measurePolicy);
        t0.i_2 setSlotTable = t0.j_2.d;
        I.d_2.Q(setSlotTable, composer, slotTable);
        t0.i_2 setCompositionKey = t0.j_2.f;
        // The key is written only when impl.O is true or the stored value from impl.G() differs
        // from compositeKeyHash, which avoids rewriting an unchanged key.
        if (impl.O || !I1.k_2.a(impl.G(), compositeKeyHash)) {
            C.m_2.o(compositeKeyHash, impl, compositeKeyHash, setCompositionKey);
        }
        t0.i_2 setMeasurer = t0.j_2.c;
        I.d_2.Q(setMeasurer, composer, measurer);
        Y0_2 localThemeTextStyles = I2.a;
        I.q_2 impl2 = (I.q_2) composer;
        L_2 textStyle = ((H2) impl2.k(localThemeTextStyles)).k;
        Y0_2 localContentColor = F.S_2.a;
        z2.b("Keep screen on", null, ((P_2) impl2.k(localContentColor)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composer, 6, 0, 65530);
        boolean keepScreenOnChecked = SettingsScreenKt.SettingsScreen$lambda$52(keepScreenOn);
        // This group marker is paired with impl.p(false) below; the cached callback between them
        // must stay inside the pair.
        impl.Q(1994811763);
        boolean managerChanged = impl.h(manager);
        Object value = impl.G();
        X_2 emptyKey = I.l_2.a;
        // Reuses the cached toggle callback unless impl.h(manager) reports a new manager or the
        // slot still holds emptyKey, so a new manager is not lost in an old closure.
        if (managerChanged || value == emptyKey) {
            value = new SliderValueChange(manager, keepScreenOn, 19);
            impl.a0(value);
        }
        H1.c_2 onCheckedChange = (H1.c_2) value;
        impl.p(false);
        androidx.compose.material3.a_2.a(keepScreenOnChecked, onCheckedChange, null, null, false, l1_2.h(((P_2) impl2.k(localContentColor)).a, composer), null, composer, 0);
        // impl.p(true) pairs with the impl.U() row start above; the font size row ends the same
        // way.
        impl.p(true);
        // These calls differ only in the value 2, 12 or 8 passed with modifier.
        s.c_2.a(composer, c_2.c(modifier, 2));
        L_2 descriptionStyle = ((H2) impl2.k(localThemeTextStyles)).l;
        z2.b("Prevent the screen from turning off while the app is open.", null, ((P_2) impl2.k(localContentColor)).s, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 6, 0, 65530);
        s.c_2.a(composer, c_2.c(modifier, 12));
        L_2 headingStyle = ((H2) impl2.k(localThemeTextStyles)).k;
        z2.b("Font Size", null, ((P_2) impl2.k(localContentColor)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
                composer, 6, 0, 65530);
        s.c_2.a(composer, c_2.c(modifier, 8));
        // Row with one selectable option per font size
        s.h_2 arrangementHorizontal = new s.h_2(6);
        Iterable iterable = fontSizeOptions;
        PreferencesManager fontSizeManager = prefs;
        d0_2 fontSizeState = fontSizeDelegate;
        // Reuses fillElement, setter and the same four setters as the first row; only the
        // arrangement, alignment and flag differ.
        S_2 fontSizeMeasurePolicy = Q_2.a(arrangementHorizontal, b_2.m, composer, 6);
        int fontSizeKeyHash = impl.P;
        o0_2 fontSizeSlotTable = impl.m();
        U.q_2 fontSizeMeasurer = U.a_2.d(composer, fillElement);
        impl.U();
        if (impl.O) {
            impl.l(setter);
        } else {
            impl.d0();
        }
        I.d_2.Q(setMeasurePolicy, composer, fontSizeMeasurePolicy);
        I.d_2.Q(setSlotTable, composer, fontSizeSlotTable);
        if (impl.O || !I1.k_2.a(impl.G(), fontSizeKeyHash)) {
            C.m_2.o(fontSizeKeyHash, impl, fontSizeKeyHash, setCompositionKey);
        }
        I.d_2.Q(setMeasurer, composer, fontSizeMeasurer);
        // Outer group around the loop, paired with the impl.p(false) before the final
        // impl.p(true).
        impl.Q(1994848939);
        for (Number number : (Iterable<Number>) iterable) {
            float floatValue = number.floatValue();
            // Exact equality: if the stored size is 15.5 and no option equals it, no entry is
            // selected.
            boolean selected = SettingsScreenKt.SettingsScreen$lambda$49(fontSizeState) == floatValue;
            impl.Q(-61437190);
            // The non-short-circuit | runs both impl.c and impl.h every iteration, so their slots
            // stay in order even when the first one already reports a change.
            boolean invalidated = impl.c(floatValue) | impl.h(fontSizeManager);
            Object clickValue = impl.G();
            if (invalidated || clickValue == emptyKey) {
                // Copies captured so the lambda holds this iteration's manager and delegate
                // alongside floatValue.
                PreferencesManager capturedManager = fontSizeManager;
                d0_2 capturedFontSize = fontSizeState;
                clickValue = (H1.a_2) () -> applyFontSize(floatValue, capturedManager, capturedFontSize);
                impl.a0(clickValue);
            }
            H1.a_2 onClick = (H1.a_2) clickValue;
            impl.p(false);
            // Each entry's content is a SizedTextContent for its own size, keyed by 1145058789.
            Q.a_2 content = Q.f_2.b(1145058789, new SizedTextContent(floatValue), composer);
            float radioSpacing = A0_2.a;
            Y0_2 contentColorKey = F.S_2.a;
            // The selected colour comes from the content colour passed through b0.u_2.b with 0.2.
            long selectedColor = b0.u_2.b(0.2F, ((P_2) impl2.k(contentColorKey)).a);
            long contentColor = ((P_2) impl2.k(contentColorKey)).a;
            long unspecified = b0.u_2.g;
            P_2 colors = (P_2) impl.k(contentColorKey);
            u1_2 componentColors = colors.N;
            // Build and cache the default colors on first use
            if (componentColors == null) {
                long transparent = b0.u_2.f;
                long primary = F.S_2.c(colors, H.h_2.r);
                int tokenU = H.h_2.u;
                long secondary = F.S_2.c(colors, tokenU);
                long tertiary = F.S_2.c(colors, tokenU);
                long primaryDisabled = b0.u_2.b(0.38F, F.S_2.c(colors, 18));
                int tokenS = H.h_2.s;
                long colorS = F.S_2.c(colors, tokenS);
                float alpha = H.h_2.k;
                long alphaColorS = b0.u_2.b(alpha, colorS);
                long alphaColorSTwo = b0.u_2.b(alpha, F.S_2.c(colors, tokenS));
                long colorN = F.S_2.c(colors, H.h_2.n);
                long colorL = F.S_2.c(colors, H.h_2.l);
                long alphaColorL = b0.u_2.b(H.h_2.d, colorL);
                long colorQ = F.S_2.c(colors, H.h_2.q);
                int tokenT = H.h_2.t;
                long colorT = F.S_2.c(colors, tokenT);
                long colorTTwo = F.S_2.c(colors, tokenT);
                componentColors = new u1_2(transparent, primary, secondary, tertiary, transparent, primaryDisabled, alphaColorS,
                        alphaColorSTwo, colorN, alphaColorL, colorQ, colorT, colorTTwo);
                colors.N = componentColors;
            }
            // Each slot keeps unspecified unless it equals 16L, in which case it falls back to the
            // matching field of componentColors; selectedColor and contentColor fall back the same
            // way only when they equal 16L.
            long colorA = unspecified != 16L ? unspecified : componentColors.a;
            long colorB = unspecified != 16L ? unspecified : componentColors.b;
            long colorC = unspecified != 16L ? unspecified : componentColors.c;
            long colorD = unspecified != 16L ? unspecified : componentColors.d;
            long colorE = unspecified != 16L ? unspecified : componentColors.e;
            long colorF = unspecified != 16L ? unspecified : componentColors.f;
            long colorG = unspecified != 16L ? unspecified : componentColors.g;
            long colorH = unspecified != 16L ? unspecified : componentColors.h;
            if (selectedColor == 16L) {
                selectedColor = componentColors.i;
            }
            long colorI = unspecified != 16L ? unspecified : componentColors.j;
            if (contentColor == 16L) {
                contentColor = componentColors.k;
            }
            long colorJ = unspecified != 16L ? unspecified : componentColors.l;
            long colorK = unspecified != 16L ? unspecified : componentColors.m;
            // The 13 values go into a fresh u1_2 for each entry, so cached defaults are never
            // changed here.
            O_2.a(selected, onClick, content, null, false, null, null, null,
                    new u1_2(colorA, colorB, colorC, colorD, colorE, colorF, colorG, colorH, selectedColor, colorI, contentColor, colorJ, colorK),
                    null, null, null, composer, 384, 0);
        }
        impl.p(false);
        impl.p(true);
    }

    public SettingsScreenKt$SettingsScreen$4$4$9(PreferencesManager manager, d0_2 keepScreenOn, List<Float> options, d0_2 fontSize) {
        prefs = manager;
        keepScreenOnDelegate = keepScreenOn;
        fontSizeOptions = options;
        fontSizeDelegate = fontSize;
    }

    public static v1.l_2 keepScreenOnChanged(PreferencesManager manager, d0_2 keepScreenOn, boolean checked) {
        // Delegates to applyKeepScreenOn with the same arguments.
        return applyKeepScreenOn(manager, keepScreenOn, checked);
    }

    private static final v1.l_2 applyKeepScreenOn(PreferencesManager manager, d0_2 keepScreenOn, boolean checked) {
        // The delegate is updated before saving, so the toggle reflects the new value even if
        // setKeepScreenOn throws.
        SettingsScreenKt.SettingsScreen$lambda$53(keepScreenOn, checked);
        manager.setKeepScreenOn(checked);
        return v1.l_2.a;
    }

    private static final v1.l_2 applyFontSize(float size, PreferencesManager manager, d0_2 fontSize) {
        // Same order as the toggle: the displayed size changes first, then setFontSize saves it.
        SettingsScreenKt.SettingsScreen$lambda$50(fontSize, size);
        manager.setFontSize(size);
        return v1.l_2.a;
    }
}
