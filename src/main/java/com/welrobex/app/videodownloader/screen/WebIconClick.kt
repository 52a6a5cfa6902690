/*
 * Handles a tap on a web icon by getting the listener's activity and having its browser view model
 * go to the page and load that icon's url; the listener is asked for the activity at each tap.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.HomeScreenListener

/**
 * Both branches do the same thing, so any classId opens the icon's url in the browser view model.
 */
class  WebIconClick(
   private val listener: HomeScreenListener,
   private val classId: Int
) :(WebIconData) -> Unit {
    override fun invoke(icon: WebIconData) {
        when (classId) {
            0 -> {
                listener.getActivity().browserViewModel.goPageAndLoadUrl(icon.url)
            }
            else -> {
                listener.getActivity().browserViewModel.goPageAndLoadUrl(icon.url)
            }
        }
    }
}
