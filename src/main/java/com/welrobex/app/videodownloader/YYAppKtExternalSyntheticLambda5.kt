/*
 * Runs one of four actions on the view models reached through a ModelData: ids 0 and 1 hide and
 * show the update log, id 2 opens a random url, and any other id resets the folder view state.
 * Every branch returns Unit.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil
import com.welrobex.app.videodownloader.utils.VidKeeperConfig
import kotlin.random.Random
import kotlinx.coroutines.flow.update

class YYAppKtExternalSyntheticLambda5(
    @JvmField val data: ModelData,
    @JvmField val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> data.homeViewModel._showUpdateLog.value = false
            1 -> data.homeViewModel._showUpdateLog.value = true
            2 -> {
                // Open a random page from the preset, recent and favorite urls
                val browserViewModel = data.browserViewModel
                val recentRecords = UrlRecordsUtil.getRecords(UrlRecordsUtil.RecordType.RECENT)
                val favoriteRecords = UrlRecordsUtil.getRecords(UrlRecordsUtil.RecordType.FAVORITE)
                // toMutableList copies the preset list, so adding records leaves it unchanged.
                // Urls found in more than one source stay duplicated, which gives them more
                // chances in the draw.
                val urls = VidKeeperConfig.randUrls.toMutableList()
                for (record in recentRecords) {
                    urls.add(record.url)
                }
                for (record in favoriteRecords) {
                    urls.add(record.url)
                }
                // With 3 urls the index is 0, 1 or 2. If all three sources are empty,
                // Random.nextInt throws.
                browserViewModel.goPageAndLoadUrl(urls[Random.nextInt(urls.size)])
            }
            else -> data.folderViewModel.mutableViewStateFlow.update { FolderViewModel.ViewState(false) }
        }
        return Unit
    }
}
