/*
 * Maps two names YYComponentLambda19 relies on to plain calls: item$default forwards to
 * LazyListScope.item, and ComposableLambdaImpl hands back its block untouched. The two FormatPage
 * header properties draw their labels in the theme's primary colour.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.ui.page.download.`ComposableSingletons$FormatPageKt`

/*
 * The lazy-list calls YYComponentLambda19 makes under the compiler's internal names, on the public
 * LazyListScope.
 */

object LazyListIntervalContent {
    /**
     * Only key and body reach item. mask is not read, so the item's content type stays at item's
     * default. A null key makes the item keyed by its position.
     */
    @JvmStatic
    fun `item$default`(content: LazyListScope, key: Any?, body: @Composable LazyItemScope.() -> Unit, mask: Int) = content.item(key, content = body)
}

// The block itself: the compiler wraps it when it is a composable lambda.
fun <T> ComposableLambdaImpl(key: Int, block: T, tracked: Boolean): T = block

// The subtitle list's two section headers.
val `ComposableSingletons$FormatPageKt`.lambda_13: @Composable LazyItemScope.() -> Unit
    get() = { Text(stringResource(R.string.subtitles), color = MaterialTheme.colorScheme.primary) }
/**
 * Both getters build a new lambda on every read, so two reads never return the same instance.
 */
val `ComposableSingletons$FormatPageKt`.lambda_14: @Composable LazyItemScope.() -> Unit
    get() = { Text(stringResource(R.string.auto_captions), color = MaterialTheme.colorScheme.primary) }
