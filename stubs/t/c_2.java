/*
 * Forwards each of the four LazyItemScope calls unchanged to the wrapped real scope.
 */
package t;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

/** Stand-in for androidx.compose.foundation.lazy.LazyItemScope. */
public final class c_2 extends adapter.Wrap implements LazyItemScope {
    public c_2(LazyItemScope real) {
        super(real);
    }

    private LazyItemScope scope() {
        return (LazyItemScope) real;
    }

    @Override
    public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
        return scope().fillParentMaxSize(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return scope().fillParentMaxWidth(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
        return scope().fillParentMaxHeight(modifier, fraction);
    }

    @Override
    public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeInSpec,
            FiniteAnimationSpec<IntOffset> placementSpec, FiniteAnimationSpec<Float> fadeOutSpec) {
        return scope().animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec);
    }
}
