package y

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Stand-in for androidx.compose.foundation.text.KeyboardOptions: new W_2(keyboardType, mask) is the
 * $default constructor cut by R8 to the keyboard type (as its Int) and the mask; every other option
 * keeps its default.
 */
class W_2(keyboardType: Int, @Suppress("UNUSED_PARAMETER") mask: Int) :
    adapter.Wrap(KeyboardOptions(keyboardType = TYPES.getOrElse(keyboardType) { KeyboardType.Unspecified })) {
    private companion object {
        /** The keyboard types in the order of their Int values. */
        val TYPES = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
            KeyboardType.Decimal,
        )
    }
}
