/*
 * Renders one URL-history row of a lazy list. It casts the entry at index to UrlObject and hands
 * it to UrlHistoryItem with two remembered callbacks. A tap only logs. A long press copies the URL
 * into the view model's input, loads it in the shared WebView holder and drops text-field focus.
 */
package com.welrobex.app.videodownloader.screen

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.welrobex.app.dydownloader.component.UrlHistoryItem
import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.utils.UrlObject

@Composable
internal fun LazyItemScope.BrowserScreenItemContent(items: List<Any?>, browserViewModel: BrowserViewModel, focusManager: FocusManager, isTexTFieldFocused: MutableState<Boolean>, webView: MutableState<WebView?>, index: Int) {
    // The cast throws ClassCastException if the entry at index is not a UrlObject, so items must
    // hold only UrlObject values.
    val item = items[index] as UrlObject
    val onClick = remember(item) {
        {
            println("onClick:${item.webUrl}")
        }
    }
    // The lambda is rebuilt only when one of these three keys changes. webView and
    // isTexTFieldFocused are not keys, so the lambda keeps using the holders captured when it was
    // built.
    val onLongClick = remember(browserViewModel, item, focusManager)
    {
        { result: Any?, _: Any?, _: Any? ->
            val txt = "Long press triggered. Setting text to: $result"
            println("LazyColumnSample========$txt")
            // The input text is set before loading, so the field shows the same URL the WebView is
            // about to open.
            browserViewModel.updateInput(TextFieldValue(item.webUrl))
            webView.value?.loadUrl(item.webUrl)
            isTexTFieldFocused.value = false // 退出文本输入框
            focusManager.clearFocus() // 退出文本输入框
        }
    }
    UrlHistoryItem(item, onClick = onClick, onLongClick = onLongClick)
}
