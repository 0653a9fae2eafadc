package C0;

/** Stand-in for androidx.compose.ui.text.TextStyle under its readable name (supertype of C0.L_2). */
public class TextStyle extends adapter.Wrap {
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    /** The $default constructor cut by R8 to color, fontSize, fontWeight, fontFamily, three zeros and the mask. */
    public TextStyle(long color, long fontSize, H0.l_2 fontWeight, H0.n_2 fontFamily, long zero1, int zero2, long zero3,
            int mask) {
        super(adapter.Conv.textStyle(color, fontSize, fontWeight, fontFamily, mask));
    }

    public final androidx.compose.ui.text.TextStyle style() {
        return (androidx.compose.ui.text.TextStyle) real;
    }
}
