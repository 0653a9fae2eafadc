/*
 * AlertDialog reads the current composer once for its slots; both composables unwrap the modifier
 * through adapter.Wrapper.real, turn packed colours back with Conv.color and Float sizes with dp,
 * then call material3 positionally, while switchColors sets only the checked track colour.
 */
package F

import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import adapter.Block
import adapter.Conv
import adapter.Wrapper

/**
 * Stand-ins for the material3 composables of F.l1_2 that Java can't call (mangled names): the real
 * parameters in their order and with their defaults, Dp and Color values as Float and packed Long.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: Any?,
    modifier: Modifier = Modifier,
    dismissButton: Any? = null,
    icon: Any? = null,
    title: Any? = null,
    text: Any? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
    iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
    titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
    textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties = DialogProperties(),
) {
    val composer = currentComposer
    androidx.compose.material3.AlertDialog(
        onDismissRequest,
        Block.content(confirmButton, composer) as @Composable () -> Unit,
        Wrapper.real(modifier) as Modifier,
        Block.content(dismissButton, composer) as (@Composable () -> Unit)?,
        Block.content(icon, composer) as (@Composable () -> Unit)?,
        Block.content(title, composer) as (@Composable () -> Unit)?,
        Block.content(text, composer) as (@Composable () -> Unit)?,
        shape,
        Conv.color(containerColor),
        Conv.color(iconContentColor),
        Conv.color(titleContentColor),
        Conv.color(textContentColor),
        tonalElevation.dp,
        properties,
    )
}

@Composable
@NonRestartableComposable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    androidx.compose.material3.HorizontalDivider(Wrapper.real(modifier) as Modifier, thickness.dp, Conv.color(color))
}

@Composable
fun switchColors(checkedTrackColor: Long): SwitchColors =
    SwitchDefaults.colors(checkedTrackColor = Conv.color(checkedTrackColor))
