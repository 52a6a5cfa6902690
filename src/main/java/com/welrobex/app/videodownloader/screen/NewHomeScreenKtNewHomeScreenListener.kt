package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.MainActivityHomeScreenListener1
import com.welrobex.app.videodownloader.`this$0`
import com.welrobex.app.videodownloader.getBrowserViewModel

/**
 * Both branches do the same thing, so any classId opens the icon's url in the browser view model.
 */
class  NewHomeScreenKtNewHomeScreenListener(
   private val listener: MainActivityHomeScreenListener1,
   private val classId: Int
) :(WebIconData) -> Unit {
    override fun invoke(p1: WebIconData) {
        when (classId) {
            0 -> {
                val homeScreenListener: MainActivityHomeScreenListener1 = listener
                homeScreenListener.`this$0`.getBrowserViewModel().goPageAndLoadUrl(p1.url)
            }
            else -> {
                val homeScreenListener = listener
                homeScreenListener.`this$0`.getBrowserViewModel().goPageAndLoadUrl(p1.url)
            }
        }
    }
}
