/*
 * Tap handler that forwards a select-bar tap to the listener, passing 0 when classId is 0 and 1
 * otherwise.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.FolderScreenListener
import kotlin.jvm.functions.Function0

class SelectBarTap(private val backend: FolderScreenListener?,private val classId: Int) :Function0<Unit>{
    override fun invoke() {
        when(classId){
            0->{
                // backend must be non-null, or the tap throws NullPointerException.
                backend!!.tapBySelectBar(0)
            }
            else->{backend!!.tapBySelectBar(1)}
        }
    }
}
