package A0;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: a = semantics(mergeDescendants,
 * properties). Its one caller adds the expandable semantics of an exposed dropdown menu's anchor
 * (A.w_2), which the menuAnchor that n0.w_2 hands on to already carries, so the modifier stays as it is.
 */
public final class j_2 {
    private j_2() {
    }

    public static U.q_2 a(U.q_2 modifier, boolean mergeDescendants, A.w_2 properties) {
        return modifier;
    }
}
