/*
 * Shows a bottom sheet that asks which DownloadType to use for a link before downloading it.
 * DownloadSettingDialog seeds the choice from the stored extract_audio flag and, on confirm,
 * writes the choice back before closing and downloading. DownloadSettingSheetContent holds no
 * state: it draws the header, the chips and the buttons over the type state it is given.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.dydownloader.component.FilledButtonWithIcon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DownloadDone
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.component.DownloadType
import com.welrobex.app.videodownloader.utils.PreferenceUtil

/**
 * The download-settings sheet: the download type to use for the link, then Download stores it,
 * closes the sheet and runs onDownload.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DownloadSettingDialog(sheetState: SheetState, url: String, onDownload: () -> Unit, onDismiss: () -> Unit) {
    // The initial choice is read once per entry into composition, Audio when extract_audio is true
    // and Video otherwise, and later changes to the preference do not reset it.
    val type = remember { mutableStateOf<DownloadType?>(if (PreferenceUtil.getBoolean("extract_audio")) DownloadType.Audio else DownloadType.Video) }
    ModalBottomSheet(onDismiss, sheetState = sheetState) {
        DownloadSettingSheetContent({ Text(url) }, type, stringResource(R.string.download), {
            // The type is saved before onDownload runs, so the download sees the type just picked;
            // the ?. skips the save when no type is set.
            type.value?.updatePreference()
            // onDismiss runs before onDownload, so confirming also takes the sheet's dismiss path.
            onDismiss()
            onDownload()
        }, onDismiss)
    }
}

/** The sheet's body: the given header, the type chips and the two buttons. */
@Composable
fun DownloadSettingSheetContent(body: @Composable () -> Unit, type: MutableState<DownloadType?>, text: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        body()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // There is one chip per DownloadType entry. Tapping the selected chip keeps it
            // selected, so once a type is set the chips never bring it back to null.
            for (entry in DownloadType.entries) FilterChip(type.value == entry, { type.value = entry }, { Text(stringResource(entry.label)) })
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
            // As TopScreenContent 3: enabled once a type is chosen.
            FilledButtonWithIcon(null, Icons.Outlined.DownloadDone, text, type.value != null, onConfirm)
        }
    }
}
