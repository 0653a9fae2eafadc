/*
 * Exposes FontFamily.Monospace, wrapped, as c.
 */
package H0;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for androidx.compose.ui.text.font.FontFamily.Companion: c = Monospace. */
public final class r_2 {
    private r_2() {
    }

    public static final n_2 c = new n_2(FontFamily.Companion.getMonospace());
}
