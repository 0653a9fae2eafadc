package s;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for androidx.compose.foundation.layout.Arrangement, fields staticized: a = Start, c = Top, e = Center, f = SpaceBetween. */
public final class k_2 {
    private k_2() {
    }

    public static final b_2 a = new b_2(Arrangement.INSTANCE.getStart());
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final e_2 f = new e_2(Arrangement.INSTANCE.getSpaceBetween());
}
