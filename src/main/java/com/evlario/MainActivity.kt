/*
 * Sets up the app's only activity screen. It builds a Compose content lambda that, on first
 * composition, asks for whichever permissions for this API level are not yet granted, then
 * switches between a terminal screen and a settings screen that share one TerminalViewModel and
 * one PreferencesManager. The content goes into a ComposeView already under the content frame if
 * there is one. Otherwise it goes into a new ComposeView, and the decor view first gets lifecycle,
 * ViewModel-store and saved-state owners where none are found.
 */
package com.evlario

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import com.evlario.settings.PreferencesManager
import com.evlario.ui.EvlaRioTheme
import com.evlario.ui.SettingsScreen
import com.evlario.ui.TerminalScreen
import com.evlario.ui.TerminalViewModel

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let content draw behind the status and navigation bars.
        enableEdgeToEdge()

        // Built once per onCreate and captured by the content lambda, so both screens and the view
        // model's initialize call receive this same instance.
        val prefs = PreferencesManager(applicationContext)

        val content: @Composable () -> Unit = {
            // ── Runtime Permission Request ────────────────────────────────
            // Request BLUETOOTH_CONNECT (API 31+, plus POST_NOTIFICATIONS on
            // API 33+) or ACCESS_FINE_LOCATION on older devices when the app
            // first opens.
            var permissionRequested by remember { mutableStateOf(false) }
            val requiredPermissions = remember {
                // Example: on API 32 the array is [BLUETOOTH_CONNECT]; on API 34 it is
                // [BLUETOOTH_CONNECT, POST_NOTIFICATIONS]; on API 30 it is [ACCESS_FINE_LOCATION].
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    buildList {
                        add(Manifest.permission.BLUETOOTH_CONNECT)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            add(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }.toTypedArray()
                } else {
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
            val permLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.RequestMultiplePermissions(),
            ) { _ -> }

            LaunchedEffect(Unit) {
                // The flag is set only when a request is actually launched.
                if (!permissionRequested) {
                    // Only ungranted permissions are asked for. Example: on API 33 with
                    // BLUETOOTH_CONNECT already granted, toRequest is [POST_NOTIFICATIONS]; with
                    // everything granted it is empty and no dialog is shown.
                    val toRequest = requiredPermissions.filter {
                        ContextCompat.checkSelfPermission(applicationContext, it) !=
                            PackageManager.PERMISSION_GRANTED
                    }
                    if (toRequest.isNotEmpty()) {
                        permissionRequested = true
                        permLauncher.launch(toRequest.toTypedArray())
                    }
                }
            }

            EvlaRioTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Navigation state: main terminal vs settings
                    var currentScreen by remember { mutableStateOf("terminal") }

                    // viewModel() resolves against the composition's ViewModelStoreOwner, so
                    // switching screens keeps the same instance.
                    val viewModel: TerminalViewModel = viewModel()

                    // Initialize the viewModel with prefs
                    LaunchedEffect(Unit) {
                        // Runs after this content first composes, so the first TerminalScreen
                        // frame may draw before initialize has been called.
                        viewModel.initialize(prefs, applicationContext)
                    }

                    // currentScreen is a plain string changed only by the two callbacks; a value
                    // other than the two names would leave the Surface empty.
                    when (currentScreen) {
                        "terminal" -> {
                            TerminalScreen(
                                viewModel = viewModel,
                                prefs = prefs,
                                onOpenSettings = { currentScreen = "settings" }
                            )
                        }
                        "settings" -> {
                            // SettingsScreen never receives the view model; protocol changes reach
                            // it only through this forwarding lambda.
                            SettingsScreen(
                                prefs = prefs,
                                onBack = { currentScreen = "terminal" },
                                onProtocolChanged = { newProtocol ->
                                    viewModel.onProtocolChanged(newProtocol)
                                }
                            )
                        }
                    }
                }
            }
        }

        // Reuse a ComposeView already placed under android.R.id.content, if any.
        val contentFrame = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // getChildAt(0) returns null for an empty frame, which fails the ComposeView check below
        // and leads to creating a new view.
        val existingChild = contentFrame!!.getChildAt(0)

        // When reusing a view, setContentView is not called, so the view keeps its existing layout
        // params and the view-tree owners are left as they are.
        if (existingChild is ComposeView) {
            // Clearing the parent context makes the view create its composition from its own
            // window rather than a parent composition.
            existingChild.setParentCompositionContext(null)
            existingChild.setContent(content)
        } else {
            val composeView = ComposeView(this).apply {
                setParentCompositionContext(null)
                setContent(content)
            }
            // ── Set View Tree Owners for Compose lifecycle, ViewModel & SavedState ──
            val dv = window.decorView
            // A ComposeView finds its lifecycle, ViewModel store and saved-state owners by walking
            // up the view tree. Each check sets the activity only where no owner is found, so an
            // existing owner is kept.
            if (dv.findViewTreeLifecycleOwner() == null) {
                dv.setViewTreeLifecycleOwner(this@MainActivity)
            }
            if (dv.findViewTreeViewModelStoreOwner() == null) {
                // Storing the activity under this tag id puts it where
                // findViewTreeViewModelStoreOwner looks, which has the same effect as a setter.
                dv.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this@MainActivity)
            }
            if (dv.findViewTreeSavedStateRegistryOwner() == null) {
                dv.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this@MainActivity)
            }
            setContentView(
                composeView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }
}
