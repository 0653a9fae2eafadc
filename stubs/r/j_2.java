package r;

/** Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl: a new real one, wrapped. */
public final class j_2 extends adapter.Wrap {
    public j_2() {
        super(androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource());
    }
}
