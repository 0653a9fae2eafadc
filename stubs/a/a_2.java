package a;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Stand-in for an R8-merged static holder: TextUnitKt.getSp(Int) (C), TextUnitKt.pack with its
 * arguments swapped (K) and RangesKt.coerceAtLeast(Float) (j). TextUnits are their packed longs.
 */
public final class a_2 {
    private a_2() {
    }

    public static long C(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long K(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    public static float j(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
