package Q;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambda(Impl) under its minified name. */
public final class a_2 extends ComposableLambda {
    a_2(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
