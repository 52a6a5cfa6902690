package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil

// Variant 0 deletes a favorite; any other variant renames it.
class BrowserScreenLambda17 : Function1<Any?, Any?> {
    private val urlObject: UrlObject
    private val classId: Int

    constructor(obj: UrlObject, classId: Int) {
        this.classId = classId
        this.urlObject = obj
    }

    override fun invoke(p1: Any?): Any? {
        val type = UrlRecordsUtil.RecordType.FAVORITE
        val obj = this.urlObject
        // Both variants cast p1 to String, so the delete variant also needs a String argument even
        // though it ignores the text.
        val text = p1 as String
        when (this.classId) {
            0 -> {
                UrlRecordsUtil.deleteRecord(obj.url, type)
                return Unit
            }
            else -> {
                // The title changes on the shared object before the lookup, so it changes even
                // when no stored record matches.
                obj.title = text
                val records = UrlRecordsUtil.getRecords(type).toMutableList()
                val iterator = records.iterator()
                var index = 0
                // Finds the first record with the same url. Index ends as -1 when none matches.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if (iterator.next().url == obj.url) {
                        break
                    }
                    index++
                }
                // Without a match nothing is saved, so renaming a favorite that is missing from
                // storage does not add it.
                if (index != -1) {
                    records[index] = obj
                    UrlRecordsUtil.saveRecords(records, type)
                }
                return Unit
            }
        }
    }
}
