/*
 * Bundles the five screen listeners into one value; download and browser screens reuse the home
 * listener type.
 */
package com.welrobex.app.videodownloader

data class ScreenListeners(val homeScreenListener: HomeScreenListener, val downloadScreenListener: HomeScreenListener, val folderScreenListener: FolderScreenListener, val topScreenListener: TopScreenListener, val browserScreenListener: HomeScreenListener)
