package com.welrobex.app.videodownloader.utils

import com.welrobex.app.videodownloader.ClipServer
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadUtilTest {
    @Test
    fun servedClipBecomesADownloadRecordWithItsPreferences() = ClipServer().use { server ->
        val info = DownloadUtil.fetchVideoInfoFromUrl(server.url).getOrThrow()
        assertEquals("clip", info.id)
        assertEquals("Generic", info.extractorKey)
        val preferences = DownloadPreferences.createFromPreferences().copy(formatIdString = "mp4", videoClips = listOf(VideoClip(0, 1)))
        val video = info.toDownloadingVideo(0, "", 1, preferences)
        assertEquals(server.url, video.videoUrl)
        assertEquals("clip" + preferences.hashCode() + 1, video.taskId)
        assertEquals(preferences, video.preferenceObject)
    }

    @Test
    fun missingPageFailsTheFetch() = ClipServer().use { server ->
        assertTrue(DownloadUtil.fetchVideoInfoFromUrl(server.missingUrl).isFailure)
    }
}
