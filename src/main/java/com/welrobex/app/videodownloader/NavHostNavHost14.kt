package com.welrobex.app.videodownloader

import androidx.compose.runtime.Composable

/**
 * Row content of the lazy lists and grids by index: 1 a string row with the selected string in a
 * MutableState, 2 and 3 a home site shortcut, 4 a history record drawn by the given composable.
 */
class NavHostNavHost14(
    private val list: List<*>,
    private val second: Any?,
    private val classId: Int,
) : @Composable (Any?, Int) -> Unit {
    @Composable
    override fun invoke(scope: Any?, index: Int) {
    }
}
