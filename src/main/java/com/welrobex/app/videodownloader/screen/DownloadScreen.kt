/*
 * Builds the Download tab from the download view model. The tab has a link field whose button
 * checks the link and posts it, buttons that start or stop every download, and the list of
 * unfinished downloads fed by a DAO flow. The list, the link text and the start-all dialog flag
 * are local Compose state. The list items and the dialog's two buttons are built by separate
 * callback classes that receive the view model or the videos state together with showStartAll.
 */
package com.welrobex.app.videodownloader.screen

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda8
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.stopAllJob
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.utils.DownloadUtil
import kotlinx.coroutines.launch

/**
 * The Download tab: a link to download, start all / stop all, and every unfinished download as a
 * DownloadCard.
 */
@Composable
fun DownloadScreen(modifier: Modifier?, modelData: ModelData, listeners: ScreenListeners) {
    val model = modelData.downloadViewModel
    val videos = remember { mutableStateOf(emptyList<DownloadingVideo>()) }
    // LaunchedEffect(Unit) starts collecting once per entry into composition; each emission
    // replaces the whole list, which stays empty until the first one.
    LaunchedEffect(Unit) { model.repository.dao.getAllDownloadingVideos().collect { videos.value = it } }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    var link by remember { mutableStateOf("") }
    // Only a value equal to true opens the dialog below, so any other value keeps it closed.
    val showStartAll = remember { mutableStateOf<Any?>(false) }
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(link, { link = it }, Modifier.weight(1f), singleLine = true, placeholder = { Text(stringResource(R.string.title_paste_content)) })
            // The link is posted as a one-element list.
            Button({
                // An unsupported link only shows a toast.
                if (!DownloadUtil.isLinkAvailable(link)) Toast.makeText(context, R.string.no_support_web_tip, Toast.LENGTH_SHORT).show()
                else model.postAction(DownloadViewModelAction.ProceedWithURLs(listOf(link)))
            }, Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.download)) }
        }
        Row(Modifier.padding(horizontal = 12.dp)) {
            // Start all only opens the confirmation dialog; the start itself happens in the
            // dialog's buttons.
            TextButton({ showStartAll.value = true }) { Text(stringResource(R.string.download_start_all)) }
            // stopAllJob suspends, so it runs in the composition's scope and is cancelled if the
            // screen leaves composition.
            TextButton({ scope.launch { model.stopAllJob() } }) { Text(stringResource(R.string.download_stop_all)) }
        }
        // The items come from YYAppKtExternalSyntheticLambda8, built from the videos state, the
        // Download screen listener, the dialog flag and variant 3, then applied to the
        // LazyListScope.
        LazyColumn { YYAppKtExternalSyntheticLambda8(videos, listeners.downloadScreenListener, showStartAll, 3)(this) }
    }
    // Both buttons build BrowserScreenLambda4 over the model and the dialog flag: variant 1 for
    // the plain start and variant 2 for the button labelled for cellular. Dismissing the dialog
    // sets the flag to false.
    if (showStartAll.value == true) AlertDialog({ showStartAll.value = false },
        confirmButton = { TextButton(BrowserScreenLambda4(model, showStartAll, 1)::invoke) { Text(stringResource(R.string.download_start_all)) } },
        dismissButton = { TextButton(BrowserScreenLambda4(model, showStartAll, 2)::invoke) { Text(stringResource(R.string.download_start_all_cellular)) } },
        text = { Text(stringResource(R.string.download_start_all)) })
}
