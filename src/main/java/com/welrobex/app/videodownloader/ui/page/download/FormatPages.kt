/*
 * FormatPage splits one fetched video's formats into a video group and an audio-only group, and
 * keeps every choice in state remembered per videoInfo. That state covers the selected formats,
 * the clip range, the chapter split and the subtitle languages. The Download action reads all of
 * it at tap time, overrides the stored DownloadPreferences with it, calls onDownload and then
 * onNavigateBack. The subtitle and clip dialogs are drawn after the Scaffold whenever their flags
 * are set, and their confirms write back into this same state. VideoClipDialog checks the typed
 * range before it touches the slider's state.
 */
package com.welrobex.app.videodownloader.ui.page.download

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.welrobex.app.dydownloader.component.CustomRangeSliderContent
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.component.SubtitleSelectionDialog
import com.welrobex.app.videodownloader.formatGroupContent
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import com.welrobex.app.videodownloader.utils.Format
import com.welrobex.app.videodownloader.utils.VideoClip
import com.welrobex.app.videodownloader.utils.VideoInfo
import java.util.Locale
import kotlin.math.roundToInt

// FormatPages.kt, not FormatPage.kt: ComposableSingletons$FormatPageKt is written by hand for DyTipDialogButtons.

/** What the format page chose: the formats to merge, in the order chosen. */
data class FormatConfig(val formatList: List<Format>)

