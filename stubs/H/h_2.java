package H;

import androidx.compose.material3.tokens.FilterChipTokens;

/**
 * Stand-in for androidx.compose.material3.tokens.FilterChipTokens: the colour tokens of the filter
 * chip's default colours as their ColorSchemeKeyTokens unboxed by R8 to ordinal + 1 (F.S_2.c reads
 * them), and two opacities.
 */
public final class h_2 {
    private h_2() {
    }

    private static final FilterChipTokens TOKENS = FilterChipTokens.INSTANCE;

    public static final int r = TOKENS.getUnselectedLabelTextColor().ordinal() + 1;
    public static final int u = TOKENS.getUnselectedLeadingIconColor().ordinal() + 1;
    public static final int s = TOKENS.getDisabledLeadingIconColor().ordinal() + 1;
    public static final float k = TOKENS.getDisabledLeadingIconOpacity();
    public static final int n = TOKENS.getFlatSelectedContainerColor().ordinal() + 1;
    public static final int l = TOKENS.getFlatDisabledSelectedContainerColor().ordinal() + 1;
    public static final float d = TOKENS.getFlatDisabledSelectedContainerOpacity();
    public static final int q = TOKENS.getSelectedLabelTextColor().ordinal() + 1;
    public static final int t = TOKENS.getSelectedLeadingIconColor().ordinal() + 1;
}
