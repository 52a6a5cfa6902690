/*
 * Packs two unrelated closures behind one Function1, picked by which constructor ran: classId 0
 * fills a LazyListScope with the browser's list, and classId 1 hands the clip dialog's done action
 * to SearchBarCalls.videoClipDialogDone. Each constructor sets only the nullable fields its own
 * branch reads, and invoke dereferences them with !!, so a field may be null whenever the other
 * constructor was used. The four non-null MutableState fields are shared references held by the
 * caller, so state written by the list rows or the dialog handler is seen by the rest of the
 * screen.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import com.welrobex.app.videodownloader.component.SearchBarCalls
import com.welrobex.app.videodownloader.model.BrowserViewModel

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
// Variant 0 fills the browser's LazyColumn; variant 1 runs the video clip dialog's "done" keyboard action.
class BrowserScreenLambda12 : Function1<Any?, Any?> {
    /**
     * Set to 0 by the list constructor and 1 by the clip-range constructor; invoke treats any
     * value other than 0 as the dialog branch.
     */
    private val classId: Int
    private var clipboardManager: ClipboardManager? = null
    private var list: List<*>? = null
    private var browserViewModel: BrowserViewModel? = null
    private var focusManager: FocusManager? = null
    private var clipRange: IntRange? = null
    private var onConfirm: Function1<*, *>? = null
    private var onDismiss: Function0<*>? = null
    private var videoClipInputState: MutableState<Any?>? = null
    private val showSelectFormatDialog: MutableState<Any?>
    private val showDownloadSettingDialog: MutableState<Any?>
    private val videoClipVideoURL: MutableState<Any?>
    private val videoClipVisibility: MutableState<Any?>

    constructor(
        manager: ClipboardManager,
        list: List<*>,
        model: BrowserViewModel,
        owner: FocusManager,
        selectFormatState: MutableState<Any?>,
        downloadSettingState: MutableState<Any?>,
        videoUrlState: MutableState<Any?>,
        visibilityState: MutableState<Any?>
    ) {
        this.classId = 0
        this.clipboardManager = manager
        this.list = list
        this.browserViewModel = model
        this.focusManager = owner
        this.showSelectFormatDialog = selectFormatState
        this.showDownloadSettingDialog = downloadSettingState
        this.videoClipVideoURL = videoUrlState
        this.videoClipVisibility = visibilityState
    }

    constructor(
        range: IntRange,
        confirm: Function1<*, *>,
        dismiss: Function0<*>,
        selectFormatState: MutableState<Any?>,
        downloadSettingState: MutableState<Any?>,
        videoUrlState: MutableState<Any?>,
        visibilityState: MutableState<Any?>,
        inputState: MutableState<Any?>
    ) {
        this.classId = 1
        this.clipRange = range
        this.onConfirm = confirm
        this.onDismiss = dismiss
        this.showSelectFormatDialog = selectFormatState
        this.showDownloadSettingDialog = downloadSettingState
        this.videoClipVideoURL = videoUrlState
        this.videoClipVisibility = visibilityState
        this.videoClipInputState = inputState
    }

    override fun invoke(p1: Any?): Any? {
        when (this.classId) {
            0 -> {
                val content = p1 as LazyListScope
                val manager = this.clipboardManager!!
                // The clipboard is read on every invoke, so the paste row appears only if text is
                // present at that moment.
                val hasText = manager.hasText()
                val browserViewModel = this.browserViewModel!!
                val owner = this.focusManager!!
                if (hasText) {
                    val clipboardItem = BrowserScreenPasteItem(manager, browserViewModel, owner, this.showSelectFormatDialog, this.showDownloadSettingDialog, this.videoClipVideoURL, 0)
                    // Added before the header and the suggestion rows, so the paste row is always
                    // the first entry in the list.
                    content.item { clipboardItem(this) }
                }
                val header = SuggestionListHeader(this.videoClipVisibility, 1)
                // Sticky header
                content.stickyHeader { header(this) }
                val listItem = this.list!!
                val size = listItem.size
                // The content types are derived from the same list passed to items, so they stay
                // aligned with the row indices.
                val keys = itemsContentType(listItem)
                val itemContent = BrowserScreenItemsContent(listItem, browserViewModel, owner, this.showSelectFormatDialog, this.showDownloadSettingDialog)
                // Adds one row per list element; an empty list adds no rows, but the header above
                // is still added.
                content.items(size, contentType = keys) { itemContent(this, it) }
                return Unit
            }
            else -> {
                // All eight captured values are passed straight through; nothing is read or
                // changed here.
                SearchBarCalls.videoClipDialogDone(this.clipRange!!, this.onConfirm!!, this.onDismiss!!, this.showSelectFormatDialog, this.showDownloadSettingDialog, this.videoClipVideoURL, this.videoClipVisibility, this.videoClipInputState!!)
                return Unit
            }
        }
    }
}
