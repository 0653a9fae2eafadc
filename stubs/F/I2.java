package F;

import androidx.compose.material3.TypographyKt;

/** Stand-in for androidx.compose.material3.TypographyKt: a = LocalTypography (read as F.H2). */
public final class I2 {
    private I2() {
    }

    public static final I.Y0_2<H2> a = new I.Y0_2<>(TypographyKt.getLocalTypography(),
            value -> new H2((androidx.compose.material3.Typography) value));
}
