/*
 * Wraps the FontFamily it is given.
 */
package H0;

/** Stand-in for androidx.compose.ui.text.font.FontFamily (GenericFontFamily). */
public final class n_2 extends adapter.Wrap {
    n_2(androidx.compose.ui.text.font.FontFamily real) {
        super(real);
    }
}
