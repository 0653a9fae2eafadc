/*
 * Two-argument composable callback that re-runs either a settings section or a help-command row
 * with captured values. Kind 0 passes label as the title and value, cast to f_2, as the content to
 * restartSettingsSection. Any other kind passes label as the command and value, cast to String, as
 * the description to restartHelpCmd. Invoke supplies the composer and the Integer mask; flags is
 * the mask captured at construction.
 */
package com.evlario.ui;

import H1.f_2;

public final class SettingsLabelLambda implements H1.e_2 {
    public final int kind;
    public final int flags;
    public final Object value;
    public final String label;

    /**
     * Note the argument order: changed goes into flags and label comes last. For kind 0 value must
     * be an f_2, otherwise a String.
     */
    public SettingsLabelLambda(int changed, int kind, Object value, String label) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentKind = this.kind;
        I.m_2 composer = (I.m_2) obj;
        int changed = ((Integer) obj2).intValue();
        switch (currentKind) {
            case 0:
                String title = this.label;
                f_2 content = (f_2) this.value;
                int flags = this.flags;
                return SettingsScreenKt.restartSettingsSection(title, content, flags, composer, changed);
            default:
                String command = this.label;
                String description = (String) this.value;
                int flags2 = this.flags;
                return SettingsScreenKt.restartHelpCmd(command, description, flags2, composer, changed);
        }
    }
}
