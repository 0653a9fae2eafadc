package F;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;

/**
 * Stand-in for the menuAnchor lambda of ExposedDropdownMenuBox's scope (the click that toggles the
 * menu, also the pointerInput key): holds the real scope (t0_2.g), whose menuAnchor n0.w_2 hands on to.
 */
public final class s0_2 {
    public final ExposedDropdownMenuBoxScope scope;
    public final kotlin.jvm.functions.Function1 onExpandedChange;
    public final boolean expanded;

    public s0_2(int type, Object anchorTypeState, Object onExpandedChange, boolean expanded) {
        this.scope = (ExposedDropdownMenuBoxScope) anchorTypeState;
        this.onExpandedChange = (kotlin.jvm.functions.Function1) onExpandedChange;
        this.expanded = expanded;
    }
}
