package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.tracing.Trace
import coil.util._FileSystems
import com.welrobex.app.dydownloader.component.`YYComponentKt$ShowUpdateLog$2`
import com.welrobex.app.videodownloader.component.`DownloadSettingDialogKt$$ExternalSyntheticLambda6`
import com.welrobex.app.videodownloader.utils.VideoInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Branches 1 (download settings sheet content) and else (clip range column) of
 * BrowserScreenPasteItem, moved here unchanged while the download settings sheet and the download
 * card (fetch) and ShowUpdateLogContent (home) do not compile. They go back into
 * BrowserScreenPasteItem.invoke in place of its else branch.
 */
@Suppress("UNCHECKED_CAST")
internal fun BrowserScreenPasteItem.invokePending(p1: Any?, p2: Any?, p3: Any?) {
        when (classId) {
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // onDismiss is rebuilt only when the scope or sheet state instance changes.
                composer.startReplaceGroup(347475051)
                val scope = clipboardManager as CoroutineScope
                val scopeChanged = composer.changedInstance(scope)
                val sheetState = browserViewModel as ModalBottomSheetState
                val invalid = scopeChanged or composer.changedInstance(sheetState)
                var onDismiss = composer.rememberedValue()
                if (invalid || onDismiss === Composer.Empty) {
                    onDismiss = `DownloadSettingDialogKt$$ExternalSyntheticLambda6`(1, sheetState, scope)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                // For classId 1, focusManager is the sheet body lambda, webView a String and
                // shouldAddUrlToRecent a callback.
                Trace.`_access$DownloadSettingDialog$SheetContent`(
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
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Remembered without keys, so it starts false once and keeps its value across
                // recompositions. The first section reads and writes it.
                composer.startReplaceGroup(132438988)
                var expanded = composer.rememberedValue()
                if (expanded === Composer.Empty) {
                    expanded = mutableStateOf(false)
                    composer.updateRememberedValue(expanded)
                }
                val expandedState = expanded as MutableState<*>
                composer.endReplaceGroup()

                // Emits a Column layout node holding two animated sections
                val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(Modifier)
                val constructor = ComposeUiNode.Constructor
                // Creates the node on first insertion and reuses the existing one afterwards. It
                // must stay paired with endNode below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Updater writes a property only when inserting or when the value differs from the
                // last one applied.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.set(compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updater.set(modifier, ComposeUiNode.SetModifier)

                // Reading the state value here makes this scope recompose when the first section's
                // visibility flips.
                val firstVisible = isTextFieldFocused.value as Boolean
                val range = clipboardManager as ClosedFloatingPointRange<Float>
                val recentState = shouldAddUrlToRecent as MutableState<*>
                val webViewState = webView as MutableState<*>
                _FileSystems.AnimatedVisibility(
                    firstVisible, null, null, null, null,
                    ThreadMap_jvmKt.rememberComposableLambda(
                        -1074395736,
                        `DownloadScreenKt$DownloadCard$2`(isTextFieldFocused, webViewState, range, recentState, expandedState),
                        composer
                    ),
                    composer, 1572870
                )
                // The second section's visibility comes from browserViewModel, and it shows the
                // VideoInfo held in focusManager.
                val secondState = browserViewModel as MutableState<*>
                val secondVisible = secondState.value as Boolean
                val info = focusManager as VideoInfo
                _FileSystems.AnimatedVisibility(
                    secondVisible, null, null, null, null,
                    ThreadMap_jvmKt.rememberComposableLambda(
                        -1152939105,
                        `YYComponentKt$ShowUpdateLog$2`(info, secondState, 10),
                        composer
                    ),
                    composer, 1572870
                )
                // Closes the node opened above. Both AnimatedVisibility calls become children of
                // this column.
                composer.endNode()
            }
        }
}
