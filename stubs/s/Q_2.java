package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.foundation.layout.RowKt: a = rowMeasurePolicy. */
public final class Q_2 {
    private Q_2() {
    }

    public static S_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new S_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) adapter.Wrapper.real(arrangement),
                (Alignment.Vertical) adapter.Wrapper.real(alignment), (Composer) adapter.Wrapper.real(composer), changed));
    }
}
