/*
 * Value holder pairing a name with a url and an icon string, compared by all three.
 */
package com.welrobex.app.videodownloader.screen

data class WebIconData(
    val name: String,
    val url: String,
    val icon: String,
) {
    /**
     * Folds the three fields with multiplier 31, then adds one extra step of zero.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + icon.hashCode()
        // The color component is always 0
        return result * 31 + 0.hashCode()
    }

    override fun toString(): String {
        return "WebIconData(name=$name, url=$url, icon=$icon, color=0)"
    }
}
