package F;

/** Stand-in for the pointerInput block of material3's expandable modifier (the tap that runs the anchor). */
public final class x0_2 {
    public final s0_2 anchor;

    public x0_2(s0_2 anchor, Object continuation) {
        this.anchor = anchor;
    }
}
