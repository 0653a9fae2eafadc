package x

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: a = RoundedCornerShape(size dp). */
object e_2 {
    @JvmStatic fun a(size: Float): d_2 = d_2(RoundedCornerShape(size.dp))
}
