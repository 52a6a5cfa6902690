/*
 * A bound service that gives every binding client a new Binder carrying no methods, so being bound
 * is all it does.
 */
package com.welrobex.app.videodownloader.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Bound by MainActivity while it runs, so the process keeps its downloads going.
 */
class DownloadService : Service() {
    inner class DownloadServiceBinder : Binder()

    override fun onBind(intent: Intent): IBinder = DownloadServiceBinder()
}
