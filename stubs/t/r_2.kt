package t

import androidx.compose.foundation.lazy.LazyListScope

/** Stand-in for androidx.compose.foundation.lazy.LazyListScope: a real one, wrapped. */
class r_2(real: LazyListScope) : adapter.Wrap(real), LazyListScope by real
