package com.welrobex.app.videodownloader

/**
 * The folder tab's callbacks, run on the activity that executes them.
 */
class FolderScreenListener(val executor: MainActivity)
