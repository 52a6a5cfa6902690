/*
 * Fills a lazy list or a lazy grid with the media entries. invoke receives the lazy scope as its
 * only argument and registers one item for each element of the captured list. Each item gets its
 * content type from ItemContentTypeLambda and its content from MediaListItemContent, and every row
 * shares the same model, state and listener.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.FolderScreenListener

/**
 * Variant 0 needs a LazyListScope argument and any other variant needs a LazyGridScope; both
 * return Unit typed as Any?.
 */
internal class FolderScreenLambda20(private val list: List<*>,
                                  private val model: FolderViewModel,
                                  private val state: MutableState<Any?>,
                                  private val backend: FolderScreenListener,
                                  private val variant: Int): Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val content = p1 as LazyListScope
                val list = this.list
                val size = list.size
                // content type of the row at a given index
                val contentType = ItemContentTypeLambda(5, list)

                val item = MediaListItemContent(list, model, state , backend, 0)

               content.items(
                   size,
                   contentType = contentType,
                   itemContent = { item(this, it, currentComposer, 0) }
               )

                return Unit

            }

            else -> {
                val content = p1 as LazyGridScope
               val list =  this.list
                val size = list.size
                // content type of the cell at a given index
                val contentType = ItemContentTypeLambda(6, list)

                // The grid branch differs from the list branch only in the scope type and the
                // codes passed to the helpers, 6 and 1 instead of 5 and 0.
                val item = MediaListItemContent(list, model, state , backend, 1)
                content.items(
                    size,
                    contentType = contentType,
                    itemContent = { item(this, it, currentComposer, 0) }
                )

                return Unit
            }
        }
    }
}
