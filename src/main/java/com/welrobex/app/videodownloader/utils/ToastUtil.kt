/*
 * Shows short toasts. makeToast runs on the calling thread, and makeToastSuspend hops to the main
 * thread through the application's coroutine scope.
 */
package com.welrobex.app.videodownloader.utils

import com.welrobex.app.videodownloader.YYApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ToastUtil {
    /**
     * Must be called on the main thread, because the toast is created and shown right away.
     */
    fun makeToast(text: String) = ShortToast(text)()

    /**
     * Callable from any thread: the toast is posted to the main thread.
     */
    fun makeToastSuspend(text: String) {
        YYApplication.applicationScope.launch(Dispatchers.Main) { makeToast(text) }
    }
}
