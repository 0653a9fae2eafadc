package B1;

/** Stand-in for androidx.compose.runtime.Applier (the declared type of ComposerImpl.applier). */
public final class f_2 extends adapter.Wrap {
    public f_2(androidx.compose.runtime.Applier<?> real) {
        super(real);
    }
}
