/*
 * Adapts the calls made by the folder screen pieces onto helpers that already exist: content
 * types, row content, sort and menu clicks, closing the playlist page, a small label and a sheet
 * dismiss callback. Most are thin forwards. The extra ids they take, such as classId, tag or id,
 * are read only where they are passed on to another call. The select callback reads the shared
 * MutableState on every call, so it follows later changes to that state.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.FolderScreenListener
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.room.FolderVideo

// The names the folder pieces call their helpers by, pointed at the existing ones.

// contentType of the rows of the video list (5) and grid (6)
internal fun ItemContentTypeLambda(classId: Int, items: List<Any?>): (Int) -> Any? = itemsContentType(items)

/**
 * Generic casts are unchecked at run time. A list that does not hold FolderVideo, or a state that
 * does not hold Boolean, fails later inside the row when an element or value is used, not at this
 * call.
 */
@Suppress("UNCHECKED_CAST")
internal fun MediaListItemContent(items: List<*>, model: FolderViewModel, state: MutableState<Any?>, backend: FolderScreenListener, classId: Int) =
    MediaListRowContent(items as List<FolderVideo>, model, state as MutableState<Boolean>, backend, classId)

// The card's tap after play-or-select (0 list, 1 grid); the list keeps nothing of it.
internal class FolderScreenKtShowMediaListClick(private val model: FolderViewModel, private val video: FolderVideo, private val classId: Int) : () -> Unit {
    override fun invoke() {}
}

// Whether the list is in select mode (0 list, 1 grid).
internal class FolderScreenKtShowMediaListSelect(private val classId: Int, private val state: MutableState<Boolean>) : () -> Boolean {
    /**
     * The value is read on each call, not captured when the object is built, so one instance stays
     * correct while select mode flips.
     */
    override fun invoke(): Boolean = state.value
}

/**
 * tag becomes SortOptionClick's classId, so it picks which sort type is saved (0 for playlists,
 * anything else for the video list).
 */
internal fun onDropdownItemClick(expanded: MutableState<Boolean>, item: ResourceData, tag: Int) = SortOptionClick(expanded, item, tag).invoke()

/**
 * Suspends until the preference write in setSortType returns, so it must be called from a
 * coroutine, as SortOptionClick does.
 */
suspend fun saveVideoListSortType(data: ResourceData) = setSortType(data)

// The changed mask the restart lambdas pass on; the compiler keeps it when they call the composable.
internal fun updateChangedFlags(flags: Int): Int = flags

// The sort button's tap: it opens the menu (FolderScreenLambda0's ids 29 and above set the state true).
internal fun onFolderScreenClick(state: MutableState<Boolean>, id: Int) {
    // id is not read, so the state is set true whatever value is passed.
    state.value = true
}

// Closes the playlist page (YYAppKtExternalSyntheticLambda5's last id).
fun com.welrobex.app.videodownloader.ModelData.closeFolderPlaylist() {
    // A fresh lambda with id 3 is built and invoked at once; no instance is kept.
    com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda5(this, 3).invoke()
}

// A small coloured label, e.g. a playlist's item count or site.
@androidx.compose.runtime.Composable
fun TagComponent(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    tagText: String,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.MaterialTheme.shapes.extraSmall,
    bgColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Gray,
) {
    // The padding comes after the background in the chain, so the coloured shape also covers the 4
    // dp and 1 dp insets around the text.
    androidx.compose.material3.Text(
        tagText, modifier.background(bgColor, shape).padding(horizontal = 4.dp, vertical = 1.dp),
        color = androidx.compose.ui.graphics.Color.White, style = androidx.compose.material3.MaterialTheme.typography.labelSmall,
    )
}

// Runs onDismiss once the sheet's hide has ended (id 3, as the sheet dismiss passes it).
internal class SettingScreenLambda12(private val classId: Int, private val onDismiss: () -> Unit) : (Throwable?) -> Unit {
    /**
     * cause is not read, so onDismiss runs the same way whether null or an exception is passed.
     */
    override fun invoke(cause: Throwable?) {
        onDismiss()
    }
}
