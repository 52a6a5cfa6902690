package com.welrobex.app.videodownloader.ui.page.download

/**
 * Always returns false, whatever the caller.
 */
object UrlRecordsPageLambda6 : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
