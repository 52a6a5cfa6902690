/*
 * Makes a two-second test clip with ffmpeg and serves it from a local HTTP server on a free port,
 * either whole or with its tail sent byte by byte so that a download can be caught mid-transfer.
 * The handler rereads the volatile flags open and trickle before each trickled byte, so close and
 * a test can end or speed up a response that is already running.
 */
package com.welrobex.app.videodownloader

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Serves a two-second clip made with ffmpeg on 127.0.0.1 as /clip<name>.mp4, and as /slow<name>.mp4
 * whose body after the first 4 KiB trickles a byte per 100 ms while trickle is set; any other path
 * answers 404.
 */
class ClipServer : AutoCloseable {
    /**
     * Construction throws here if ffmpeg exits with a non-zero code.
     */
    private val clip = Files.createTempDirectory("clip").resolve("clip.mp4").toFile().also {
        val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
            "-f", "lavfi", "-i", "sine=duration=2", "-c:v", "libx264", "-c:a", "aac", "-shortest", it.path).inheritIO().start()
        check(ffmpeg.waitFor() == 0)
    }
    @Volatile private var open = true
    @Volatile var trickle = true
    /**
     * Port 0 binds any free port, and the cached pool lets a trickling response run beside other
     * requests.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        executor = Executors.newCachedThreadPool()
        createContext("/") { exchange ->
            exchange.use {
                val path = it.requestURI.path
                if (path.endsWith(".mp4") && (path.startsWith("/clip") || path.startsWith("/slow"))) {
                    val bytes = clip.readBytes()
                    it.responseHeaders.add("Content-Type", "video/mp4")
                    // The whole length is declared first, so a /slow response looks like a normal
                    // file that is still arriving.
                    it.sendResponseHeaders(200, bytes.size.toLong())
                    val head = if (path.startsWith("/slow")) 4096 else bytes.size
                    it.responseBody.write(bytes, 0, head)
                    try {
                        for (i in head until bytes.size) {
                            if (!open) break
                            if (trickle) Thread.sleep(100)
                            it.responseBody.write(bytes, i, 1)
                            it.responseBody.flush()
                        }
                    } catch (e: IOException) {
                        // the client went away
                    }
                } else {
                    it.sendResponseHeaders(404, -1)
                }
            }
        }
        start()
    }
    /**
     * Initialized after server because it reads the bound port.
     */
    val url = url("clip")
    val missingUrl = "http://127.0.0.1:${server.address.port}/missing.mp4"

    fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name.mp4"

    override fun close() {
        // Cleared first so that running loops stop; shutdownNow then interrupts their sleeps.
        open = false
        server.stop(0)
        (server.executor as ExecutorService).shutdownNow()
        clip.parentFile.deleteRecursively()
    }
}
