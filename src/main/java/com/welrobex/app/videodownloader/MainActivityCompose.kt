/*
 * Builds the activity's Compose UI in three nested layers. ThemedContent applies the app theme
 * with dark and dynamic colors turned off. SurfaceContent fills the screen with the theme's
 * background color, so it gets the app colors only when it runs inside ThemedContent. AppRoot
 * passes the activity's view models and screen listeners to YYApp.
 */
package com.welrobex.app.videodownloader

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrobex.app.videodownloader.ui.theme.VideoDownloaderTheme

@Composable
fun MainActivity.ThemedContent() {
    VideoDownloaderTheme(
        darkTheme = false,
        dynamicColor = false
    ) {
        SurfaceContent()
    }
}

@Composable
fun MainActivity.SurfaceContent() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        AppRoot()
    }
}

@Composable
fun MainActivity.AppRoot() {
    // Groups the activity's four view models so YYApp receives them as one parameter.
    val data = ModelData(
        downloadViewModel,
        homeViewModel,
        folderViewModel,
        browserViewModel
    )

    YYApp(
        modelData = data,
        listeners = ScreenListeners(
            homeScreenListener = homeScreenListener,
            downloadScreenListener = downloadScreenListener,
            folderScreenListener = folderScreenListener,
            topScreenListener = topScreenListener,
            browserScreenListener = browserScreenListener
        )
    )
}
