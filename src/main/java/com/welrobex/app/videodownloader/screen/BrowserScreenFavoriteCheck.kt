/*
 * Sets the favorite flag to whether the current URL matches any saved favorite record.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.MutableState
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil

fun browserScreenFavoriteCheck(url: MutableState<String>, isFavorite:MutableState<Boolean> ){
    isFavorite.value = UrlRecordsUtil.getRecords(UrlRecordsUtil.RecordType.FAVORITE).any { it.url == url.value }
}
