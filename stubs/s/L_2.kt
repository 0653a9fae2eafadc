package s

import androidx.compose.foundation.layout.PaddingValues

/** Stand-in for androidx.compose.foundation.layout.PaddingValues: a real one, wrapped. */
class L_2(real: PaddingValues) : adapter.Wrap(real), PaddingValues by real
