// Stand-in for youtubedl-android's YoutubeDLRequest (the library's Android binaries can't run on
// this host): the URL and the yt-dlp options in the order they were added, repeats kept.
package com.yausername.youtubedl_android

/**
 * The library also accepts a list of URLs; this stub takes exactly one.
 */
class YoutubeDLRequest(private val url: String) {
    private val arguments = ArrayList<String>()

    fun addOption(option: String) = apply { arguments.add(option) }

    fun addOption(option: String, argument: String) = apply { arguments.add(option); arguments.add(argument) }

    fun addOption(option: String, argument: Number) = addOption(option, argument.toString())

    fun addCommands(commands: List<String>) = apply { arguments.addAll(commands) }

    fun buildCommand(): List<String> = arguments + url
}
