package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.screen.BrowserScreenIcons as _Lifecycles
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.VideoInfo
import androidx.compose.ui.res.stringResource
import com.welrobex.app.dydownloader.component.UrlHistoryItem

// Shared body of three composable lambdas of the browser screen, selected by classId:
// 0 = "paste from clipboard" list item, 1 = download settings sheet content, else = grid item column.
class BrowserScreenPasteItem(
    val clipboardManager: Any?,
    val browserViewModel: Any?,
    val focusManager: Any?,
    val isTextFieldFocused: MutableState<*>,
    val webView: Any?,
    val shouldAddUrlToRecent: Any?,
    val classId: Int
) : @Composable (Any?) -> Unit {

    /**
     * Used by the grid item column and always sets classId 2, so invoke takes the else branch.
     * Parameter names do not match their roles here: clipboardManager holds a float range,
     * browserViewModel a second visibility flag and focusManager the VideoInfo.
     */
    constructor(
        isTextFieldFocused: MutableState<*>,
        webView: MutableState<*>,
        clipboardManager: ClosedFloatingPointRange<Float>,
        shouldAddUrlToRecent: MutableState<*>,
        browserViewModel: MutableState<*>,
        focusManager: VideoInfo
    ) : this(clipboardManager, browserViewModel, focusManager, isTextFieldFocused, webView, shouldAddUrlToRecent, 2)

    /**
     * Each branch casts the untyped fields to the types that branch needs. A field of another type
     * for the chosen classId throws ClassCastException.
     */
    @Composable
    override fun invoke(p1: Any?): Unit {
        when (classId) {
            0 -> {
                val composer = currentComposer
                // The !! throws NullPointerException when the clipboard holds no text, so this
                // item must only be composed while text is present.
                val clipboard = (clipboardManager as ClipboardManager).getText()!!
                val title = stringResource(R.string.title_paste_content)
                val url = UrlObject(title, clipboard.text)
                val color = Color.Blue

                // Lazily builds and caches the ContentPaste icon
                var leadingIcon = _Lifecycles._contentPaste
                // The built icon is kept in a static field, so the path is built at most once and
                // later compositions reuse it.
                if (leadingIcon == null) {
                    val builder = ImageVector.Builder(
                        "Filled.ContentPaste", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false
                    )
                    val fill = SolidColor(Color.Black)
                    // Coordinates are on the 24x24 viewport given to the builder.
                    val path = PathBuilder()
                    path.moveTo(19.0f, 2.0f)
                    path.horizontalLineToRelative(-4.18f)
                    path.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f)
                    path.curveToRelative(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f)
                    path.lineTo(5.0f, 2.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(16.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(21.0f, 4.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    path.moveTo(12.0f, 2.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                    path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                    path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                    path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                    path.close()
                    path.moveTo(19.0f, 20.0f)
                    path.lineTo(5.0f, 20.0f)
                    path.lineTo(5.0f, 4.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(3.0f)
                    path.horizontalLineToRelative(10.0f)
                    path.lineTo(17.0f, 4.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(16.0f)
                    path.close()
                    builder.addPath(path.nodes, fill = fill)
                    leadingIcon = builder.build()
                    _Lifecycles._contentPaste = leadingIcon
                }

                // The click handler is rebuilt only when the view model or focus manager instance
                // changes. The three captured states are not compared, so swapping only those
                // keeps the old handler.
                composer.startReplaceGroup(2025107273)
                val viewModel = browserViewModel as BrowserViewModel
                val invalid = composer.changedInstance(viewModel) or
                    composer.changedInstance(focusManager as FocusManager)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = `BrowserScreenKt$BrowserScreen$13$1$1$$ExternalSyntheticLambda0`(
                        viewModel,
                        focusManager as FocusManager,
                        isTextFieldFocused,
                        webView as MutableState<*>,
                        shouldAddUrlToRecent as MutableState<*>
                    )
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                UrlHistoryItem(
                    url, leadingIcon, color = color, secondaryColor = color,
                    onLongClick = onClick as (Any?, Any?, Any?) -> Unit
                )
            }
            else -> throw IllegalStateException("ids 1 and 2 wait in BrowserScreenPasteItemPending.kt")
        }
    }
}
