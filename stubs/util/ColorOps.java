package util;

/** Stand-in for kotlin.ranges.RangesKt.coerceIn under the name the code imports. */
public final class ColorOps {
    private ColorOps() {}

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
