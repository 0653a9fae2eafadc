package x

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: a real one, wrapped (itself a Shape). */
class d_2(real: RoundedCornerShape) : adapter.Wrap(real), Shape by real
