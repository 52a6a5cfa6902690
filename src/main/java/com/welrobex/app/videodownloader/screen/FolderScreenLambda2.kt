/*
 * Adapts six unrelated composables to a single composable with no parameters by keeping three
 * untyped arguments and a variant number. At call time, invoke casts the arguments back to the
 * chosen callee's parameter types and calls it. The secondary constructor is tied to the default
 * branch: it fixes the variant at 5 and puts its arguments into the slots that the branch reads.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrobex.app.dydownloader.navigation.YYBottomNavigationBar
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.ui.page.download.PlaylistSelectionDialog
import com.welrobex.app.videodownloader.utils.PlaylistResult
import com.welrobex.app.videodownloader.FolderScreenListener
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup

/**
 * Calls one of several composables. For each variant, first, second and third are cast
 * to that callee's parameters, so a caller that packs them in the wrong order or with the wrong
 * types fails with ClassCastException here.
 */
internal class FolderScreenLambda2(private val changed: Int,
                                  private val variant: Int,
                                  private val first: Any?,
                                  private val second: Any?,
                                  private val third: Any?): @Composable () -> Unit {

    /**
     * The arguments are reordered here: seletedList becomes the changed mask, the listener goes
     * into second and the list goes into third, matching the casts in the else branch.
     */
    constructor(model: FolderViewModel,
                list: List<*>,
                backend: FolderScreenListener,
                seletedList: Int
    ): this(seletedList, 5, model, backend, list)

    /**
     * Generic function and list casts are not checked at runtime, so a lambda or list with the
     * wrong type parameters passes here and fails only later, when the callee uses it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Variants 0 to 4 each map to one callee; every other value, including the 5 set by the
        // secondary constructor, reaches ShowPlaylist.
        when (variant) {

        0 -> {
            val modifier = first as Modifier
            val backend = second as FolderScreenListener
            val function1 = third as Function1<Any?, Unit>

            val updateChangedFlags = updateChangedFlags(changed or 1)
            SettingIcon(
                modifier,
                backend,
                function1,
            )
            return Unit
        }
            1 -> {
            val playlistResult = first as PlaylistResult
            val function0 = second as Function0<Unit>
            val function1 = third as Function1<Long, Unit>

            val updateChangedFlags = updateChangedFlags(changed or 1)
            PlaylistSelectionDialog(
                playlistResult,
                function0,
                function1,
            )
            return Unit
        }

            2 -> {
            val modelData = first as ModelData
            val previousId = second as String
            val updateSelectedId = third as Function1<Any, Unit>

            val updateChangedFlags = updateChangedFlags(changed or 1)
            YYBottomNavigationBar(
                modelData,
                previousId,
                updateSelectedId,
            )
            return Unit
        }

            3 -> {
            val modifier = first as Modifier
            // Only the Error subtype of the sheet state fits this cast; any other sheet state
            // throws.
            val state = second as DownloadViewModelSheetState.Error
            val backend = third as Function1<Any?, Unit>

            val updateChangedFlags = updateChangedFlags(changed or 1)
            ErrorPage(
                modifier,
                state,
                backend,
            )
            return Unit
        }

        4 -> {
            val modifier = first as Modifier
            // Both url and description must be non-null Strings; a null in either one makes the
            // cast throw.
            val url = second as String
            val description = third as String

            val updateChangedFlags = updateChangedFlags(changed or 1)
            MediaImage(
                modifier,
                url,
                description,
            )
            return Unit
        }

        else -> {
            val model = first as FolderViewModel
            // The list comes from third and the listener from second, the reverse of their order
            // in the secondary constructor's parameters, which is why that constructor swaps them.
            val playlistData = third as List<FolderPlaylistGroup>
            val backend = second as FolderScreenListener

            val updateChangedFlags = updateChangedFlags(changed or 1)
            ShowPlaylist(
                model,
                playlistData,
                backend,
            )
            return Unit
        }
            }
    }
}
