package com.welrobex.app.videodownloader

/**
 * The folder tab's callbacks, run on the activity.
 */
class FolderScreenListener(val activity: MainActivity)