/**
 * The formats of one fetched video in two groups (video, audio only), an optional clip range and
 * the chapter split; Download passes the choice with the preferences it makes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormatPage(
    modifier: Modifier = Modifier,
    videoInfo: VideoInfo,
    onDownload: (VideoInfo, FormatConfig, DownloadPreferences) -> Unit,
    onNavigateBack: () -> Unit,
) {
    /**
     * A null format list counts as empty, so both groups are then hidden and nothing is
     * preselected.
     */
    val formats = videoInfo.formats.orEmpty()
    /**
     * The literal "none" in vcodec marks a format as audio-only; any other value puts it in the
     * video group, and the two filters never overlap.
     */
    val videoFormats = formats.filter { it.vcodec != "none" }
    val audioFormats = formats.filter { it.vcodec == "none" }
    // The best video format (yt-dlp lists the best last) is chosen at first.
    val selected = remember(videoInfo) { mutableStateListOf<Format>().apply { videoFormats.lastOrNull()?.let { add(it) } } }
    /**
     * A missing duration becomes 0, which hides the clip controls below, since they need duration
     * > 0.
     */
    val duration = (videoInfo.duration ?: 0.0).toFloat()
    /**
     * coerceAtLeast stops the value range from collapsing to 0..0 when duration is 0, in which
     * case it is 0..1. For a 125.4 s video the range is 0..125.4, and all of it is active at
     * first.
     */
    val clipState = remember(videoInfo) { RangeSliderState(0f, duration, valueRange = 0f..duration.coerceAtLeast(1f)) }
    /**
     * Keyed on videoInfo, so a different video resets the clip, split and subtitle choices, while
     * the unkeyed dialog flags are kept.
     */
    var clipEnabled by remember(videoInfo) { mutableStateOf(false) }
    var showClipDialog by remember { mutableStateOf(false) }
    val chapters = videoInfo.chapters.orEmpty()
    var splitByChapter by remember(videoInfo) { mutableStateOf(false) }
    // The subtitle languages chosen in SubtitleSelectionDialog, comma-joined as --sub-langs takes them.
    val subtitleSelected = remember(videoInfo) { mutableStateListOf<String>() }
    /**
     * Empty until a language is picked on this page; while empty, the stored preference's subtitle
     * language and download flag pass through unchanged.
     */
    var subtitleLanguage by remember(videoInfo) { mutableStateOf("") }
    var showSubtitleDialog by remember { mutableStateOf(false) }
    /**
     * Resolved here because the LazyColumn's content is not composable, so formatGroupContent has
     * to receive plain strings.
     */
    val videoTitle = stringResource(R.string.title_video)
    val audioTitle = stringResource(R.string.title_audio)
    /**
     * Download rounds the clip ends to whole seconds, so 12.6..47.2 becomes 13..47. It joins the
     * chosen format ids with "+" in selection order, giving for example "137+140", and a missing
     * id adds an empty piece. Picking a language here turns subtitle download on. The page then
     * closes itself after onDownload.
     */
    Scaffold(modifier.fillMaxSize(), topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.title_download_video)) },
            navigationIcon = { IconButton(onNavigateBack) { Icon(Icons.Outlined.Close, stringResource(R.string.close)) } },
            actions = {
                TextButton(onClick = {
                    val clips = if (clipEnabled) listOf(VideoClip(clipState.activeRangeStart.roundToInt(), clipState.activeRangeEnd.roundToInt())) else emptyList()
                    val base = DownloadPreferences.createFromPreferences()
                    val preferences = base.copy(
                        formatIdString = selected.joinToString("+") { it.formatId.orEmpty() },
                        videoClips = clips,
                        splitByChapter = splitByChapter,
                        downloadSubtitle = base.downloadSubtitle || subtitleLanguage.isNotEmpty(),
                        subtitleLanguage = subtitleLanguage.ifEmpty { base.subtitleLanguage },
                    )
                    onDownload(videoInfo, FormatConfig(selected.toList()), preferences)
                    onNavigateBack()
                }) { Text(stringResource(R.string.download)) }
            },
        )
    }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxWidth()) {
            // The preview comes first, so the header stays above the options and formats.
            item { FormatVideoPreview(videoInfo) }
            // Clip controls appear only for a known positive duration, and the slider shows only
            // while clipping is ticked.
            if (duration > 0f) item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(clipEnabled, { clipEnabled = it })
                    Text(stringResource(R.string.format_clip_video))
                }
                // The slider's range text opens VideoClipDialog through onDiscard; the active
                // range is read from clipState only when Download is tapped.
                if (clipEnabled) VideoSelectionSlider(Modifier.padding(horizontal = 16.dp), clipState, { showClipDialog = true }, {})
            }
            // The chapter count is shown in the label, e.g. 5 chapters fill
            // R.string.split_video_msg with 5.
            if (chapters.isNotEmpty()) item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(splitByChapter, { splitByChapter = it })
                    Text(stringResource(R.string.split_video_msg, chapters.size))
                }
            }
            // Offered when manual subtitles or automatic captions exist; once languages are
            // chosen, the button shows them after a colon.
            if (videoInfo.subtitles.isNotEmpty() || videoInfo.automaticCaptions.isNotEmpty()) item {
                TextButton({ showSubtitleDialog = true }) { Text(stringResource(R.string.subtitles) + if (subtitleLanguage.isEmpty()) "" else ": $subtitleLanguage") }
            }
            // Both groups write into the same selected list, so a video and an audio format can be
            // chosen together, and that list's order becomes the "+"-joined format string.
            if (videoFormats.isNotEmpty()) item(content = formatGroupContent(selected, videoTitle, videoFormats, 0))
            if (audioFormats.isNotEmpty()) item(content = formatGroupContent(selected, audioTitle, audioFormats, 1))
        }
    }
    /**
     * Language codes are shown by their display names in the device locale, e.g. "fr" appears as
     * French on an English device. The confirm joins the other chosen codes and then the last one
     * with commas, so {"en"} plus "fr" gives "en,fr". A last code that is already among the others
     * is not repeated, because it is added to a set.
     */
    if (showSubtitleDialog) SubtitleSelectionDialog(videoInfo.subtitles.mapValues { Locale(it.key).displayLanguage },
        videoInfo.automaticCaptions.mapValues { Locale(it.key).displayLanguage }, subtitleSelected, { showSubtitleDialog = false }) { last: String, others: Set<String> ->
        subtitleLanguage = (others + last).joinToString(",")
        showSubtitleDialog = false
    }
    /**
     * The dialog starts from the current active range, and a valid confirm writes both ends back
     * into clipState, which the slider and Download both read.
     */
    if (showClipDialog) VideoClipDialog({ showClipDialog = false }, clipState.activeRangeStart..clipState.activeRangeEnd, clipState.valueRange) {
        clipState.activeRangeStart = it.start
        clipState.activeRangeEnd = it.endInclusive
        showClipDialog = false
    }
}

