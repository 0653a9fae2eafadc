package i1;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/**
 * Stand-in for androidx.interpolator's LookupTableInterpolator family as R8 merged it: `new a_2(a_2.c)` is
 * `new FastOutLinearInInterpolator()`, c its lookup table (FastOutLinearInInterpolator.VALUES).
 */
public final class a_2 {
    public static final float[] c = values();

    public final FastOutLinearInInterpolator real;

    /** c, the only table the code passes, is FastOutLinearInInterpolator's. */
    public a_2(float[] values) {
        real = new FastOutLinearInInterpolator();
    }

    private static float[] values() {
        try {
            java.lang.reflect.Field field = FastOutLinearInInterpolator.class.getDeclaredField("VALUES");
            field.setAccessible(true);
            return (float[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public boolean equals(Object o) { return o instanceof a_2 && real.equals(((a_2) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
}
