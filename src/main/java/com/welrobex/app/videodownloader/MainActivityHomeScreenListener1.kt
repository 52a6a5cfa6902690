package com.welrobex.app.videodownloader

/**
 * The home listener under the names its callers use. `this$0` is the activity it was built with.
 */
typealias MainActivityHomeScreenListener1 = HomeScreenListener

val HomeScreenListener.`this$0`: MainActivity get() = getActivity()

fun MainActivity.getBrowserViewModel() = browserViewModel
