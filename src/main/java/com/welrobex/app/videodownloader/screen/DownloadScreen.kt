package com.welrobex.app.videodownloader.screen

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.deleteDownloadingVideo
import com.welrobex.app.videodownloader.model.stopAllJob
import com.welrobex.app.videodownloader.utils.DownloadUtil
import com.welrobex.app.videodownloader.utils.kv
import kotlinx.coroutines.launch

/**
 * The Download tab: a link to download, start all / stop all, and every unfinished download as a
 * DownloadCard.
 */
@Composable
fun DownloadScreen(modifier: Modifier?, modelData: ModelData, listeners: ScreenListeners) {
    val model = modelData.downloadViewModel
    val videos by remember { model.repository.dao.getAllDownloadingVideos() }.collectAsState(emptyList())
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    var link by remember { mutableStateOf("") }
    var showStartAll by remember { mutableStateOf(false) }
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(link, { link = it }, Modifier.weight(1f), singleLine = true, placeholder = { Text(stringResource(R.string.title_paste_content)) })
            Button({
                // An unsupported link only shows a toast.
                if (!DownloadUtil.isLinkAvailable(link)) Toast.makeText(context, R.string.no_support_web_tip, Toast.LENGTH_SHORT).show()
                else model.postAction(DownloadViewModelAction.ProceedWithURLs(listOf(link)))
            }, Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.download)) }
        }
        Row(Modifier.padding(horizontal = 12.dp)) {
            TextButton({ showStartAll = true }) { Text(stringResource(R.string.download_start_all)) }
            TextButton({ scope.launch { model.stopAllJob() } }) { Text(stringResource(R.string.download_stop_all)) }
        }
        LazyColumn {
            items(videos, key = { it.id }) { video ->
                DownloadCard(video, {}, {}, onDelete = { scope.launch { model.deleteDownloadingVideo(it) } })
            }
        }
    }
    if (showStartAll) AlertDialog({ showStartAll = false },
        confirmButton = { TextButton({ model.startAll(); showStartAll = false }) { Text(stringResource(R.string.download_start_all)) } },
        dismissButton = {
            TextButton({
                model.startAll()
                kv.encode("cellular_download", true)
                showStartAll = false
            }) { Text(stringResource(R.string.download_start_all_cellular)) }
        },
        text = { Text(stringResource(R.string.download_start_all)) })
}
