/*
 * Picks the Material 3 colour scheme for the app's content and wraps that content in MaterialTheme
 * with the app's Typography. The wallpaper-based dynamic scheme is used when allowed and
 * supported; otherwise the fixed dark or light scheme built from ColorKt's values is used.
 */
package com.welrobex.app.videodownloader.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Passes the Long to Color's packed ULong constructor bit for bit, with no conversion of its own.
 */
private fun color(value: Long) = Color(value.toULong())

private val DarkColorScheme = darkColorScheme(
    primary = color(ColorKt.Purple80),
    secondary = color(ColorKt.PurpleGrey80),
    tertiary = color(ColorKt.Pink80),
)

private val LightColorScheme = lightColorScheme(
    primary = color(ColorKt.Purple40),
    secondary = color(ColorKt.PurpleGrey40),
    tertiary = color(ColorKt.Pink40),
)

@Composable
fun VideoDownloaderTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic colour is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit,
) {
    // dynamicColor only takes effect on API 31 (S) and above. On older devices the flag is ignored
    // and darkTheme alone chooses between the two fixed schemes.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    MaterialTheme(colorScheme = colorScheme, typography = Typography, content = content)
}
