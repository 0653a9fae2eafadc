package I;

/**
 * Stand-in for the R8-merged class of Composer.Companion.Empty and StructuralEqualityPolicy: i is the
 * structural equality policy; I.l_2.a is the empty-slot sentinel.
 */
public final class X_2 extends adapter.Wrap {
    public static final X_2 i = new X_2(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    X_2(Object real) {
        super(real);
    }
}
