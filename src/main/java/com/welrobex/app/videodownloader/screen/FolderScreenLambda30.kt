/*
 * A callable that runs one of eight screen actions, chosen by classId, using four slots from f0 to
 * f3 that are cast inside invoke. The actions cover tapping a folder video, confirming a playlist
 * choice, a text field's leading icon, refreshing or clearing the browser, the web menu, saving
 * subtitle languages, resetting list state and saving the audio conversion settings. The three
 * typed constructors fix ids 5, 0 and 1 and place their parameters into slots in an order that
 * differs from the parameter order. Every branch returns Unit, and ordinal 5 or above in the web
 * menu throws.
 */
package com.welrobex.app.videodownloader.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welrobex.app.dydownloader.component.DyTopTextFieldListener
import com.welrobex.app.dydownloader.utils.PlayVideoCoroutine
import com.welrobex.app.videodownloader.MainActivity
import com.welrobex.app.videodownloader.HomeScreenListener
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.model.BrowserViewModel
import androidx.room.TransactorLambda
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.utils.PlaylistResult
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import com.welrobex.app.videodownloader.utils.ShortToast
import com.welrobex.app.videodownloader.utils.kv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.welrobex.app.videodownloader.FolderScreenListener
import kotlin.coroutines.EmptyCoroutineContext

public class FolderScreenLambda30 : () -> Any? {
  /**
   * Ids 0 to 6 each have a branch, and any other value runs the else branch.
   */
  public val classId: Int

  public val f0: Any?

  public val f3: Any?

  public val f1: Any?

  public val f2: Any?

  public constructor(value0: Any?, value3: Any?, value1: Any?, value2: Any?, classId: Int) : super() {
    this.classId = classId
    f0 = value0
    f3 = value3
    f1 = value1
    f2 = value2
  }

  public constructor(language: String, onSaved: () -> Unit, selectedLangs: MutableState<Set<String>>, showLangDialog: MutableState<Boolean>) : super() {
    this.classId = 5
    f3 = language
    f0 = onSaved
    f1 = selectedLangs
    f2 = showLangDialog
  }

  /**
   * This has the same tap logic as id 0 of FolderScreenLambda27, but f3 is also called afterward.
   */
  public constructor(isSelectMode: () -> Boolean, backend: FolderScreenListener, video: FolderVideo, onClick: () -> Unit) : super() {
    this.classId = 0
    f0 = isSelectMode
    f1 = backend
    f2 = video
    f3 = onClick
  }

  public constructor(onSingle: (PlaylistResult, Boolean, List<*>) -> Unit, playlistResult: PlaylistResult, selectedItems: List<*>, onCancel: () -> Unit) : super() {
    this.classId = 1
    f3 = onSingle
    f1 = playlistResult
    f2 = selectedItems
    f0 = onCancel
  }

  public override operator fun invoke(): Any {
    when (classId) {
      0 -> {
        val isSelectMode = (f0 as () -> Boolean).invoke()
        val backend = f1 as FolderScreenListener
        val video = f2 as FolderVideo
        if (isSelectMode) {
          backend.selectItemTap(video.id.toString())
        } else {
          // Outside select mode a tap plays the video
          val activity = backend.executor as MainActivity
          runBlocking(EmptyCoroutineContext, PlayVideoCoroutine(activity, video, null))
        }
        (f3 as () -> Any?).invoke()
        return Unit
      }
      1 -> {
        // The extract_audio preference is passed inverted, and f0 runs only after the f3 callback
        // returns.
        val notExtractAudio: Boolean = !PreferenceUtil.getBoolean("extract_audio")
        (f3 as (PlaylistResult, Boolean, List<*>) -> Any?).invoke(f1 as PlaylistResult, notExtractAudio, f2 as List<*>)
        (f0 as () -> Any?).invoke()
        return Unit
      }
      2 -> {
        (f0 as DyTopTextFieldListener).leadingIconTap(f3 as String, f1 as ImageVector)
        val keyboardController = f2 as SoftwareKeyboardController?
        if (keyboardController != null) {
          keyboardController.hide()
        }
        return Unit
      }
      3 -> {
        // When the f3 flag is true, the URL is cleared through updateUrl with an empty string.
        // Otherwise the current f2 URL is loaded into the WebView, and nothing happens if the
        // WebView is null.
        if ((f3 as MutableState<Boolean>).value) {
          (f0 as BrowserViewModel).updateUrl("")
        } else {
          val webView = (f1 as MutableState<WebView?>).value
          if (webView != null) {
            webView.loadUrl((f2 as MutableState<String>).value)
          }
        }
        return Unit
      }
      4 -> {
        (f1 as MutableState<Boolean>).value = false
        val type = (f3 as WebMenuItem).type
        val url = (f2 as MutableState<String>).value
        val listener = f0 as HomeScreenListener
        // Ordinal 0 copies the URL and shows a toast, 1 posts Favorite, 2 posts History, 3 opens
        // the favorite dialog and 4 shares the URL through a chooser. Any other ordinal throws
        // NoWhenBranchMatchedException.
        val ordinal = type.ordinal
        val activity = listener.getActivity()
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              if (ordinal != 3) {
                if (ordinal != 4) {
                  throw NoWhenBranchMatchedException()
                }
                val share = Intent().apply {
                  setAction(Intent.ACTION_SEND)
                  putExtra(Intent.EXTRA_TEXT, url)
                  setType("text/plain")
                }
                // The chooser title is taken from R.string.menu_share.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.menu_share)))
              } else {
                activity.browserViewModel._showFavoriteDialog.value = true
              }
            } else {
              activity.browserViewModel.postAction(BrowserViewModel.RecordAction.History)
            }
          } else {
            activity.browserViewModel.postAction(BrowserViewModel.RecordAction.Favorite)
          }
        } else {
          // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE.
          val clipboard = activity.getSystemService("clipboard") as ClipboardManager
          clipboard.setPrimaryClip(ClipData.newPlainText("Label", url))
          val message = activity.getString(R.string.copy_content_success)
          // The toast is launched on Dispatchers.Main through the application scope, so it is
          // shown on the main thread whatever thread this runs on.
          YYApplication.applicationScope.launch(Dispatchers.Main) { ShortToast(message)() }
        }
        return Unit
      }
      5 -> {
        // The f3 language is added to the current set, so a language that is already present is
        // not repeated. For example, {"en","ja"} plus "en" still has two elements, and each
        // element passes through the transform before being joined with commas.
        val languages = ((f1 as MutableState<Set<String>>).value + (f3 as String)).joinToString(",", transform = TransactorLambda(20) as (String) -> CharSequence)
        // The languages are encoded before the dialog is closed and f0 is called.
        kv.encode("sub_lang", languages)
        (f2 as MutableState<Boolean>).value = false
        (f0 as () -> Any?).invoke()
        return Unit
      }
      6 -> {
        (f3 as MutableState<Boolean>).value = true
        (f0 as SnapshotStateList<*>).clear()
        (f1 as MutableIntState).intValue = -1
        (f2 as MutableIntState).intValue = -1
        return Unit
      }
      else -> {
        val audioConvert = (f1 as MutableState<Boolean>).value
        // These keys match the ones that branch 3 of FolderScreenLambda27 reads. Both values are
        // encoded before f0 and then f3 run.
        kv.encode("audio_convert", audioConvert)
        kv.encode("audio_convert_format", (f2 as MutableIntState).intValue)
        (f0 as () -> Any?).invoke()
        (f3 as () -> Any?).invoke()
        return Unit
      }
    }
  }
}
