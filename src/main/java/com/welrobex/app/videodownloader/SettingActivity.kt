/*
 * Hosts the settings screen and builds every settings row. SettingScreen reads each value once
 * into remembered Compose state and draws a scrollable column of folder pickers, switches and
 * dialog rows. Each tap goes to a handler that updates that state. Both folder rows share one
 * document-tree picker, gated by the storage permission. The battery row opens the system
 * exemption request and passes the result on when the user returns.
 */
package com.welrobex.app.videodownloader

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Sort
import androidx.compose.material.icons.outlined.AudioFile
import androidx.compose.material.icons.outlined.BatteryAlert
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.LibraryMusic
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material.icons.outlined.SignalCellularAlt
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material.icons.outlined.Subtitles
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material.icons.outlined.VideoSettings
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.welrobex.app.videodownloader.component.AudioConversionDialog
import com.welrobex.app.videodownloader.component.PreferenceItem
import com.welrobex.app.videodownloader.component.PreferenceSwitchWithDivider
import com.welrobex.app.videodownloader.component.RateLimitDialog
import com.welrobex.app.videodownloader.component.SortingFieldsDialog
import com.welrobex.app.videodownloader.component.SubtitleSelectionDialog
import com.welrobex.app.videodownloader.screen.FolderScreenLambda30
import androidx.compose.runtime.toMutableStateList
import java.util.Locale
import com.welrobex.app.videodownloader.screen.Directory
import com.welrobex.app.videodownloader.screen.FolderScreenLambda0
import com.welrobex.app.videodownloader.screen.rememberPreference
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys
import com.welrobex.app.videodownloader.ui.theme.VideoDownloaderTheme
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import com.welrobex.app.videodownloader.utils.kv

/**
 * The settings screen, opened from the notification-permission dialog.
 */
class SettingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // darkTheme and dynamicColor are fixed off, so the screen ignores the system theme and
            // wallpaper colours.
            VideoDownloaderTheme(darkTheme = false, dynamicColor = false) {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) { SettingScreen() }
            }
        }
    }
}

