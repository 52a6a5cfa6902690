/*
 * Three download triggers on a DownloadViewModel, chosen by classId. Variant 0 reads a URL from
 * state, checks it with DownloadUtil.isLinkAvailable, then either shows a toast or posts
 * ProceedWithURLs. Variants 1 and 2 start every download and set state to false, so here state
 * holds a Boolean instead of a String. Variant 2 also writes a persistent setting.
 */
package com.welrobex.app.videodownloader.screen

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.model.DownloadViewModel
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.utils.DownloadUtil
import com.welrobex.app.videodownloader.utils.kv

class BrowserScreenLambda4 : Function0<Any?> {
    private val state: MutableState<Any?>
    private val classId: Int
    private val viewModel: DownloadViewModel

    constructor(viewModel: DownloadViewModel, state: MutableState<Any?>, classId: Int) {
        this.classId = classId
        this.viewModel = viewModel
        this.state = state
    }

    override fun invoke(): Any? {
        when (this.classId) {
            0 -> {
                // An unsupported link only shows the no_support_web_tip toast, and nothing is
                // posted to the view model.
                if (!DownloadUtil.isLinkAvailable(this.state.value as String)) {
                    val string = YYApplication.context.getString(R.string.no_support_web_tip)
                    Toast.makeText(YYApplication.context.applicationContext, string, Toast.LENGTH_SHORT).show()
                } else {
                    val value = this.state.value as String
                    // The single URL is wrapped in a one-element list because ProceedWithURLs
                    // takes a list.
                    this.viewModel.postAction(DownloadViewModelAction.ProceedWithURLs(listOf(value)))
                }
                return Unit
            }
            1 -> {
                this.viewModel.startAll()
                this.state.value = false
                return Unit
            }
            else -> {
                this.viewModel.startAll()
                // Stores true under the cellular_download key in kv after starting downloads;
                // variant 1 starts them without writing this.
                kv.encode("cellular_download", true)
                this.state.value = false
                return Unit
            }
        }
    }
}
