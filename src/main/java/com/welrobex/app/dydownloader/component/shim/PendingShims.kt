@file:Suppress("UNCHECKED_CAST")

package com.welrobex.app.dydownloader.component.shim

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil.RecordType

/*
 * The calls of YYComponentLambda3 and 21 into other areas' composables: the settings area's
 * RateLimitDialog and the browser area's UrlRecordsPage.
 */

@Composable
internal fun rateLimitDialog(onDismiss: () -> Any?) =
    com.welrobex.app.videodownloader.component.RateLimitDialog { onDismiss() }

@Composable
internal fun urlRecordsPage(modifier: Modifier, type: RecordType, records: List<*>, onBack: () -> Any?, onClear: () -> Any?, onItem: Function3<Any?, Any?, Any?, Any?>) =
    com.welrobex.app.videodownloader.ui.page.download.UrlRecordsPage(modifier, type, records as List<UrlObject>, { onBack() }, { onClear() }, { a, b, c -> onItem(a, b, c) })
