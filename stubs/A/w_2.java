package A;

/**
 * Stand-in for the semantics block of material3's expandable modifier (expanded state, descriptions,
 * the click that runs the anchor); the real menuAnchor sets the same semantics (see A0.j_2).
 */
public final class w_2 {
    public final boolean expanded;
    public final F.s0_2 anchor;

    public w_2(boolean expanded, String expandedDescription, String collapsedDescription, String toggleDescription,
            F.s0_2 anchor, Object keyboardController) {
        this.expanded = expanded;
        this.anchor = anchor;
    }
}
