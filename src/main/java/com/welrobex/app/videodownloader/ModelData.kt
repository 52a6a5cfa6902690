/*
 * Bundles the download, home, folder and browser view models into one value so they can be passed
 * around together.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.model.DownloadViewModel
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.model.HomeViewModel

data class ModelData(val downloadViewModel: DownloadViewModel, val homeViewModel: HomeViewModel,val folderViewModel: FolderViewModel, val browserViewModel: BrowserViewModel)
