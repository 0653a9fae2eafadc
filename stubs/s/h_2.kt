package s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned: new h_2(dp) = Arrangement.spacedBy(dp). */
class h_2 private constructor(real: Arrangement.HorizontalOrVertical) :
    adapter.Wrap(real), Arrangement.HorizontalOrVertical by real {
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))
    constructor(space: Int) : this(space.toFloat())
}
