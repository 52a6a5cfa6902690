/*
 * Draws the modal download sheet, whose body follows a DownloadViewModelSheetState, and turns
 * every user action into a DownloadViewModelAction posted back to the caller. DownloadDialog owns
 * the sheet and its dismiss path, DownloadDialogContent picks a body for each state, and ErrorPage
 * shows a failure with its two buttons. Nothing is stored here: the caller passes the state in and
 * sees changes only through the posted actions.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda2
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState

/** The download sheet: it shows the fetch in progress, or its error; dismissing it hides it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DownloadDialog(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    state: DownloadViewModelSheetState,
    onActionPost: (DownloadViewModelAction) -> Unit,
) {
    // Dismissal only posts HideSheet; whether the sheet goes away depends on how the caller
    // handles that action.
    ModalBottomSheet({ onActionPost(DownloadViewModelAction.HideSheet) }, modifier, sheetState) {
        DownloadDialogContent(state, onActionPost)
    }
}

/** The body of the download sheet for each state. */
@Composable
fun DownloadDialogContent(sheetState: DownloadViewModelSheetState, onAction: (DownloadViewModelAction) -> Unit) {
    // ErrorPage's callback may pass null, which the let drops, so only non-null actions reach
    // onAction; Configure lists its URLs as plain text with no actions.
    when (sheetState) {
        is DownloadViewModelSheetState.Loading -> Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Text(stringResource(R.string.fetching_video_info), Modifier.padding(16.dp))
            // Cancel posts the same HideSheet as dismissing the sheet.
            TextButton({ onAction(DownloadViewModelAction.HideSheet) }) { Text(stringResource(R.string.cancel)) }
        }
        is DownloadViewModelSheetState.Error -> ErrorPage(Modifier, sheetState) { it?.let(onAction) }
        is DownloadViewModelSheetState.Configure -> Column(Modifier.padding(24.dp)) { sheetState.urlList.forEach { Text(it) } }
        // None draws nothing, so the sheet is empty if it is shown in this state.
        DownloadViewModelSheetState.None -> {}
    }
}

/** A failed fetch: its message, with Retry running the failed action again. */
@Composable
fun ErrorPage(modifier: Modifier = Modifier, state: DownloadViewModelSheetState.Error, onActionPost: (DownloadViewModelAction?) -> Unit) {
    Column(modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.title_error), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.fetch_info_error_msg), Modifier.padding(vertical = 8.dp))
        // A throwable without a message leaves this line empty.
        Text(state.throwable.message.orEmpty(), style = MaterialTheme.typography.bodySmall)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton({ onActionPost(DownloadViewModelAction.HideSheet) }) { Text(stringResource(R.string.close)) }
            // Each click passes onActionPost, the error state and variant 6 to
            // YYAppKtExternalSyntheticLambda2 and invokes the result at once.
            Button({ YYAppKtExternalSyntheticLambda2(onActionPost, state, 6).invoke() }) { Text(stringResource(R.string.download_retry)) }
        }
    }
}
