/*
 * Keeps a FolderVideo, three click callbacks and a FolderScreenListener, and on every composition
 * hands all of them unchanged to VideoDetailCard from the screen package.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.runtime.Composable
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.FolderScreenListener
import com.welrobex.app.videodownloader.screen.VideoDetailCard

// Composable content that renders a VideoDetailCard with the captured arguments
internal class VideoDetailCardContent(
    private val video: FolderVideo,
    private val onClick: () -> Unit,
    private val onSecondaryClick: () -> Boolean,
    private val onTertiaryClick: () -> Unit,
    private val backend: FolderScreenListener,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onSecondaryClick returns a Boolean, unlike the other two callbacks; that result is never
        // read in this class and is left to VideoDetailCard.
        VideoDetailCard(
            video = video,
            onClick = onClick,
            onSecondaryClick = onSecondaryClick,
            onTertiaryClick = onTertiaryClick,
            backend = backend,
        )
    }
}
