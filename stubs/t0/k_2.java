package t0;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode: c = its Companion. */
public final class k_2 {
    private k_2() {
    }

    public static final Object c = androidx.compose.ui.node.ComposeUiNode.Companion;
}
