package com.welrobex.app.videodownloader.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.sp

/**
 * Title style for preference rows: 20sp text, 24sp line height, paragraph line breaking.
 */
val preferenceTitle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp, lineBreak = LineBreak.Paragraph)
/**
 * Only one text style is given (16sp, 0.5sp spacing, 24sp line height). The other
 * styles keep their defaults.
 */
val Typography = Typography(bodyLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.5.sp, lineHeight = 24.sp))
