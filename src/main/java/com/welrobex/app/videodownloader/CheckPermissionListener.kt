/*
 * Implements the dialog listener so that only the OK button acts, sending the user to this app's
 * page in the system settings; cancel and dismiss do nothing.
 */
package com.welrobex.app.videodownloader

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welrobex.app.dydownloader.utils.DyAlertDialogListener

class CheckPermissionListener(val context: Context) : DyAlertDialogListener {
    // Opens this app's details page in the system settings
    override fun okButtonHandle() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", context.packageName, null)
        // NEW_TASK lets startActivity work even when the given context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun cancelButtonHandle() {

    }

    override fun dismissHandle() {

    }
}
