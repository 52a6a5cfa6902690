/*
 * Supplies the helper objects through which BrowserScreen's remembered MutableState holders reach
 * the web view client, the WebView factory and the suggestion list. Most helpers take holders
 * typed MutableState<*> or MutableState<Any?> and cast them where they are used, so a holder of
 * the wrong type compiles and fails only at runtime with a ClassCastException. The paste action
 * and the suggestion rows write the shared focus and recording flags, then clear focus from the
 * address field.
 */
package com.welrobex.app.videodownloader.screen

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda2
import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.utils.UrlObject

/**
 * What the web view client reads and writes: the url state, "record the next finished page",
 * "the last load had an HTTP error" and "a page is loading".
 */
class WebViewListener(
    val viewModel: BrowserViewModel,
    val _wasFocused: MutableState<Boolean>,
    val _oldFocusedState: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
)

// Setters of BrowserScreen's states, as its lambdas call them.
object BrowserScreenSetters {
    /**
     * The cast lets one helper write into holders of any declared type. Storing a Boolean in a
     * holder typed otherwise compiles, but fails when a reader casts the value back.
     */
    @Suppress("UNCHECKED_CAST")
    fun setFlag(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Any?>).value = value
    }
}

// The locals the WebView factory captures: the web view state and the listeners.
class ShowWebviewCaptures(val mContext: MutableState<WebView?>, val mContentView: ScreenListeners)

// Icons built once and kept.
object BrowserScreenIcons {
    /**
     * Null until something assigns it. It is a single global var shared by every caller.
     */
    var _contentPaste: ImageVector? = null
}

/**
 * An extension alias that returns the url property unchanged.
 */
val UrlObject.webUrl: String get() = url

/**
 * The paste row's action: the pasted text goes in the address bar and loads, the load is recorded,
 * and the text field lets go of focus.
 */
class PasteRowClick(
    private val viewModel: BrowserViewModel,
    private val focusManager: FocusManager,
    private val isTextFieldFocused: MutableState<*>,
    private val webView: MutableState<*>,
    private val shouldAddUrlToRecent: MutableState<*>,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * The first argument must be a String, since the cast throws for anything else. p2 and p3 are
     * ignored.
     */
    override fun invoke(url: Any?, p2: Any?, p3: Any?) {
        val text = url as String
        // The view model's input is updated before the load, so the bar shows the pasted text even
        // when the WebView is still null and the safe call skips loadUrl.
        viewModel.updateInput(TextFieldValue(text))
        (webView.value as WebView?)?.loadUrl(text)
        // Sets the record flag and leaves input mode, then clearFocus takes focus away from the
        // address field.
        BrowserScreenSetters.setFlag(shouldAddUrlToRecent, true)
        BrowserScreenSetters.setFlag(isTextFieldFocused, false)
        focusManager.clearFocus()
    }
}

// One suggestion row of the address bar.
@Suppress("UNCHECKED_CAST")
class BrowserScreenItemsContent(
    private val list: List<*>,
    private val viewModel: BrowserViewModel,
    private val focusManager: FocusManager,
    private val isTextFieldFocused: MutableState<Any?>,
    private val webView: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Casts the holders back to the concrete types BrowserScreenItemContent expects. index
        // picks the row from list.
        scope.BrowserScreenItemContent(list as List<Any?>, viewModel, focusManager, isTextFieldFocused as MutableState<Boolean>, webView as MutableState<WebView?>, index)
    }
}

/**
 * Sticky header of the suggestion list (id 1): the history title, a clear button that empties the
 * recent records and hides the list, and a close button that hides it.
 */
class SuggestionListHeader(private val state: MutableState<Any?>, private val id: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        Row(
            Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.title_history), style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.weight(1f))
            // The clear callable receives the current focus manager and the same state that the
            // close button writes.
            val clear = YYAppKtExternalSyntheticLambda2(LocalFocusManager.current, state, 8)
            TextButton(onClick = { clear() }) { Text(stringResource(R.string.clear)) }
            // Close only sets state to false and leaves the records untouched.
            TextButton(onClick = { state.value = false }) { Text(stringResource(R.string.close)) }
        }
    }
}

