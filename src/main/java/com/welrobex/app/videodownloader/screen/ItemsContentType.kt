package com.welrobex.app.videodownloader.screen

// LazyList items 的 contentType：按下标读取项目，不区分类型
internal fun itemsContentType(items: List<Any?>): (Int) -> Any? = { index ->
    items[index]
    null
}
