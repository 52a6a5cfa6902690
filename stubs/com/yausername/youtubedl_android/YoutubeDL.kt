// Stand-in for youtubedl-android's YoutubeDL, whose bundled Python and yt-dlp run on Android only:
// it runs Debian's `yt-dlp` (which finds Debian's `ffmpeg` on the PATH) as a process per request.
package com.yausername.youtubedl_android

import android.content.Context
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

object YoutubeDL {
    private val idProcessMap = ConcurrentHashMap<String, Process>()
    private val progressRegex = Regex("""^\[download\]\s+(\d+(?:\.\d+)?)%""")
    private val etaRegex = Regex("""ETA\s+(\d+(?::\d+)*)""")

    /**
     * Only _NIGHTLY exists here; the library also has stable and master channels, and in this stub
     * the channel changes nothing.
     */
    enum class UpdateChannel { _NIGHTLY }

    /** Thrown by execute when destroyProcessById ended its process. */
    class CanceledException : Exception()

    @JvmStatic
    fun getInstance() = this

    /** Fails when yt-dlp is not installed. */
    fun init(context: Context) {
        version(context) ?: throw YoutubeDLException("yt-dlp is not installed")
    }

    /**
     * Runs yt-dlp with the request's options. Every output line (yt-dlp ends its progress lines
     * with \r) goes to the callback with the last download percentage and ETA in seconds seen.
     */
    fun execute(
        request: YoutubeDLRequest,
        processId: String? = null,
        callback: ((Float, Long, String) -> Unit)? = null,
    ): YoutubeDLResponse {
        if (processId != null && idProcessMap.containsKey(processId)) {
            throw YoutubeDLException("Process ID already exists")
        }
        val command = listOf("yt-dlp") + request.buildCommand()
        val process = try {
            ProcessBuilder(command).start()
        } catch (e: IOException) {
            throw YoutubeDLException("yt-dlp did not start: ${e.message}")
        }
        if (processId != null) idProcessMap[processId] = process
        process.outputStream.close()
        val err = StringBuilder()
        val errReader = thread { err.append(process.errorStream.bufferedReader().readText()) }
        val out = StringBuilder()
        val line = StringBuilder()
        var progress = 0f
        var eta = 0L
        val reader = process.inputStream.bufferedReader()
        while (true) {
            val c = reader.read()
            if (c == -1 || c == '\r'.code || c == '\n'.code) {
                if (line.isNotEmpty()) {
                    val text = line.toString()
                    progressRegex.find(text)?.let { match ->
                        progress = match.groupValues[1].toFloat()
                        etaRegex.find(text)?.let { eta = it.groupValues[1].split(':').fold(0L) { s, part -> s * 60 + part.toLong() } }
                    }
                    callback?.invoke(progress, eta, text)
                    line.clear()
                }
                if (c == -1) break
            } else {
                line.append(c.toChar())
            }
            out.append(c.toChar())
        }
        val exitCode = process.waitFor()
        errReader.join()
        if (processId != null && idProcessMap.remove(processId) == null) throw CanceledException()
        if (exitCode != 0) throw YoutubeDLException(err.toString())
        return YoutubeDLResponse(out.toString())
    }

    /** Ends the process run under this id (and the ffmpeg it started); false when none runs. */
    @JvmStatic
    fun destroyProcessById(id: String): Boolean {
        val process = idProcessMap.remove(id) ?: return false
        process.descendants().forEach { it.destroy() }
        process.destroy()
        return true
    }

    /** The installed yt-dlp's version, or null when it does not run. */
    fun version(context: Context?): String? = runCatching {
        val process = ProcessBuilder("yt-dlp", "--version").start()
        process.inputStream.bufferedReader().readText().trim().takeIf { process.waitFor() == 0 }
    }.getOrNull()

    /** Debian's package manager keeps yt-dlp up to date, so this changes nothing and reports the installed version. */
    fun updateYoutubeDL(context: Context, updateChannel: UpdateChannel): String? = version(context)
}
