/*
 * Renders one of two composable lambdas selected by classId, and each branch casts the untyped
 * constructor arguments to its own types. Both branches use the same remember pattern. Inside a
 * replace group, the stored click lambda is reused unless Composer.Empty shows nothing was stored
 * yet or a captured input reports a change. The result is then passed to a Material3
 * DropdownMenuItem or TextButton. In branch 0 the group runs once per loop pass, so every menu
 * entry gets its own remembered handler.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.welrobex.app.videodownloader.HomeScreenListener
import com.welrobex.app.videodownloader.SettingActivityOnCreate1Lambda
import com.welrobex.app.videodownloader.utils.PlaylistResult

// Dropdown menu entries (classId 0) or the top app bar action button (otherwise)
class BrowserScreenMenuContent(
    val menuList: List<*>,
    val listener: Any?,
    val url: Any?,
    val isExpendMenu: Any?,
    val classId: Int
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                val composer = currentComposer
                // An empty menuList emits no items.
                run {
                    for (entry in menuList) {
                        // Every element must be a WebMenuItem, otherwise the cast throws
                        // ClassCastException mid-composition.
                        val item = entry as WebMenuItem
                        val text = BrowserScreenMenuItemContent(item, 0)
                        composer.startReplaceGroup(969826524)
                        val homeScreenListener = listener as HomeScreenListener
                        // changedInstance checks the listener by identity and changed checks the
                        // item by equality; any true result rebuilds the lambda.
                        val listenerChanged = composer.changedInstance(homeScreenListener) or composer.changed(item)
                        val urlState = url as MutableState<*>
                        val invalid = listenerChanged or composer.changed(urlState)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = FolderScreenLambda30(
                                homeScreenListener, item, isExpendMenu as MutableState<*>, urlState, 4
                            )
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        // Title text and leading icon come from BrowserScreenMenuItemContent with
                        // classId 0 and 1.
                        DropdownMenuItem(
                            { text() },
                            onClick as () -> Unit,
                            leadingIcon = { BrowserScreenMenuItemContent(item, 1)() }
                        )
                    }
                }
            }
            else -> {
                val composer = currentComposer
                run {
                    // An empty menuList disables the button, so its handler cannot run with no
                    // entries.
                    val enabled = menuList.isNotEmpty()
                    composer.startReplaceGroup(-2027229930)
                    // Here listener is a result callback, url a PlaylistResult and isExpendMenu a
                    // dismiss function, matching the casts below.
                    val onResult = listener as (PlaylistResult, Boolean, List<*>) -> Unit
                    val resultChanged = composer.changed(onResult)
                    val playlistResult = url as PlaylistResult
                    val listChanged = resultChanged or composer.changedInstance(playlistResult) or
                        composer.changedInstance(menuList)
                    val onDismiss = isExpendMenu as () -> Unit
                    val invalid = listChanged or composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = FolderScreenLambda30(onResult, playlistResult, menuList, onDismiss)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The button content is SettingActivityOnCreate1Lambda built from 1 and
                    // menuList, invoked with the button's RowScope as receiver.
                    TextButton(
                        onClick as () -> Unit,
                        Modifier,
                        enabled
                    ) { SettingActivityOnCreate1Lambda(1, menuList)(this) }
                }
            }
        }
    }
}
