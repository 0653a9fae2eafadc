package U

import androidx.compose.ui.Alignment

/** Stand-in for androidx.compose.ui.BiasAlignment.Vertical: a real vertical alignment, wrapped. */
class h_2(real: Alignment.Vertical) : adapter.Wrap(real), Alignment.Vertical by real
