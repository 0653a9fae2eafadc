package Q;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambda under its readable name (supertype
 * of Q.a_2): holds the real lambda; the code invokes it with the wrapped composer, the real lambda
 * gets the real one.
 */
public class ComposableLambda extends adapter.Wrap implements H1.e_2, H1.f_2 {
    ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((androidx.compose.runtime.internal.ComposableLambda) real)
                .invoke((androidx.compose.runtime.Composer) adapter.Wrapper.real(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((androidx.compose.runtime.internal.ComposableLambda) real)
                .invoke(scope, (androidx.compose.runtime.Composer) adapter.Wrapper.real(composer), (Integer) changed);
    }
}
