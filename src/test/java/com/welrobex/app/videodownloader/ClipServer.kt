package com.welrobex.app.videodownloader

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files

/** Serves a two-second clip made with ffmpeg on 127.0.0.1; any other path answers 404. */
class ClipServer : AutoCloseable {
    private val clip = Files.createTempDirectory("clip").resolve("clip.mp4").toFile().also {
        val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
            "-f", "lavfi", "-i", "sine=duration=2", "-c:v", "libx264", "-c:a", "aac", "-shortest", it.path).inheritIO().start()
        check(ffmpeg.waitFor() == 0)
    }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            exchange.use {
                if (it.requestURI.path == "/clip.mp4") {
                    it.responseHeaders.add("Content-Type", "video/mp4")
                    it.sendResponseHeaders(200, clip.length())
                    clip.inputStream().use { input -> input.copyTo(it.responseBody) }
                } else {
                    it.sendResponseHeaders(404, -1)
                }
            }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/clip.mp4"
    val missingUrl = "http://127.0.0.1:${server.address.port}/missing.mp4"

    override fun close() {
        server.stop(0)
        clip.parentFile.deleteRecursively()
    }
}
