/*
 * Wraps FontWeight.Bold once, shared as h.
 */
package H0;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for androidx.compose.ui.text.font.FontWeight: h = Bold. */
public final class l_2 extends adapter.Wrap {
    public static final l_2 h = new l_2(FontWeight.Companion.getBold());

    private l_2(FontWeight real) {
        super(real);
    }
}
