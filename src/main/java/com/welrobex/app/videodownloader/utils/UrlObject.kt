/*
 * Holds a page record (title, URL, icon) and derives from its URL a domain, a remote favicon
 * address, a local PNG path for a cached favicon, and the second-to-last label of the host.
 */
package com.welrobex.app.videodownloader.utils

import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.YYApplication
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

data class UrlObject(
    var title: String = "",
    var url: String,
    var icon: String = ""
) {

    val domainUrl get() = Utils.getDomainFromUrl(url)

    val favIconHttpPath get() = run {
        val path = "${Utils.getDomainFromUrl(url)}/favicon.ico"
        if (path.startsWith("http://") || path.startsWith("https://")) path else "https://$path"
    }

    val iconPath get() = run {
        val fileName = "$domainUrl.png"
        val dir = File(YYApplication.context.getFilesDir(), "/favicons/")
        // Reading this property creates the favicons folder under internal files if it is absent,
        // so callers can write the PNG straight to the returned path.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        dir.absolutePath + "/" + fileName
    }

    fun getMainDomain(url: String): String? {
        val httpUrl = try {
            url.toHttpUrlOrNull()
        } catch (e: IllegalArgumentException) {
            null // 处理非法的 URL，例如缺失协议前缀
        }
        return httpUrl?.host?.let { host ->
            val domainParts = host.split(".")
            if (domainParts.size >= 2) {
                // 取出倒数第二段（二级域名）
                domainParts[domainParts.size - 2]
            } else {
                host // 如果只有一个部分，直接返回
            }
        }
    }
}
