/*
 * Composes three different browser-screen pieces through one class whose seven untyped fields mean
 * different things per classId, so each branch casts them to its own types. invoke composes branch
 * 0 inline: it reads the clipboard, builds or reuses a cached paste icon, remembers a
 * PasteRowClick and shows a UrlHistoryItem. Other classIds go through invokeWithComposer. There
 * branch 1 remembers a sheet-hide callback and hands it to the download settings sheet, and the
 * last branch emits a column node with two AnimatedVisibility sections. The secondary constructor
 * fixes classId to 2 and places its arguments so the casts of that last branch match.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.VideoInfo
import androidx.compose.ui.res.stringResource
import com.welrobex.app.dydownloader.component.UrlHistoryItem
import androidx.compose.foundation.layout.Arrangement
import com.welrobex.app.dydownloader.component.shim.Shims.ColumnKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import com.welrobex.app.dydownloader.component.shim.Shims.ComposableLambdaKt
import com.welrobex.app.dydownloader.component.shim.Shims.DownloadSettingDialogKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import com.welrobex.app.dydownloader.component.ShowUpdateLogContent
import com.welrobex.app.videodownloader.component.DownloadSettingSheetHide
import kotlinx.coroutines.CoroutineScope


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
     * Field mapping for classId 2: clipboardManager holds the float range, browserViewModel the
     * second visibility state and focusManager the VideoInfo, while webView and
     * shouldAddUrlToRecent stay MutableState holders.
     */
    constructor(
        isTextFieldFocused: MutableState<*>,
        webView: MutableState<*>,
        clipboardManager: ClosedFloatingPointRange<Float>,
        shouldAddUrlToRecent: MutableState<*>,
        browserViewModel: MutableState<*>,
        focusManager: VideoInfo
    ) : this(clipboardManager, browserViewModel, focusManager, isTextFieldFocused, webView, shouldAddUrlToRecent, 2)

    @Composable
    override fun invoke(p1: Any?): Unit {
        // Only branch 0 composes here; any other classId passes the current composer as an untyped
        // argument, which invokeWithComposer casts back before use.
        when (classId) {
            0 -> {
                val composer = currentComposer
                // Requires text on the clipboard: ClipboardManager.getText returns null otherwise,
                // and the !! then throws.
                val clipboard = (clipboardManager as ClipboardManager).getText()!!
                val title = stringResource(R.string.title_paste_content)
                // The localized paste title and the clipboard text become the row's UrlObject.
                val url = UrlObject(title, clipboard.text)
                val color = Color.Blue

                // Lazily builds and caches the ContentPaste icon
                var leadingIcon = BrowserScreenIcons._contentPaste
                // The cache lives in the shared BrowserScreenIcons field, so every instance and
                // composition after the first reuses one vector.
                if (leadingIcon == null) {
                    // A 24 dp icon over a 24 by 24 viewport, so one path unit equals one dp at the
                    // default size.
                    val builder = ImageVector.Builder(
                        "Filled.ContentPaste", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false
                    )
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // Relative calls offset from the current point, and the others use absolute
                    // viewport coordinates; the path has three closed subpaths.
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
                    // Only a black fill is given, so the path has no stroke.
                    builder.addPath(path.nodes, fill = fill)
                    leadingIcon = builder.build()
                    BrowserScreenIcons._contentPaste = leadingIcon
                }

                // Only a new viewModel or focusManager instance rebuilds the remembered
                // PasteRowClick; the state holders are captured as objects, so their value changes
                // reach it without a rebuild.
                composer.startReplaceGroup(2025107273)
                val viewModel = browserViewModel as BrowserViewModel
                val invalid = composer.changedInstance(viewModel) or
                    composer.changedInstance(focusManager as FocusManager)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = PasteRowClick(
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
            else -> invokeWithComposer(p1, currentComposer, 0)
        }
    }

    // Branches 1 and 2 drive the composer by hand; changed 0 never skips.
    private fun invokeWithComposer(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (classId) {
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The mask keeps bits 0 and 4. With changed 0x10 and composer.skipping true, the
                // previously emitted sheet is kept and the method returns early; 0x11 or 0x00
                // recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(347475051)
                // Here clipboardManager is a CoroutineScope and browserViewModel a
                // ModalBottomSheetState; a new instance of either rebuilds the hide callback.
                val scope = clipboardManager as CoroutineScope
                val scopeChanged = composer.changedInstance(scope)
                val sheetState = browserViewModel as ModalBottomSheetState
                val invalid = scopeChanged or composer.changedInstance(sheetState)
                var onDismiss = composer.rememberedValue()
                if (invalid || onDismiss === Composer.Empty) {
                    onDismiss = DownloadSettingSheetHide(1, sheetState, scope)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                // focusManager must be a ComposableLambda, webView a String and
                // shouldAddUrlToRecent a Function0, otherwise the casts throw ClassCastException
                // during composition.
                DownloadSettingDialogKt.`_access$DownloadSettingDialog$SheetContent`(
                    focusManager as ComposableLambda,
                    isTextFieldFocused,
                    webView as String,
                    shouldAddUrlToRecent as Function0<*>,
                    onDismiss as Function0<*>,
                    composer
                )
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip test as branch 1: changed 0x10 with a skipping composer leaves the
                // column untouched.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceGroup(132438988)
                // Remembered without keys, so one MutableState starting at false survives
                // recompositions and is handed to the first section.
                var expanded = composer.rememberedValue()
                if (expanded === Composer.Empty) {
                    expanded = mutableStateOf(false)
                    composer.updateRememberedValue(expanded)
                }
                val expandedState = expanded as MutableState<*>
                composer.endReplaceGroup()

                // Emits a Column layout node holding two animated sections
                val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // Key hash, composition locals and the materialized modifier are read before the
                // node starts, then written into it through the Updater.
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materialize(Modifier)
                val constructor = ComposeUiNode.Constructor
                // When the composer is inserting, a new layout node is created; otherwise useNode
                // reuses the node already in place, and endNode at the end closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                // Updater.set applies a value on insert or when it differs from the remembered
                // one, so unchanged settings cost no node update.
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.set(compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updater.set(modifier, ComposeUiNode.SetModifier)

                // isTextFieldFocused must hold a Boolean; it shows or hides the first section.
                val firstVisible = isTextFieldFocused.value as Boolean
                val range = clipboardManager as ClosedFloatingPointRange<Float>
                val recentState = shouldAddUrlToRecent as MutableState<*>
                val webViewState = webView as MutableState<*>
                // The first section's content is a ClipRangeSection remembered under its own key,
                // holding isTextFieldFocused, the webView and recent-URL state holders, the range
                // and expandedState.
                BrowserScreenPasteItemCalls.AnimatedVisibility(
                    firstVisible, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(
                        -1074395736,
                        ClipRangeSection(isTextFieldFocused, webViewState, range, recentState, expandedState),
                        composer
                    ),
                    composer, 1572870
                )
                // browserViewModel holds the Boolean for the second section, whose
                // ShowUpdateLogContent receives the VideoInfo and that same state object.
                val secondState = browserViewModel as MutableState<*>
                val secondVisible = secondState.value as Boolean
                val info = focusManager as VideoInfo
                BrowserScreenPasteItemCalls.AnimatedVisibility(
                    secondVisible, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(
                        -1152939105,
                        ShowUpdateLogContent(info, secondState, 10),
                        composer
                    ),
                    composer, 1572870
                )
                // Closes the node started above, making both sections children of this column.
                composer.endNode()
            }
        }
    }
}
