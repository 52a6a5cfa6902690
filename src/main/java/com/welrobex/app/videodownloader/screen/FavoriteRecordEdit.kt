/*
 * Edits one favorite in UrlRecordsUtil's FAVORITE store as a one-argument callback whose behaviour
 * classId fixes at construction. The delete variant removes the favorite by URL. The rename
 * variant sets the new title on the shared UrlObject, replaces the first stored record with the
 * same URL and saves the whole list back. Both variants return Unit.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil

// Variant 0 deletes a favorite; any other variant renames it.
class FavoriteRecordEdit : Function1<Any?, Any?> {
    /**
     * This object comes from the caller, and the rename variant changes its title in place.
     */
    private val urlObject: UrlObject
    private val classId: Int

    constructor(urlObject: UrlObject, classId: Int) {
        this.classId = classId
        this.urlObject = urlObject
    }

    override fun invoke(p1: Any?): Any? {
        val type = UrlRecordsUtil.RecordType.FAVORITE
        // Both variants cast p1 to String, so the delete variant also needs a String argument even
        // though it ignores the text.
        val text = p1 as String
        when (this.classId) {
            0 -> {
                UrlRecordsUtil.deleteRecord(urlObject.url, type)
                return Unit
            }
            else -> {
                // The title changes on the shared object before the lookup, so it changes even
                // when no stored record matches.
                urlObject.title = text
                // For example, with stored URLs a, b, c and urlObject.url equal to b, the loop
                // stops at index 1. records[1] then becomes urlObject, and all three records are
                // saved in their order.
                val records = UrlRecordsUtil.getRecords(type).toMutableList()
                val iterator = records.iterator()
                var index = 0
                // Finds the first record with the same url. Index ends as -1 when none matches.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if (iterator.next().url == urlObject.url) {
                        break
                    }
                    index++
                }
                // Without a match nothing is saved, so renaming a favorite that is missing from
                // storage does not add it.
                if (index != -1) {
                    records[index] = urlObject
                    UrlRecordsUtil.saveRecords(records, type)
                }
                return Unit
            }
        }
    }
}
