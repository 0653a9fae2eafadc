package I;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.runtime.MutableState under its minified name: wraps the real state. */
public final class d0_2 extends adapter.Wrap implements MutableState {
    @SuppressWarnings("unchecked")
    public d0_2(androidx.compose.runtime.MutableState<?> real) {
        super(real);
    }

    @SuppressWarnings("unchecked")
    private androidx.compose.runtime.MutableState<Object> state() {
        return (androidx.compose.runtime.MutableState<Object>) real;
    }

    @Override
    public Object getValue() {
        return state().getValue();
    }

    @Override
    public void setValue(Object value) {
        state().setValue(value);
    }

    @Override
    public Object component1() {
        return state().component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state().component2();
    }
}
