package com.welrobex.app.videodownloader.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.component.DownloadType
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.ui.page.folder.FolderPlaylistDetailPage
import kotlin.math.roundToInt

/*
 * The composables BrowserScreenPasteItem (and SearchBarKt's restart lambda) reach under library
 * names, run on the given composer through their lambda's (Composer, Int) form.
 */

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

// The modifier with its composed parts resolved, for a node emitted by hand.
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)

object _FileSystems {
    // content is a (scope, composer, changed) body such as ShowUpdateLogContent.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AnimatedVisibility(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any, composer: Composer, changed: Int) =
        compose(composer) { AnimatedVisibility(visible) { (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0) } }

    @JvmStatic
    fun FolderPlaylistDetailPage(modelData: ModelData, group: FolderPlaylistGroup?, listeners: ScreenListeners, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        compose(composer) { FolderPlaylistDetailPage(modelData, group, listeners, onDismiss) }
}

object Trace {
    // The download-settings sheet's body (DownloadSettingDialog's SheetContent) with the given header.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `_access$DownloadSettingDialog$SheetContent`(body: ComposableLambda, type: MutableState<*>, text: String, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer) =
        compose(composer) { DownloadSettingSheetContent({ body.invoke(currentComposer, 0) }, type as MutableState<DownloadType?>, text, onConfirm as () -> Unit, onDismiss as () -> Unit) }
}

/**
 * The clip-range section of the paste item's column: the chosen range in seconds (webViewState,
 * the whole range while unset); a tap opens a slider over range (expanded) that sets it.
 */
@Suppress("UNCHECKED_CAST")
class `DownloadScreenKt$DownloadCard$2`(
    private val visible: MutableState<*>,
    private val clipState: MutableState<*>,
    private val range: ClosedFloatingPointRange<Float>,
    private val recentState: MutableState<*>,
    private val expanded: MutableState<*>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = compose(composer as Composer) {
        val clip = clipState.value as ClosedFloatingPointRange<Float>? ?: range
        TextButton({ (expanded as MutableState<Boolean>).value = !(expanded.value as Boolean) }) {
            Text("${clip.start.roundToInt()} s - ${clip.endInclusive.roundToInt()} s")
        }
        if (expanded.value as Boolean) RangeSlider(clip, { (clipState as MutableState<Any?>).value = it }, valueRange = range)
    }
}
