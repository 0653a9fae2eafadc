package F

import androidx.compose.material3.FilterChipDefaults

/** Stand-in for androidx.compose.material3.FilterChipDefaults: a = Height in dp (the code only reads it). */
object A0_2 {
    @JvmField val a: Float = FilterChipDefaults.Height.value
}
