/*
 * Wraps a real TextStyle, or builds one through the supertype.
 */
package C0;

/** Stand-in for androidx.compose.ui.text.TextStyle under its minified name. */
public final class L_2 extends TextStyle {
    public L_2(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    public L_2(long color, long fontSize, H0.l_2 fontWeight, H0.n_2 fontFamily, long zero1, int zero2, long zero3,
            int mask) {
        super(color, fontSize, fontWeight, fontFamily, zero1, zero2, zero3, mask);
    }
}
