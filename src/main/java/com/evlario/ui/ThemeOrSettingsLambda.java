/*
 * Two-argument composable callback that re-enters either a settings bullet row or the app theme
 * with captured values. Kind 0 passes payload as a String to restartBullet. Any other kind passes
 * payload as the theme content to applyEvlaRioTheme, which is how ThemeKt re-runs itself.
 */
package com.evlario.ui;

public final class ThemeOrSettingsLambda implements H1.e_2 {
    public final int flags;
    public final int kind;
    public final Object payload;

    /**
     * The arguments come as flags, kind, payload, unlike the field order.
     */
    public ThemeOrSettingsLambda(int flags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentKind = this.kind;
        I.m_2 composer = (I.m_2) obj;
        int changed = ((Integer) obj2).intValue();
        switch (currentKind) {
            case 0:
                String text = (String) this.payload;
                return SettingsScreenKt.restartBullet(text, this.flags, composer, changed);
            default:
                // flags goes in as the original change bits, and applyEvlaRioTheme ORs them with
                // 1.
                return ThemeKt.applyEvlaRioTheme((H1.e_2) this.payload, this.flags, composer, changed);
        }
    }
}
