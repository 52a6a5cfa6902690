/*
 * Lays out the home tab and wires its controls to ModelData. It collects the update-log flag, the
 * favourite-dialog flag and the browser url as state. The typed link lives in a remembered
 * MutableState shared with HomeTextFieldListener. Taps go to YYAppKtExternalSyntheticLambda5
 * actions or to the home screen listener. The update log and the favourite dialog come after the
 * column inside the Box, so they are placed over it. Submitting a link sends it to the browser
 * view model and empties the field.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrobex.app.dydownloader.component.DyTopTextFieldListener
import com.welrobex.app.dydownloader.component.FavoriteSiteDialog
import com.welrobex.app.dydownloader.component.ShowUpdateLogContent
import com.welrobex.app.dydownloader.component.YYTopTextField
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda5
import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil

/**
 * The home tab: the link field, the first four hot sites, the random-site and update-log actions,
 * the other sites, and over them the update log and the add-favourite dialog.
 */
@Composable
fun NewHomeScreen(
    modifier: Modifier?,
    modelData: ModelData,
    navigateToTopLevelDestination: (TopLevelDestination) -> Unit,
    listeners: ScreenListeners,
) {
    val showUpdateLog by modelData.homeViewModel.showUpdateLog.collectAsState()
    val showFavoriteDialog by modelData.browserViewModel.showFavoriteDialog.collectAsState()
    val url by modelData.browserViewModel.url.collectAsState()
    // Kept across recompositions. The listener writes it, and the text field only reads it.
    val input = remember { mutableStateOf("") }
    // Keyed on modelData, so a new ModelData gets a listener bound to its own browser view model.
    // The input object stays the same across that change.
    val listener = remember(modelData) { HomeTextFieldListener(modelData.browserViewModel, input) }
    // Read from resources on every composition and turned into a List for ShowUpdateLogContent.
    val logList = stringArrayResource(R.array.home_update_log_list).toList()
    // A null modifier means the Box fills the screen. A non-null one replaces that default
    // entirely.
    Box(modifier ?: Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // Only input.value is shown, and every edit comes back through listener.onValueChange.
            // If the listener did not store the text, typing would have no visible effect.
            YYTopTextField(input.value, Modifier.fillMaxWidth().padding(top = 8.dp), stringResource(R.string.home_search_hint), Icons.Outlined.Search, Icons.Filled.Close, listener)
            // Caps the hot-site block at 240 dp so the buttons and the other sites keep room below
            // it.
            Box(Modifier.heightIn(max = 240.dp)) {
                // Built and invoked inline with the current composer and changed flags 0, so it
                // recomposes along with this screen. Ids 7 and 6 pick which ShowUpdateLogContent
                // branch runs.
                ShowUpdateLogContent(Utils.hotIconsArray, listeners.homeScreenListener, 7).invoke(null, currentComposer, 0)
            }
            Row {
                // A new lambda object is made on each recomposition, and its invoke is bound as
                // onClick. Ids 2 and 1 choose between the random-site and update-log actions.
                TextButton(YYAppKtExternalSyntheticLambda5(modelData, 2)::invoke) { Text(stringResource(R.string.home_random_site)) }
                TextButton(YYAppKtExternalSyntheticLambda5(modelData, 1)::invoke) { Text(stringResource(R.string.home_update_log)) }
            }
            // weight(1f) gives the other-site block whatever height is left below the buttons.
            Box(Modifier.weight(1f)) {
                ShowUpdateLogContent(Utils.otherIconsArray, listeners.homeScreenListener, 6).invoke(null, currentComposer, 0)
            }
        }
        // The AnimatedVisibility scope is passed as the first argument of the log content's
        // invoke.
        AnimatedVisibility(showUpdateLog) {
            ShowUpdateLogContent(YYAppKtExternalSyntheticLambda5(modelData, 0), logList, 0).invoke(this, currentComposer, 0)
        }
        // Both text arguments start from the current browser url, and edits are ignored because
        // onChange does nothing.
        if (showFavoriteDialog) {
            FavoriteSiteDialog(
                Modifier, stringResource(R.string.home_add_favorite), url, url, Icons.Outlined.Star,
                onDismiss = { modelData.browserViewModel._showFavoriteDialog.value = false },
                onSelect = { title -> UrlRecordsUtil.addRecord(UrlObject(title, url), UrlRecordsUtil.RecordType.FAVORITE) },
                onChange = {},
            )
        }
    }
}

/**
 * The home link field's listener: typing and clearing edit the text, the IME action and the
 * leading icon open the typed link in the browser tab.
 */
private class HomeTextFieldListener(
    private val viewModel: BrowserViewModel,
    private val input: androidx.compose.runtime.MutableState<String>,
) : DyTopTextFieldListener {
    override fun onValueChange(value: String) {
        input.value = value
    }

    /**
     * The icon is not read; a tap submits the value the same way the IME action does.
     */
    override fun leadingIconTap(value: String, icon: ImageVector) = handleInput(value)

    override fun handleInput(value: String) {
        // Trimmed input that is empty returns without navigating and leaves the field text as it
        // was.
        val link = value.trim()
        if (link.isEmpty()) return
        viewModel.goPageAndLoadUrl(if (link.contains("://")) link else "https://$link")
        // The field is cleared only after navigation has been requested.
        input.value = ""
    }

    override fun clearInput() {
        input.value = ""
    }
}