/**
 * Each row writes the key its reader reads: the download folders (YYApplication.checkSaveLocal),
 * the MMKV switches (DownloadUtil.DownloadPreferences, PreferenceUtil), the rate limit, format sorting
 * and audio conversion dialogs, the DataStore switches (save to phone, play in app) and the
 * battery-optimisation exemption.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SettingScreen() {
    val context = LocalContext.current
    // Switch states are typed MutableState<Any?>, and rows treat a state as on only when its value
    // == true, so null or any other value shows as off.
    fun state(key: String): MutableState<Any?> = mutableStateOf(PreferenceUtil.getBoolean(key))

    // The picker's result goes to the directory being edited; the video row shows the new path.
    val editingDirectory = remember { mutableStateOf(Directory.VIDEO) }
    val videoDir = remember { mutableStateOf(YYApplication.videoDownloadDir) }
    val imageDir = remember { mutableStateOf("") }
    val storagePermission = rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // The picker opens with null, so no start folder is suggested; its result Uri, null when
    // cancelled, goes to YYAppKtExternalSyntheticLambda8 with the three states and id 6.
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
        YYAppKtExternalSyntheticLambda8(editingDirectory, videoDir, imageDir, 6).invoke(it)
    }
    // editingDirectory is set before launch, so when the result arrives it already names the row
    // that was tapped.
    fun pickFolder(directory: Directory) {
        editingDirectory.value = directory
        // Without the permission a tap only asks for it; nothing here relaunches the picker after
        // the request, so the user taps the row again once permission is granted.
        if (storagePermission.status.isGranted) folderPicker.launch(null) else storagePermission.launchPermissionRequest()
    }

    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    // True means the app is still under battery optimisation. It is read once at first composition
    // and changes only through the launcher's result handler.
    val batteryRestricted = remember { mutableStateOf<Any?>(!powerManager.isIgnoringBatteryOptimizations(context.packageName)) }
    val batteryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // When the system screen returns, its result is passed to YYAppKtExternalSyntheticLambda8
        // under id 5, together with powerManager, context and batteryRestricted.
        YYAppKtExternalSyntheticLambda8(powerManager, context, batteryRestricted, 5).invoke(it)
    }
    // The package: Uri names this app, so the system request concerns this app alone.
    val batteryIntent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))

    // Because of remember, each key is read from storage only on first composition; after that the
    // value lives in the state the handlers change.
    val subtitle = remember { state("subtitle") }
    val thumbnail = remember { state("create_thumbnail") }
    val cellular = remember { state("cellular_download") }
    val formatSelection = remember { state("format_selection") }
    val notification = remember { state("notification") }
    val rateLimit = remember { state("rate_limit") }
    // Each dialog flag sits beside its setting, and the matching dialog at the end is drawn only
    // while the flag is true.
    val showRateLimitDialog = remember { mutableStateOf<Any?>(false) }
    val formatSorting = remember { state("format_sorting") }
    val showSortingDialog = remember { mutableStateOf<Any?>(false) }
    // rememberPreference states default to true and are cast to MutableState<Any?> so they can
    // share SwitchRow with the other switches.
    val saveToPhone = rememberPreference(YYSettingsPreferencesKeys.SAVE_FILE_TO_PHONE, true) as MutableState<Any?>
    val playInApp = rememberPreference(YYSettingsPreferencesKeys.PLAY_VIDEO_IN_APP, true) as MutableState<Any?>
    val showAudioDialog = remember { mutableStateOf(false) }
    val showSubtitleDialog = remember { mutableStateOf(false) }

    // SwitchRow passes one handler both for the row tap and for the switch, so either one toggles
    // the setting; the other arguments are the same for every switch row.
    @Composable
    fun SwitchRow(title: Int, icon: androidx.compose.ui.graphics.vector.ImageVector, checked: MutableState<Any?>, onChecked: () -> Unit) =
        PreferenceSwitchWithDivider(stringResource(title), null, icon, true, false, checked.value == true, null, onChecked, onChecked)

    Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.settings_title), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
        PreferenceItem(stringResource(R.string.video_dir), videoDir.value, Icons.Outlined.VideoLibrary, false) { pickFolder(Directory.VIDEO) }
        // The audio row reads YYApplication.audioDownloadDir directly rather than from a state, so
        // choosing a folder does not by itself redraw this path, unlike videoDir above.
        PreferenceItem(stringResource(R.string.audio_dir), YYApplication.audioDownloadDir, Icons.Outlined.AudioFile, false) { pickFolder(Directory.AUDIO) }
        // The handler id is chosen at composition from the current value, 8 when on and 9 when
        // off. Reading formatSelection.value here rebuilds the handler after each toggle.
        SwitchRow(R.string.settings_format_selection, Icons.Outlined.VideoSettings, formatSelection,
            YYAppKtExternalSyntheticLambda3(formatSelection, if (formatSelection.value == true) 8 else 9) as () -> Unit)
        // A tap on the row opens the language dialog and only the switch toggles subtitles; the
        // summary shows the stored sub_lang string.
        PreferenceSwitchWithDivider(stringResource(R.string.settings_download_subtitle), PreferenceUtil.getString("sub_lang"), Icons.Outlined.Subtitles, true, false,
            subtitle.value == true, null, { showSubtitleDialog.value = true }, YYAppKtExternalSyntheticLambda3(subtitle, 11) as () -> Unit)
        SwitchRow(R.string.settings_create_thumbnail, Icons.Outlined.Image, thumbnail, YYAppKtExternalSyntheticLambda3(thumbnail, 12) as () -> Unit)
        SwitchRow(R.string.settings_cellular_download, Icons.Outlined.SignalCellularAlt, cellular, YYAppKtExternalSyntheticLambda3(cellular, 24) as () -> Unit)
        // Turning the setting off goes through the handler with id 0. Turning it on sets the state
        // and writes true under "notification" directly.
        SwitchRow(R.string.settings_notification, Icons.Outlined.Notifications, notification) {
            if (notification.value == true) YYAppKtExternalSyntheticLambda3(notification, 0).invoke()
            else { notification.value = true; kv.encode("notification", true) }
        }
        // The row tap gets the dialog flag with id 13 and the switch gets the rate_limit state
        // with id 14; id 13 is reused below with the sorting dialog flag.
        PreferenceSwitchWithDivider(stringResource(R.string.rate_limit), PreferenceUtil.getString("max_rate"), Icons.Outlined.Speed, true, false,
            rateLimit.value == true, null, FolderScreenLambda0(showRateLimitDialog, 13), FolderScreenLambda0(rateLimit, 14))
        // The switch handler is given the new value, the negation of "is on", so a null or
        // non-true state turns on.
        PreferenceSwitchWithDivider(stringResource(R.string.settings_format_sorting), PreferenceUtil.getString("sorting_fields"), Icons.AutoMirrored.Outlined.Sort, true, false,
            formatSorting.value == true, null, FolderScreenLambda0(showSortingDialog, 13)) { YYAppKtExternalSyntheticLambda1(formatSorting, 2)(formatSorting.value != true) }
        // Both rememberPreference switches go to FolderScreenLambda0, with ids 11 and 12.
        SwitchRow(R.string.settings_save_to_phone, Icons.Outlined.PhoneAndroid, saveToPhone, FolderScreenLambda0(saveToPhone, 11))
        SwitchRow(R.string.settings_play_in_app, Icons.Outlined.PlayCircle, playInApp, FolderScreenLambda0(playInApp, 12))
        // The summary is off when audio_convert is false. Otherwise it is M4A when
        // audio_convert_format is 1 and MP3 for any other value, such as 0 or 2.
        PreferenceItem(stringResource(R.string.settings_audio_convert), stringResource(
            if (!PreferenceUtil.getBoolean("audio_convert")) R.string.settings_audio_convert_off
            else if (PreferenceUtil.getInt("audio_convert_format") == 1) R.string.settings_convert_to_m4a else R.string.settings_convert_to_mp3,
        ), Icons.Outlined.LibraryMusic) { showAudioDialog.value = true }
        // The summary follows batteryRestricted, so it changes only after the launcher's result
        // handler updates that state.
        PreferenceItem(stringResource(R.string.settings_battery), stringResource(
            if (batteryRestricted.value == true) R.string.settings_battery_restricted else R.string.settings_battery_ignored,
        ), Icons.Outlined.BatteryAlert, false) { batteryLauncher.launch(batteryIntent) }
    }
    // Each dialog is drawn only while its flag is set, and its dismiss callback clears that same
    // flag.
    if (showRateLimitDialog.value == true) RateLimitDialog { showRateLimitDialog.value = false }
    if (showSortingDialog.value == true) SortingFieldsDialog { showSortingDialog.value = false }
    if (showAudioDialog.value) AudioConversionDialog { showAudioDialog.value = false }
    // The device's language first, every language after See all; OK stores them under "sub_lang" (FolderScreenLambda30 id 5).
    if (showSubtitleDialog.value) SubtitleSelectionDialog(mapOf(Locale.getDefault().language to Locale.getDefault().displayLanguage),
        Locale.getISOLanguages().associateWith { Locale(it).displayLanguage }, remember { PreferenceUtil.getString("sub_lang").split(",").toMutableStateList() },
        { showSubtitleDialog.value = false }) { language: String, others: Set<String> -> FolderScreenLambda30(language, {}, mutableStateOf(others), showSubtitleDialog)() }
}

