package I;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.runtime.MutableState under its minified name: wraps the real state. */
public final class d0_2 extends adapter.Wrap implements MutableState<Object> {
    public d0_2(MutableState<?> real) {
        super(real);
    }

    @SuppressWarnings("unchecked")
    private MutableState<Object> state() {
        return (MutableState<Object>) real;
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
