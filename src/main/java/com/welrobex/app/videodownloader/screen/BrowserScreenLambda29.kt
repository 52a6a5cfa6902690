package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import coil.util.DrawableUtils

// Recomposition callback for HttpBarIcon.
class BrowserScreenLambda29 : Function2<Any?, Any?, Any?> {
    /**
     * Every HttpBarIcon argument is captured so that recomposition can replay the same call.
     */
    private val modifier: Modifier.Companion
    private val icon: ImageVector
    private val text: String
    private val enabled: Boolean
    private val onClick: Function0<*>
    private val changed: Int
    private val defaults: Int

    constructor(modifier: Modifier.Companion, icon: ImageVector, text: String, enabled: Boolean, onClick: Function0<*>, changed: Int, defaults: Int) {
        this.modifier = modifier
        this.icon = icon
        this.text = text
        this.enabled = enabled
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Sets the lowest bit of the captured flags. For example, changed 6 becomes 7. Defaults
        // pass through unchanged.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed or 1)
        DrawableUtils.HttpBarIcon(this.modifier, this.icon, this.text, this.enabled, this.onClick, composer, updateChangedFlags, this.defaults)
        return Unit
    }
}
