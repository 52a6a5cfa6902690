/*
 * Runs one of three actions on a DownloadViewModel, chosen by classId. Variant 0 and any value
 * above 2 post Reset. Variant 1 hides the download setting dialog. Variant 2 shows the dialog in
 * playlist mode.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.model.DownloadViewModel
import com.welrobex.app.videodownloader.model.DownloadViewModelAction

class BrowserScreenLambda6 : Function0<Any?> {
    private val viewModel: DownloadViewModel
    private val classId: Int

    constructor(viewModel: DownloadViewModel, classId: Int) {
        this.classId = classId
        this.viewModel = viewModel
    }

    override fun invoke(): Any? {
        when (this.classId) {
            0 -> {
                this.viewModel.postAction(DownloadViewModelAction.Reset)
                return Unit
            }
            1 -> {
                // The dialog flag and the playlist flag always change together, so closing the
                // dialog also clears the playlist mode that variant 2 sets.
                this.viewModel.mShowDownloadSettingDialog.value = false
                this.viewModel.mSettingInPlaylist.value = false
                return Unit
            }
            2 -> {
                this.viewModel.mShowDownloadSettingDialog.value = true
                this.viewModel.mSettingInPlaylist.value = true
                return Unit
            }
            else -> {
                this.viewModel.postAction(DownloadViewModelAction.Reset)
                return Unit
            }
        }
    }
}
