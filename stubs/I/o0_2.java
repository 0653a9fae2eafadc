package I;

/** Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (the current local map). */
public final class o0_2 extends adapter.Wrap {
    o0_2(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
