package com.welrobex.app.videodownloader.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.videodownloader.FolderScreenListener
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.screen.DownloadDialog
import com.welrobex.app.videodownloader.screen.NewHomeScreen
import com.welrobex.app.videodownloader.screen.VideoCoverCard
import com.welrobex.app.videodownloader.ui.page.download.FormatConfig
import com.welrobex.app.videodownloader.ui.page.download.FormatPage
import com.welrobex.app.videodownloader.ui.page.download.VideoClipDialog
import com.welrobex.app.videodownloader.ui.page.download.VideoSelectionSlider
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import com.welrobex.app.videodownloader.utils.VideoInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The app composables the decompiled files (SearchBarKt's restart lambda) reach under library names;
 * the compiler adds the composer and changed parameters they pass.
 */

object _Collections {
    /** A one-line search field: the text, its placeholder and the change callback. */
    @JvmStatic
    @Composable
    fun SealSearchBar(modifier: Modifier, text: String, placeholder: String, onValueChange: (String) -> Unit): Unit =
        OutlinedTextField(text, onValueChange, modifier, placeholder = { Text(placeholder) }, leadingIcon = { Icon(Icons.Outlined.Search, null) }, singleLine = true)

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun VideoSelectionSlider(modifier: Modifier, state: RangeSliderState, onDiscard: () -> Unit, onValueChangeFinished: () -> Unit): Unit =
        com.welrobex.app.videodownloader.ui.page.download.VideoSelectionSlider(modifier, state, onDiscard, onValueChangeFinished)

    @JvmStatic
    @Composable
    fun VideoClipDialog(onDismissRequest: () -> Unit, initialRange: ClosedFloatingPointRange<Float>, valueRange: ClosedFloatingPointRange<Float>, onConfirm: (ClosedFloatingPointRange<Float>) -> Unit): Unit =
        com.welrobex.app.videodownloader.ui.page.download.VideoClipDialog(onDismissRequest, initialRange, valueRange, onConfirm)

    /**
     * VideoClipDialog's keyboard Done, as its confirm button: the typed start and end seconds
     * (first two states) within range and in order confirm the range and close the dialog;
     * otherwise the third state marks the input wrong.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `_access$VideoClipDialog$onDone`(range: IntRange, onConfirm: Function1<*, *>, onDismiss: Function0<*>, start: MutableState<Any?>, end: MutableState<Any?>, error: MutableState<Any?>, visible: MutableState<Any?>, input: MutableState<Any?>) {
        val from = start.value.toString().toIntOrNull()
        val to = end.value.toString().toIntOrNull()
        if (from != null && to != null && from < to && from in range && to in range) {
            (onConfirm as (ClosedFloatingPointRange<Float>) -> Unit).invoke(from.toFloat()..to.toFloat())
            onDismiss.invoke()
        } else {
            error.value = true
        }
    }
}

// The download-settings sheet's dismiss: the sheet hides in scope (id 1).
@OptIn(ExperimentalMaterialApi::class)
class `DownloadSettingDialogKt$$ExternalSyntheticLambda6`(private val id: Int, private val sheetState: ModalBottomSheetState, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}

object UnsignedKt {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun DownloadDialog(modifier: Modifier, sheetState: SheetState, state: DownloadViewModelSheetState, onActionPost: (DownloadViewModelAction) -> Unit): Unit =
        com.welrobex.app.videodownloader.screen.DownloadDialog(modifier, sheetState, state, onActionPost)
}

object MathKt {
    @JvmStatic
    @Composable
    fun VideoCoverCard(onClick: () -> Unit, onSecondaryClick: () -> Boolean, video: FolderVideo, backend: FolderScreenListener): Unit =
        com.welrobex.app.videodownloader.screen.VideoCoverCard(onClick, onSecondaryClick, video, backend)
}

object LazyKt__LazyJVMKt {
    @JvmStatic
    @Composable
    fun NewHomeScreen(modifier: Modifier?, modelData: ModelData, navigateToTopLevelDestination: (TopLevelDestination) -> Unit, listeners: ScreenListeners): Unit =
        com.welrobex.app.videodownloader.screen.NewHomeScreen(modifier, modelData, navigateToTopLevelDestination, listeners)
}

object BundleCompat {
    @JvmStatic
    @Composable
    fun FormatPage(modifier: Modifier, videoInfo: VideoInfo, onDownload: (VideoInfo, FormatConfig, DownloadPreferences) -> Unit, onNavigateBack: () -> Unit): Unit =
        com.welrobex.app.videodownloader.ui.page.download.FormatPage(modifier, videoInfo, onDownload, onNavigateBack)
}
