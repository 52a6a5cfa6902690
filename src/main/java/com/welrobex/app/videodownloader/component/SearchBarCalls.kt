/*
 * Collects plain functions for code elsewhere. SealSearchBar draws a single-line outlined search
 * field with a search icon. videoClipDialogDone checks a typed clip range and either confirms it
 * or flags an error. DownloadSettingSheetHide hides a Material modal sheet from a coroutine. The
 * @JvmStatic members can also be called from Java as static methods of SearchBarCalls.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The search field SearchBarKt's restart lambda draws and the clip dialog's Done that
 * BrowserScreenLambda12 runs; the compiler adds the composer and changed parameters they pass.
 */

object SearchBarCalls {
    /** A one-line search field: the text, its placeholder and the change callback. */
    @JvmStatic
    @Composable
    fun SealSearchBar(modifier: Modifier, text: String, placeholder: String, onValueChange: (String) -> Unit): Unit =
        OutlinedTextField(text, onValueChange, modifier, placeholder = { Text(placeholder) }, leadingIcon = { Icon(Icons.Outlined.Search, null) }, singleLine = true)

    /**
     * VideoClipDialog's keyboard Done, as its confirm button: the typed start and end seconds
     * (first two states) within range and in order confirm the range and close the dialog;
     * otherwise the third state marks the input wrong.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun videoClipDialogDone(range: IntRange, onConfirm: Function1<*, *>, onDismiss: Function0<*>, start: MutableState<Any?>, end: MutableState<Any?>, error: MutableState<Any?>, visible: MutableState<Any?>, input: MutableState<Any?>) {
        // Values are read through toString. A null state gives "null", which toIntOrNull turns
        // into null, leading to the error branch. Text with surrounding spaces also fails to
        // parse.
        val from = start.value.toString().toIntOrNull()
        val to = end.value.toString().toIntOrNull()
        // Example with range 0..60: start 5 and end 20 confirm. Start 20 and end 5, equal values
        // such as 10 and 10, or an end of 75 all set the error. A value equal to the range's last
        // element counts as in range.
        if (from != null && to != null && from < to && from in range && to in range) {
            (onConfirm as (ClosedFloatingPointRange<Float>) -> Unit).invoke(from.toFloat()..to.toFloat())
            // Runs only on success and only after onConfirm returns, so a failed check leaves the
            // dialog open.
            onDismiss.invoke()
        } else {
            // Nothing in this function clears the flag again on a later success.
            error.value = true
        }
    }
}

// The download-settings sheet's dismiss: the sheet hides in scope (id 1).
@OptIn(ExperimentalMaterialApi::class)
class DownloadSettingSheetHide(private val id: Int, private val sheetState: ModalBottomSheetState, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        // launch returns at once. hide then suspends in scope until the sheet's hide animation
        // ends, and cancelling scope stops it part way.
        scope.launch { sheetState.hide() }
    }
}
