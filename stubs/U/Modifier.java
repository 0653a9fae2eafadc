package U;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.ui.Modifier under its readable name (supertype of U.q_2): wraps the
 * real modifier chain and is itself a real Modifier, so it also fits real modifier parameters.
 */
public class Modifier extends adapter.Wrap implements androidx.compose.ui.Modifier {
    public Modifier(androidx.compose.ui.Modifier real) {
        super(real);
    }

    public final androidx.compose.ui.Modifier modifier() {
        return (androidx.compose.ui.Modifier) real;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        return modifier().foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return modifier().foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return modifier().any(predicate);
    }

    @Override
    public boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return modifier().all(predicate);
    }
}
