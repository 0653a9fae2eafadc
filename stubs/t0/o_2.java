package t0;

import kotlin.jvm.functions.Function0;

/** Stand-in for the declared type of ComposeUiNode.Companion.Constructor: holds the real factory. */
public final class o_2 {
    public final Function0 fn;

    o_2(Function0 fn) {
        this.fn = fn;
    }
}
