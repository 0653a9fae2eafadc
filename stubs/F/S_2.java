package F;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * Stand-in for androidx.compose.material3.ColorSchemeKt: a = LocalColorScheme (read as F.P_2),
 * c = fromToken with the token enum unboxed by R8 to ordinal + 1.
 */
public final class S_2 {
    private S_2() {
    }

    public static final I.Y0_2<P_2> a = new I.Y0_2<>(ColorSchemeKt.getLocalColorScheme(),
            value -> adapter.Conv.colorScheme((androidx.compose.material3.ColorScheme) value));

    public static long c(ColorScheme colors, int token) {
        return ColorSchemeKt.fromToken(colors.toReal(), ColorSchemeKeyTokens.values()[token - 1]);
    }
}
