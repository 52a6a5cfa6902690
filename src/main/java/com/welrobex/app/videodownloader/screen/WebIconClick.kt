package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.MainActivityHomeScreenListener1
import com.welrobex.app.videodownloader.`this$0`
import com.welrobex.app.videodownloader.getBrowserViewModel

/**
 * Both branches do the same thing, so any classId opens the icon's url in the browser view model.
 */
class  WebIconClick(
   private val listener: MainActivityHomeScreenListener1,
   private val classId: Int
) :(WebIconData) -> Unit {
    override fun invoke(icon: WebIconData) {
        when (classId) {
            0 -> {
                listener.`this$0`.getBrowserViewModel().goPageAndLoadUrl(icon.url)
            }
            else -> {
                listener.`this$0`.getBrowserViewModel().goPageAndLoadUrl(icon.url)
            }
        }
    }
}
