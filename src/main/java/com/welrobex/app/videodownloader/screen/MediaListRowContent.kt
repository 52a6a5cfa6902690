/*
 * Supplies the per-item body for the folder lazy list, the folder grid and the playlist tooltip
 * rows, and runs the Compose restart protocol by hand. Each call unpacks scope, index, composer
 * and changed flags, then decides whether the row may be skipped. If it may not, the call reads
 * items[index] and emits the card. The list and grid branches remember their click and select
 * handlers in separate replace groups, so the same handler objects are reused until their inputs
 * change. The tooltip branch wraps the row in a TooltipBox instead. Which branch runs, and how
 * viewModel and listener are cast back, depends on the constructor that built the object.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.welrobex.app.videodownloader.ui.page.download.PlaylistSelectionPageTooltipContent
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.ui.page.folder.FolderPlaylistDetailPageTooltipContent
import com.welrobex.app.videodownloader.FolderScreenListener

/**
 * Row content for the folder lazy layouts. classId picks the branch: 0 is a list card, 1 is a grid
 * card, any other value is the tooltip row. p1 to p4 are read as scope, index, composer and
 * changed flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MediaListRowContent
    /**
     * The fields are typed Any so one class can hold either a FolderViewModel with a
     * FolderScreenListener, or ScreenListeners with a list. invoke casts them back for each
     * branch.
     */
    private constructor(
    private val items: List<FolderVideo>,
    private val viewModel: Any,
    private val selectState: MutableState<Boolean>,
    private val listener: Any,
    private val classId: Int
) {

    // Always selects the tooltip branch (2). listeners go in the viewModel slot and list in the
    // listener slot, where that branch casts them back.
    constructor(
        items: List<FolderVideo>,
        listeners: ScreenListeners,
        list: List<Any?>,
        selectState: MutableState<Boolean>
    ) : this(items, listeners, selectState, list, 2)

    // Only 0 and 1 match the types stored here; any other classId reaches the tooltip branch and
    // fails its casts.
    constructor(
        items: List<FolderVideo>,
        viewModel: FolderViewModel,
        selectState: MutableState<Boolean>,
        listener: FolderScreenListener,
        classId: Int
    ) : this(items, viewModel as Any, selectState, listener as Any, classId)

    // Any cast of p1 to p4 that fails throws ClassCastException before a group is opened, so the
    // composer is left balanced. p2 and p4 may be any Number and are narrowed with toInt.
    @Composable
    operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        // All three branches repeat the same dirty and skip test. Only the scope type, the group
        // keys, the handler id and the emitted content differ.
        when (classId) {
            0 -> {
                // The scope is used only for change tracking; it is not passed to the card.
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // When the caller left the scope bits (mask 6) at 0, the composer is asked
                // instead: 4 means changed, 2 means unchanged.
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    // Scope bits the caller sets are trusted as they are. For example, flags of 4
                    // force a recompose, because 4 and 0x93 is 0, which is not 146.
                    changedFlags
                }
                // Same for index under mask 0x30: 32 means changed, 16 means unchanged.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed and the composer allows skipping
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // index must lie inside items, or this throws before any group is started.
                    val video: FolderVideo = items[index]
                    // Each startReplaceGroup is matched by an endReplaceGroup; this outer group
                    // closes after the card.
                    composer.startReplaceGroup(-1664728655)
                    // This inner group holds only the click handler's slot, so that slot can be
                    // replaced without disturbing the select handler's slot.
                    composer.startReplaceGroup(-1716265936)
                    // This cast cannot fail. Branch 0 is reachable only through the constructor
                    // that stores a FolderViewModel, because the other public constructor always
                    // passes 2.
                    val model = viewModel as FolderViewModel
                    // The click handler is rebuilt only when the model or the video instance
                    // changes; otherwise the remembered one is reused.
                    val clickInvalid = composer.changedInstance(model) or composer.changedInstance(video)
                    // Reads the next slot in this group. On the first composition, or after the
                    // group was replaced, the slot holds Composer.Empty.
                    var clickValue = composer.rememberedValue()
                    if (clickInvalid || clickValue === Composer.Empty) {
                        clickValue = FolderScreenKtShowMediaListClick(model, video, 0)
                        // The handler is stored so that later passes with the same model and video
                        // instances hand VideoDetailCard the very same object.
                        composer.updateRememberedValue(clickValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = clickValue as () -> Unit
                    // Every start must be matched by its end, in order. A missing or extra end
                    // call unbalances the composer's group stack for all rows after this one.
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1716267512)
                    val state = selectState
                    // changed compares the MutableState object with the one stored last time, not
                    // its current value. Flipping the Boolean alone therefore keeps the handler,
                    // and the handler reads the new value when called.
                    val stateChanged = composer.changed(state)
                    var selectValue = composer.rememberedValue()
                    // Rebuilt when selectState changes or nothing is remembered yet.
                    if (stateChanged || selectValue === Composer.Empty) {
                        selectValue = FolderScreenKtShowMediaListSelect(0, state)
                        composer.updateRememberedValue(selectValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = selectValue as () -> Boolean
                    composer.endReplaceGroup()
                    // The listener cast holds for the same reason as the model cast above. The
                    // fourth argument is always null here.
                    VideoDetailCard(
                        video,
                        onClick, onSelect,
                        null,
                        listener as FolderScreenListener
                    )
                    // Closes the outer group opened just after the item was read, after the card's
                    // own groups.
                    composer.endReplaceGroup()
                } else {
                    // The previous card's slots and remembered handlers are left untouched.
                    composer.skipToGroupEnd()
                }

            }

            // Same protocol as branch 0, but with a grid scope, its own group keys, handlers built
            // with id 1, and VideoCoverCard.
            1 -> {
                // A list scope here would throw, so the caller must be a lazy grid.
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Worked skip test: unchanged scope 2, unchanged index 16, plus 128 with bit 1
                // clear, masked by 0x93, gives 146.
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    val video: FolderVideo = items[index]
                    composer.startReplaceGroup(-1664079918)
                    composer.startReplaceGroup(-1716246672)
                    val model = viewModel as FolderViewModel
                    val clickInvalid = composer.changedInstance(model) or composer.changedInstance(video)
                    var clickValue = composer.rememberedValue()
                    if (clickInvalid || clickValue === Composer.Empty) {
                        clickValue = FolderScreenKtShowMediaListClick(model, video, 1)
                        composer.updateRememberedValue(clickValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = clickValue as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1716243800)
                    val state = selectState
                    val stateChanged = composer.changed(state)
                    var selectValue = composer.rememberedValue()
                    if (stateChanged || selectValue === Composer.Empty) {
                        selectValue = FolderScreenKtShowMediaListSelect(1, state)
                        composer.updateRememberedValue(selectValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = selectValue as () -> Boolean
                    composer.endReplaceGroup()
                    // Grid cards take the handlers before the video, unlike VideoDetailCard in the
                    // list branch.
                    VideoCoverCard(
                        onClick, onSelect,
                        video,
                        listener as FolderScreenListener
                    )
                    composer.endReplaceGroup()
                } else {
                    // The skip keeps the grid card exactly as it was last composed.
                    composer.skipToGroupEnd()
                }

            }

            else -> {
                // This branch is reached with classId 2 from the list-and-listeners constructor.
                // It is also reached with any classId other than 0 or 1 from the other one.
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    val video: FolderVideo = items[index]
                    // A single replace group wraps the whole tooltip row and closes after
                    // TooltipBox.
                    composer.startReplaceGroup(1561531065)
                    // Position is one-based; index 0 gives 1.
                    val position = index + 1
                    // The tooltip state is remembered per row, so each item keeps its own open or
                    // closed state.
                    val tooltipState = rememberTooltipState()
                    // The positional arguments are the position provider, the tooltip content, the
                    // state, the modifier, two false flags and then the anchor content.
                    TooltipBox(
                        TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        {
                            // The tooltip body gets this row's video and its one-based position,
                            // plus a fixed 1.
                            PlaylistSelectionPageTooltipContent(video, position, 1)
                        },
                        tooltipState, Modifier,
                        false, false,
                        {
                            // A new content object is built each time this lambda composes and is
                            // invoked at once, so none of it is remembered between calls. The
                            // casts here match how the list-and-listeners constructor stored these
                            // values.
                            FolderPlaylistDetailPageTooltipContent(
                                viewModel as ScreenListeners,
                                video,
                                listener as List<*>,
                                position,
                                selectState
                            )()
                        }
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }

            }
        }
    }
}
