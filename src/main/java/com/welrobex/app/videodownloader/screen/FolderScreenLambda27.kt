/*
 * A callable that runs one of nine small screen actions, chosen by classId, on the values held in
 * f0, f1 and f2. Each branch casts those slots to the types it needs only when invoke runs, so a
 * slot of the wrong type for the chosen id fails then with a ClassCastException. The general
 * constructor accepts any values together with an id, while the second constructor fixes id 2.
 * Branch 3 returns one of the stored strings; every other branch returns Unit.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.welrobex.app.dydownloader.utils.PlayVideoCoroutine
import com.welrobex.app.videodownloader.MainActivity
import com.welrobex.app.videodownloader.component.DownloadSettingDialogSheetDismiss
import com.welrobex.app.videodownloader.component.DownloadType
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import com.welrobex.app.videodownloader.utils.isNumberInRange
import com.welrobex.app.videodownloader.utils.kv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.welrobex.app.videodownloader.FolderScreenListener
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
public class FolderScreenLambda27 : () -> Any? {
  /**
   * Ids 0 to 7 each have their own branch in invoke, and any other value falls through to the else
   * branch.
   */
  public val classId: Int

  /**
   * The meaning of f0, f1 and f2 depends wholly on classId, as each branch in invoke shows.
   */
  public val f0: Any?

  public val f1: Any?

  public val f2: Any?

  public constructor(value0: Any?, value1: Any?, value2: Any?, classId: Int) : super() {
    this.classId = classId
    f0 = value0
    f1 = value1
    f2 = value2
  }

  /**
   * The slots are filled in a different order from the parameters: the dismiss callback goes into
   * f0, the scope into f1 and the sheet state into f2.
   */
  public constructor(scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit) : super() {
    this.classId = 2
    f1 = scope
    f2 = sheetState
    f0 = onDismiss
  }

  public override operator fun invoke(): Any {
    when (classId) {
      0 -> {
        // f0 is called on every tap, so the current select mode decides between selecting and
        // playing.
        val isSelectMode = (f0 as () -> Boolean).invoke()
        val backend = f1 as FolderScreenListener
        val video = f2 as FolderVideo
        if (isSelectMode) {
          backend.selectItemTap(video.id.toString())
        } else {
          // Outside select mode a tap plays the video
          val activity = backend.executor as MainActivity
          // runBlocking holds the calling thread until the PlayVideoCoroutine block finishes.
          runBlocking(EmptyCoroutineContext, PlayVideoCoroutine(activity, video, null))
        }
        return Unit
      }
      1 -> {
        // A null download type only skips the preference update, and f0 and then f1 still run.
        val downloadType = (f2 as MutableState<DownloadType?>).value
        if (downloadType != null) {
          downloadType.updatePreference()
        }
        (f0 as () -> Any?).invoke()
        (f1 as () -> Any?).invoke()
        return Unit
      }
      2 -> {
        val dismiss = DownloadSettingDialogSheetDismiss(f2 as SheetState, null)
        (f1 as CoroutineScope).launch(block = dismiss)
          .invokeOnCompletion(SettingScreenLambda12(3, f0 as () -> Unit))
        return Unit
      }
      3 -> {
        // For example, with audio_convert on and a format of 1 the result is f2; with conversion
        // off, or with a format other than 0 or 1, the result is f0.
        if (!PreferenceUtil.getBoolean("audio_convert")) {
          return (f0 as String)
        } else {
          var preferenceUtil = PreferenceUtil.getInt("audio_convert_format")
          if (preferenceUtil == 0) {
            return (f1 as String)
          } else if (preferenceUtil == 1) {
            return (f2 as String)
          } else {
            return (f0 as String)
          }
        }
      }
      4 -> {
        val state = f1 as MutableState<String>
        // A value that passes the check for 1 to 1000000 is encoded under max_rate and f0 runs.
        // Any other value only sets the f2 flag to true and encodes nothing.
        if (state.value.isNumberInRange(1, 1000000)) {
          kv.encode("max_rate", state.value)
          (f0 as () -> Any?).invoke()
        } else {
          (f2 as MutableState<Boolean>).value = true
        }
        return Unit
      }
      5 -> {
        (f2 as MutableState<Boolean>).value = false
        (f0 as (DownloadingVideo) -> Any?).invoke(f1 as DownloadingVideo)
        return Unit
      }
      6 -> {
        (f2 as MutableState<Boolean>).value = false
        (f0 as (String) -> Any?).invoke((f1 as ResourceData).value)
        return Unit
      }
      7 -> {
        var isSelectMode = f2 as MutableState<Boolean>
        // The flag is flipped before it is read, so a false value turns into a select-all and a
        // true value turns into a clear.
        isSelectMode.value = !isSelectMode.value
        val selectAll = isSelectMode.value
        val viewModel = f0 as FolderViewModel
        if (selectAll) {
          for (id in (f1 as ArrayList<String>)) {
            if (!viewModel._selectedItemArray.contains(id)) {
              // A new list is built and assigned for each missing id. Because contains checks the
              // updated list, an id that appears twice in f1 is added only once.
              val selected = viewModel._selectedItemArray.toMutableList()
              selected.add(id)
              viewModel._selectedItemArray = selected
            }
          }
        } else {
          // Clearing empties the whole selection, including ids that were never in f1.
          viewModel._selectedItemArray = emptyList()
        }
        return Unit
      }
      else -> {
        (f0 as (SnapshotStateList<*>, SnapshotStateList<*>) -> Any?).invoke(f1 as SnapshotStateList<*>, f2 as SnapshotStateList<*>)
        return Unit
      }
    }
  }
}
