package t0;

import kotlin.jvm.functions.Function2;

/** Stand-in for the declared type of ComposeUiNode.Companion.Set*: holds the real setter. */
public final class i_2 {
    public final Function2 fn;

    i_2(Function2 fn) {
        this.fn = fn;
    }
}
