package s;

/** Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (the result of columnMeasurePolicy). */
public final class t_2 extends adapter.Wrap {
    t_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
