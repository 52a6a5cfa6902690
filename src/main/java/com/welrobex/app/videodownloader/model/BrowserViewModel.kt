/*
 * Holds the browser screen's state as read-only StateFlows: the current address, which record
 * panel is shown, and flags for the favorite dialog and the bottom bar. The address starts from
 * the value stored under webview_last_url, then the default map, then an empty string. updateInput
 * and goPageAndLoadUrl both go through updateUrl. postAction is the only method that changes the
 * record state, and it maps each action to one state.
 */
package com.welrobex.app.videodownloader.model

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel

import com.welrobex.app.dydownloader.navigation.TOP_LEVEL_DESTINATION
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.utils.StringPreferenceDefaults
import com.welrobex.app.videodownloader.utils.kv

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BrowserViewModel : ViewModel() {

    sealed interface RecordState {
        data object HIDE : RecordState
        data object HISTORY : RecordState
        data object FAVORITE : RecordState
    }

    sealed interface RecordAction {
        data object History : RecordAction
        data object Favorite : RecordAction
        data object Hide : RecordAction
    }

    // The stored value wins over the default
    private val _url: MutableStateFlow<String> =
        MutableStateFlow(kv.decodeString("webview_last_url") ?: StringPreferenceDefaults["webview_last_url"] ?: "")
    val url: StateFlow<String> = _url.asStateFlow()

    private val _updateUrlParams = MutableStateFlow("")

    /**
     * The default does nothing, so goPageAndLoadUrl switches no screen until this is assigned.
     */
    var navigation: (Any) -> Unit = {}

    private val _recordState: MutableStateFlow<RecordState> = MutableStateFlow(RecordState.HIDE)
    val recordState = _recordState.asStateFlow()

    val _showFavoriteDialog = MutableStateFlow(false)
    val showFavoriteDialog = _showFavoriteDialog.asStateFlow()

    private val _showBottomBar = MutableStateFlow(true)
    val showBottomBar = _showBottomBar.asStateFlow()

    fun updateUrl(url: String) {
        _url.value = url
    }

    // The address bar's text is the url state.
    fun updateInput(value: TextFieldValue) = updateUrl(value.text)


    /**
     * The url state is updated before loading, so the address bar shows the new address even when
     * the web view is absent and the safe calls skip loadUrl. Navigation then goes to
     * TOP_LEVEL_DESTINATION[1], which needs at least two entries.
     */
    fun goPageAndLoadUrl(url: String) {
        updateUrl(url)
        Utils.application?.webView?.loadUrl(url)
        navigation(TOP_LEVEL_DESTINATION[1])
    }

    /**
     * Each action sets its matching state, whatever the current state is. Posting the same action
     * twice leaves the value equal, and a StateFlow does not emit equal values again.
     */
    fun postAction(action: RecordAction) {
        when (action) {

            RecordAction.Favorite -> {
                _recordState.update { RecordState.FAVORITE }
            }

            RecordAction.History -> {
                _recordState.update { RecordState.HISTORY }
            }

            RecordAction.Hide -> {
                _recordState.update {
                    RecordState.HIDE
                }
            }
        }
    }
}
