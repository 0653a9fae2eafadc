package s

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for the declared type of Arrangement.Start (Arrangement.Horizontal): a real one, wrapped. */
class b_2(real: Arrangement.Horizontal) : adapter.Wrap(real), Arrangement.Horizontal by real
