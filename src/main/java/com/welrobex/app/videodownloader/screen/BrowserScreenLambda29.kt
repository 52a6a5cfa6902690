/*
 * Keeps HttpBarIcon's arguments so the icon can be drawn later as a parameterless composable with
 * exactly these values.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.welrobex.app.dydownloader.component.HttpBarIcon

// Recomposition callback for HttpBarIcon.
class BrowserScreenLambda29 : @Composable () -> Unit {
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

    @Composable
    override fun invoke() {
        // Only modifier, icon, text, enabled and onClick are forwarded; onClick is cast from
        // Function0<*> to the () -> Unit type HttpBarIcon takes.
        HttpBarIcon(this.modifier, this.icon, this.text, this.enabled, this.onClick as () -> Unit)
        return Unit
    }
}
