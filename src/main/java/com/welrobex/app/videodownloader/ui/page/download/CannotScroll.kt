/*
 * Passed as the canScroll check of the records page's pinned top bar, so that bar never reacts to
 * list scrolling.
 */
package com.welrobex.app.videodownloader.ui.page.download

/**
 * Always returns false, whatever the caller.
 */
object CannotScroll : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
