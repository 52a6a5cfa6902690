package com.welrobex.app.videodownloader.screen

import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.CardKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Modifier
import com.welrobex.app.videodownloader.`MainActivity$homeScreenListener$1`
import com.welrobex.app.videodownloader.`SettingActivity$onCreate$1$1$2`
import com.welrobex.app.videodownloader.utils.PlaylistResult

// Dropdown menu entries (classId 0) or the top app bar action button (otherwise)
class BrowserScreenMenuContent(
    val menuList: List<*>,
    val listener: Any?,
    val url: Any?,
    val isExpendMenu: Any?,
    val classId: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (classId) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Skips only when nothing changed and the composer allows it. An empty menuList
                // emits no items.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every entry must be a WebMenuItem or the cast throws. Each entry gets one
                    // DropdownMenuItem.
                    for (entry in menuList) {
                        val item = entry as WebMenuItem
                        val text = ThreadMap_jvmKt.rememberComposableLambda(
                            -1109171472, BrowserScreenMenuItemContent(item, 0), composer
                        )
                        // The same group key is entered once per entry, so each item keeps its own
                        // remembered handler by position.
                        composer.startReplaceGroup(969826524)
                        val homeScreenListener = listener as `MainActivity$homeScreenListener$1`
                        // The handler is rebuilt when the listener instance, the item or the url
                        // state changes. isExpendMenu is not compared, so replacing only that
                        // state keeps the old handler.
                        val listenerChanged = composer.changedInstance(homeScreenListener) or composer.changed(item)
                        val urlState = url as MutableState<*>
                        val invalid = listenerChanged or composer.changed(urlState)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = `FolderScreenKt$$ExternalSyntheticLambda30`(
                                homeScreenListener, item, isExpendMenu as MutableState<*>, urlState, 4
                            )
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        AndroidMenu_androidKt.DropdownMenuItem(
                            text,
                            onClick as Function0<*>,
                            null,
                            ThreadMap_jvmKt.rememberComposableLambda(
                                -30928461, BrowserScreenMenuItemContent(item, 1), composer
                            ),
                            false, null, null,
                            composer, 3078, 500
                        )
                    }
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The button is disabled while the list is empty.
                    val enabled = menuList.isNotEmpty()
                    composer.startReplaceGroup(-2027229930)
                    val onResult = listener as Function3<*, *, *, *>
                    val resultChanged = composer.changed(onResult)
                    val playlistResult = url as PlaylistResult
                    val listChanged = resultChanged or composer.changedInstance(playlistResult) or
                        composer.changedInstance(menuList)
                    val onDismiss = isExpendMenu as Function0<*>
                    // The handler is rebuilt when the result callback, the playlist result, the
                    // list instance or the dismiss callback changes.
                    val invalid = listChanged or composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = `FolderScreenKt$$ExternalSyntheticLambda30`(onResult, playlistResult, menuList, onDismiss)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CardKt.TextButton(
                        onClick as Function0<*>,
                        Modifier,
                        enabled,
                        null, null, null,
                        ThreadMap_jvmKt.rememberComposableLambda(
                            -10202585, `SettingActivity$onCreate$1$1$2`(1, menuList), composer
                        ),
                        composer, 805306416, 504
                    )
                }
            }
        }
    }
}
