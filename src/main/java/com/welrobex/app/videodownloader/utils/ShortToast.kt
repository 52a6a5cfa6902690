/*
 * Holds a text and shows it as a short toast when the object is called. Android requires that call
 * to run on a thread with a Looper, normally the main thread.
 */
package com.welrobex.app.videodownloader.utils

import android.widget.Toast
import com.welrobex.app.videodownloader.YYApplication

class ShortToast(val text: String){
    /**
     * Uses the application context, so showing a toast never depends on an activity.
     */
    operator fun invoke() {
        val context = YYApplication.context
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }
}
