package com.welrobex.app.videodownloader

import androidx.compose.runtime.Composable

/**
 * Composable content over one captured value; classId picks the content.
 */
class SettingActivityOnCreate1Lambda(
    private val classId: Int,
    private val arg: Any?,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?) {
    }
}
