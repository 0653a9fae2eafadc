package s;

/** Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (the result of rowMeasurePolicy). */
public final class S_2 extends adapter.Wrap {
    S_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