/** The video's title, author and length above its formats. */
@Composable
fun FormatVideoPreview(videoInfo: VideoInfo) {
    Column(Modifier.padding(16.dp)) {
        Text(videoInfo.title)
        // The line shows the uploader, or else the channel, then the rounded length, and drops
        // whichever is null; a 125.6 s video with neither name shows just "126 s".
        Text(listOfNotNull(videoInfo.uploader ?: videoInfo.channel, videoInfo.duration?.let { "${it.roundToInt()} s" }).joinToString(" · "))
    }
}

/** The clip range slider with its start and end; tapping the text edits them as numbers. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoSelectionSlider(modifier: Modifier, state: RangeSliderState, onDiscard: () -> Unit, onValueChangeFinished: () -> Unit) {
    Column(modifier) {
        // The interaction sources are remembered so they survive recomposition. The content built
        // from the shared state is invoked at once to draw the slider.
        CustomRangeSliderContent(state, Modifier, true, SliderDefaults.colors(), remember { MutableInteractionSource() }, remember { MutableInteractionSource() }, MaterialTheme.colorScheme.primary).invoke()
        // Shows the active range in whole seconds, e.g. "13 s - 47 s"; a tap calls onDiscard,
        // which FormatPage uses to open the clip dialog.
        TextButton(onDiscard) { Text("${state.activeRangeStart.roundToInt()} s - ${state.activeRangeEnd.roundToInt()} s") }
    }
}

/** Edits the clip range as two numbers of seconds; a range outside valueRange or reversed is refused. */
@Composable
fun VideoClipDialog(
    onDismissRequest: () -> Unit,
    initialRange: ClosedFloatingPointRange<Float>,
    valueRange: ClosedFloatingPointRange<Float>,
    onConfirm: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    // The fields start from the rounded ends and are remembered without keys, so typed text is
    // kept across recompositions while the dialog stays shown.
    var start by remember { mutableStateOf(initialRange.start.roundToInt().toString()) }
    var end by remember { mutableStateOf(initialRange.endInclusive.roundToInt().toString()) }
    // Once set, error stays on while the dialog is shown, since editing the fields never clears
    // it.
    var error by remember { mutableStateOf(false) }
    AlertDialog(onDismissRequest, confirmButton = {
        TextButton({
            // Unparsable or empty text becomes -1, which falls outside a range starting at 0, as
            // FormatPage's does. In a 0..125.4 range, "10" and "40" pass, while "10" and "5", or
            // "10" and "10", are refused because start must be strictly below end.
            val range = (start.toFloatOrNull() ?: -1f)..(end.toFloatOrNull() ?: -1f)
            if (range.start < range.endInclusive && range.start in valueRange && range.endInclusive in valueRange) onConfirm(range) else error = true
        }) { Text(stringResource(R.string.ok)) }
    }, dismissButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.cancel)) } }, text = {
        Column {
            // Non-digits are dropped as they are typed, so only whole, non-negative seconds can be
            // entered.
            OutlinedTextField(start, { start = it.filter(Char::isDigit) }, isError = error, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            OutlinedTextField(end, { end = it.filter(Char::isDigit) }, isError = error, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                supportingText = { if (error) Text(stringResource(R.string.invalid_input)) })
        }
    })
}
