package s

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for the declared type of Arrangement.SpaceBetween (Arrangement.HorizontalOrVertical): a real one, wrapped. */
class e_2(real: Arrangement.HorizontalOrVertical) : adapter.Wrap(real), Arrangement.HorizontalOrVertical by real
