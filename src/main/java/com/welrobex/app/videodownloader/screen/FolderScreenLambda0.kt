/*
 * Handles a click by its variant number in one of three ways: it writes a fixed value into the
 * shared Compose state, flips the Boolean that state holds, or starts a main-thread coroutine that
 * writes the inverse of that Boolean to a DataStore preference. The state belongs to the
 * composable that built the handler. The coroutine branches do not change the state themselves,
 * and the click returns before their write ends. Variant 14 is the only branch that both flips the
 * state and saves the result, to kv.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.MutableState
import com.welrobex.app.videodownloader.utils.kv
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The state is typed Any? so that one class can serve both Boolean and String states; any branch
 * that casts to Boolean throws ClassCastException, or NullPointerException on null, if the state
 * holds something else.
 */
internal class FolderScreenLambda0(
    private val state: MutableState<Any?>,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        val unit = Unit
        val state = this.state
        when (variant) {
            0 -> {
                println("点击了Icon")
                state.value = true
                return unit
            }
            1 -> {
                // Each coroutine branch builds a new CoroutineScope on Dispatchers.Main that is
                // tied to no composable or lifecycle, so leaving the screen does not cancel a
                // write that has already started.
                CoroutineScope(Dispatchers.Main).launch {
                    videoListViewTask(state)
                }

                return unit
            }
            2 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    playlistViewTask(state)
                }

                return unit
            }
            3 -> {
                state.value =  true
                return unit
            }
            4 -> {
                state.value = false
                return unit
            }
            5 -> {
                state.value = false
                return unit
            }
            6 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    videoListViewStateTask(state)
                }

                return unit
            }
            7 -> {
                state.value =true
                return unit
            }
            8 -> {
                state.value = false
                return unit
            }
            9 -> {

                // Variant 9 only clears a true flag, and a false flag is left as it is.
                if (state.value as Boolean) {
                    state.value = false
                }
                return unit
            }
            10 -> {
                state.value = false
                return unit
            }
            11 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    settingScreenTask(state)
                }
                return unit
            }
            12 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    settingScreenStateTask(state)
                }

                return unit
            }
            13 -> {
                state.value = true
                return unit
            }
            14 -> {
                // The flip happens before the save, so kv keeps what the UI now shows: a false
                // state becomes true and "rate_limit" is stored as true.
                state.value = !(state.value as Boolean)
                val booleanValue = state.value as Boolean
                kv.encode("rate_limit", booleanValue)
                return unit
            }
            15 -> {
                state.value = false
                return unit
            }
            16 -> {
                state.value = false
                return unit
            }
            17 -> {
                state.value =  false
                return unit
            }
            18 -> {
                state.value = true
                return unit
            }
            19 -> {
                // Variants 19 and 20 toggle in memory only; unlike 14, nothing is saved.
                state.value = !(state.value as Boolean)
                return unit
            }
            20 -> {
                state.value = !(state.value as Boolean)
                return unit
            }
            21 -> {
                state.value = true
                return unit
            }
            22 -> {
                state.value = true
                return unit
            }
            23 -> {
                state.value = false
                return unit
            }
            24 -> {
                state.value = false
                return unit
            }
            25 -> {
                state.value = true
                return unit
            }
            26 -> {
                // Variant 26 is the only branch that stores a String, and it resets the state to
                // an empty string.
                state.value = ""
                return unit
            }
            27 -> {
                state.value = false
                return unit
            }
            28 -> {
                state.value = false
                return unit
            }
            else -> {
                // Any variant outside 0..28, negative ones included, ends up here and sets true.
                state.value = true
                return unit
            }
        }
    }
}

// The variants' DataStore toggles: each stores the inverse of the Boolean its state holds, and
// the screen's collected preference then updates the state.
@Suppress("UNCHECKED_CAST")
private suspend fun videoListViewTask(state: MutableState<Any?>) = saveSortAscending(state as MutableState<Boolean>)

/**
 * Variants 1 and 2 run the same saveSortAscending call on the same state, so the two variants
 * differ only in the call site that chose them.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun playlistViewTask(state: MutableState<Any?>) = saveSortAscending(state as MutableState<Boolean>)

/**
 * A state of true writes false to SHOW_GRID, and false writes true; variants 11 and 12 do the same
 * with their own keys.
 */
private suspend fun videoListViewStateTask(state: MutableState<Any?>) =
    Utils.writePreference(YYSettingsPreferencesKeys.SHOW_GRID, !(state.value as Boolean))

private suspend fun settingScreenTask(state: MutableState<Any?>) =
    Utils.writePreference(YYSettingsPreferencesKeys.SAVE_FILE_TO_PHONE, !(state.value as Boolean))

private suspend fun settingScreenStateTask(state: MutableState<Any?>) =
    Utils.writePreference(YYSettingsPreferencesKeys.PLAY_VIDEO_IN_APP, !(state.value as Boolean))
