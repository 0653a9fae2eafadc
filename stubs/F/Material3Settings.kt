package F

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import adapter.Block
import adapter.Conv
import adapter.Wrapper

/**
 * Stand-ins for the material3 composables of the Settings screen that Java can't call (mangled names,
 * member functions): the real parameters in their order and with their defaults, Dp and Color values
 * as Float and packed Long, slots as the code's function objects. The Java facades (F.a2, F.s1, F.w_2,
 * F.j0_2) call them with the flags as given.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Conv.color(color)).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: Any?,
) {
    androidx.compose.material3.Surface(
        Wrapper.real(modifier) as Modifier, Wrapper.real(shape) as Shape, Conv.color(color), Conv.color(contentColor),
        tonalElevation.dp, shadowElevation.dp, border, slot<@Composable () -> Unit>(content, currentComposer),
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Conv.color(color)).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: Any?,
) {
    androidx.compose.material3.Surface(
        onClick, Wrapper.real(modifier) as Modifier, enabled, Wrapper.real(shape) as Shape, Conv.color(color),
        Conv.color(contentColor), tonalElevation.dp, shadowElevation.dp, border, interactionSource,
        slot<@Composable () -> Unit>(content, currentComposer),
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: Any? = null,
    bottomBar: Any? = null,
    snackbarHost: Any? = null,
    floatingActionButton: Any? = null,
    floatingActionButtonPosition: Int = 1,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Conv.color(containerColor)).value.toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: Any?,
) {
    val composer = currentComposer
    // Only 0 becomes FabPosition.Start here; every other value, Center's included, becomes End,
    // whereas the real Scaffold also places the button at the centre.
    androidx.compose.material3.Scaffold(
        Wrapper.real(modifier) as Modifier,
        slot<(@Composable () -> Unit)?>(topBar, composer) ?: {},
        slot<(@Composable () -> Unit)?>(bottomBar, composer) ?: {},
        slot<(@Composable () -> Unit)?>(snackbarHost, composer) ?: {},
        slot<(@Composable () -> Unit)?>(floatingActionButton, composer) ?: {},
        if (floatingActionButtonPosition == 0) FabPosition.Start else FabPosition.End,
        Conv.color(containerColor),
        Conv.color(contentColor),
        contentWindowInsets,
        slot<@Composable (PaddingValues) -> Unit>(content, composer),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun TopAppBar(
    title: Any?,
    modifier: Modifier = Modifier,
    navigationIcon: Any? = null,
    actions: Any? = null,
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) {
    val composer = currentComposer
    androidx.compose.material3.TopAppBar(
        slot<@Composable () -> Unit>(title, composer),
        Wrapper.real(modifier) as Modifier,
        slot<(@Composable () -> Unit)?>(navigationIcon, composer) ?: {},
        slot<(@Composable RowScope.() -> Unit)?>(actions, composer) ?: {},
        expandedHeight.dp,
        windowInsets,
        colors,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
val topAppBarExpandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(containerColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor = Conv.color(containerColor))

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
fun ExposedDropdownMenu(
    scope: ExposedDropdownMenuBoxScope,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    matchTextFieldWidth: Boolean = true,
    shape: Shape = MenuDefaults.shape,
    containerColor: Long = MenuDefaults.containerColor.value.toLong(),
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    shadowElevation: Float = MenuDefaults.ShadowElevation.value,
    border: BorderStroke? = null,
    content: Any?,
) {
    with(scope) {
        ExposedDropdownMenu(
            expanded, onDismissRequest, Wrapper.real(modifier) as Modifier,
            scrollState ?: androidx.compose.foundation.rememberScrollState(), matchTextFieldWidth,
            Wrapper.real(shape) as Shape, Conv.color(containerColor), tonalElevation.dp, shadowElevation.dp, border,
            slot<@Composable ColumnScope.() -> Unit>(content, currentComposer),
        )
    }
}

/**
 * The real content lambda for a real slot (adapter.Block). Cast without Kotlin's function-arity check,
 * which takes a ComposableLambda for a Function2 whatever slot it fills.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> slot(content: Any?, composer: androidx.compose.runtime.Composer): T = Block.content(content, composer) as T

/** menuAnchor(PrimaryNotEditable) of the real box scope: the modifier R8 inlined piece by piece. */
@OptIn(ExperimentalMaterial3Api::class)
fun menuAnchor(scope: ExposedDropdownMenuBoxScope, modifier: Modifier): Modifier =
    with(scope) { modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable, true) }

fun sliderColors(colors: SliderColors) = androidx.compose.material3.SliderColors(
    Conv.color(colors.a), Conv.color(colors.b), Conv.color(colors.c), Conv.color(colors.d), Conv.color(colors.e),
    Conv.color(colors.f), Conv.color(colors.g), Conv.color(colors.h), Conv.color(colors.i), Conv.color(colors.j),
)

fun sliderColors(colors: androidx.compose.material3.SliderColors) = SliderColors(
    colors.thumbColor.value.toLong(), colors.activeTrackColor.value.toLong(), colors.activeTickColor.value.toLong(),
    colors.inactiveTrackColor.value.toLong(), colors.inactiveTickColor.value.toLong(),
    colors.disabledThumbColor.value.toLong(), colors.disabledActiveTrackColor.value.toLong(),
    colors.disabledActiveTickColor.value.toLong(), colors.disabledInactiveTrackColor.value.toLong(),
    colors.disabledInactiveTickColor.value.toLong(),
)

fun chipColors(colors: u1_2) = SelectableChipColors(
    Conv.color(colors.a), Conv.color(colors.b), Conv.color(colors.c), Conv.color(colors.d), Conv.color(colors.e),
    Conv.color(colors.f), Conv.color(colors.g), Conv.color(colors.h), Conv.color(colors.i), Conv.color(colors.j),
    Conv.color(colors.k), Conv.color(colors.l), Conv.color(colors.m),
)
