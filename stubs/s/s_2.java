package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.foundation.layout.ColumnKt: a = columnMeasurePolicy. */
public final class s_2 {
    private s_2() {
    }

    public static t_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new t_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) adapter.Wrapper.real(arrangement),
                (Alignment.Horizontal) adapter.Wrapper.real(alignment), (Composer) adapter.Wrapper.real(composer), changed));
    }
}
