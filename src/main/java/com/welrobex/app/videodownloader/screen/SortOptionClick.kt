/*
 * Handles a tap on a sort menu entry. It closes the menu by clearing the shared Boolean state,
 * then saves the chosen ResourceData on a coroutine without waiting for it.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements Function0 so an instance can be passed wherever a () -> Unit click handler is
 * expected.
 */
class SortOptionClick(
    val state: MutableState<Boolean>,
    val data: ResourceData,
    val classId: Int
) : Function0<Unit> {


    /**
     * classId 0 saves the playlist sort type; any other value saves the video list sort type. The
     * state is cleared first. The write runs in a new Main scope that is not cancelled with the
     * screen.
     */
    override fun invoke() {
        when(classId){
            0->{
                // Cleared synchronously, so the menu closes on this tap even before the save
                // starts.
                state.value = false
                // launch returns at once, so invoke finishes before the preference is written.
                CoroutineScope(Dispatchers.Main).launch {
                    saveSortType(data)
                }
            }
            else->{
                state.value = false
                CoroutineScope(Dispatchers.Main).launch {
                    // Same order as branch 0; only the save function differs.
                    saveVideoListSortType(data)
                }
            }
        }
    }

}
