package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.`SettingActivity$onCreate$1$1$2`
import com.welrobex.app.videodownloader.screen.`BrowserScreenKt$BrowserScreen$lambda$87$lambda$86$$inlined$items$default$3`
import com.welrobex.app.videodownloader.screen.`FolderScreenKt$showMediaList$lambda$13$lambda$12$$inlined$itemsIndexed$default$3`
import com.welrobex.app.videodownloader.screen.`TopScreenKt$TopScreen$1`
import com.welrobex.app.videodownloader.ui.page.download.`ComposableSingletons$FormatPageKt`
import com.welrobex.app.videodownloader.ui.page.download.`FormatPageKt$FormatPageImpl$7$1$1$5$1$2$1$1`

/**
 * Branches 1, 4 and else of YYComponentLambda19.invoke, moved here unchanged while what they build
 * does not compile yet (TopScreenContent and the format page singletons: fetch; the media list
 * items: folder). They go back into YYComponentLambda19.invoke in place of its else branch.
 */
@Suppress("UNCHECKED_CAST")
internal fun YYComponentLambda19.invokePending(input: Any?): Any {
        when (classId) {
            1 -> {
                val content = input as LazyListIntervalContent
                val action = first as Function0<*>
                val firstItemContent = `SettingActivity$onCreate$1$1$2`(7, action)
                LazyListIntervalContent.`item$default`(content, null, ComposableLambdaImpl(-602565999, firstItemContent, true), 3)
                val secondAction = third as Function0<*>
                val state = fourth as MutableState<*>
                val text = second as String
                val secondItemContent = `TopScreenKt$TopScreen$1`(text, secondAction, state, 3)
                LazyListIntervalContent.`item$default`(content, null, ComposableLambdaImpl(1531554042, secondItemContent, true), 3)
                return Unit
            }
            4 -> {
                val content = input as LazyListIntervalContent
                val map = first as Map<*, *>
                if (!map.isEmpty()) {
                    LazyListIntervalContent.`item$default`(content, null, `ComposableSingletons$FormatPageKt`.lambda_13, 3)
                }
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value as List<*>
                    val list = third as SnapshotStateList<*>
                    val itemContent = `FormatPageKt$FormatPageImpl$7$1$1$5$1$2$1$1`(list, key, value, 1)
                    LazyListIntervalContent.`item$default`(content, key, ComposableLambdaImpl(701996585, itemContent, true), 2)
                }
                val secondMap = second as Map<*, *>
                if (!secondMap.isEmpty()) {
                    LazyListIntervalContent.`item$default`(content, null, `ComposableSingletons$FormatPageKt`.lambda_14, 3)
                    for (entry in secondMap.entries) {
                        val key = entry.key as String
                        val value = entry.value as List<*>
                        val list = fourth as SnapshotStateList<*>
                        val itemContent = `FormatPageKt$FormatPageImpl$7$1$1$5$1$2$1$1`(list, key, value, 2)
                        LazyListIntervalContent.`item$default`(content, key, ComposableLambdaImpl(701996585, itemContent, true), 2)
                    }
                }
                return Unit
            }
            else -> {
                val content = input as LazyListIntervalContent
                val value = (first as State<*>).value as List<*>
                val size = value.size
                val contentType = `BrowserScreenKt$BrowserScreen$lambda$87$lambda$86$$inlined$items$default$3`(12, value)
                val listeners = second as ScreenListeners
                val list = third as List<*>
                val state = fourth as MutableState<*>
                val itemContent = `FolderScreenKt$showMediaList$lambda$13$lambda$12$$inlined$itemsIndexed$default$3`(value, listeners, list, state)
                content.items(size, contentType, ComposableLambdaImpl(-1091073711, itemContent, true))
                return Unit
            }
        }
}
