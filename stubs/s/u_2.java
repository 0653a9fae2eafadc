package s;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.foundation.layout.ColumnScope. */
public class u_2 extends adapter.Wrap implements ColumnScope {
    public u_2(ColumnScope real) {
        super(real);
    }

    private ColumnScope scope() {
        return (ColumnScope) real;
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return scope().weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return scope().align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return scope().alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return scope().alignBy(modifier, alignmentLineBlock);
    }
}
