/*
 * Bundles range slider arguments into a composable function object and draws a Material 3
 * RangeSlider whose active track takes one given color. Composing an instance calls
 * CustomRangeSlider with the stored values, which forwards them after replacing a single entry in
 * the SliderColors.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Composable content that renders a CustomRangeSlider with the captured arguments
@OptIn(ExperimentalMaterial3Api::class)
internal class CustomRangeSliderContent(
    private val state: RangeSliderState,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: SliderColors,
    private val startInteractionSource: MutableInteractionSource,
    private val endInteractionSource: MutableInteractionSource,
    private val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The thumb positions live in the shared RangeSliderState, so this holder keeps no values
        // of its own, and separate start and end interaction sources are handed on for the two
        // thumbs.
        CustomRangeSlider(
            state = state,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            startInteractionSource = startInteractionSource,
            endInteractionSource = endInteractionSource,
            color = color,
        )
    }
}

/** A range slider whose active track takes color. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomRangeSlider(
    state: RangeSliderState,
    modifier: Modifier,
    enabled: Boolean,
    colors: SliderColors,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    color: Color,
) {
    // colors.copy replaces only activeTrackColor, so the caller's other slider colors stay as
    // passed; for example, red with default colors gives a red span between the thumbs. Arguments
    // go by position, so their order must match RangeSlider's parameters.
    androidx.compose.material3.RangeSlider(state, modifier, enabled, colors.copy(activeTrackColor = color), startInteractionSource, endInteractionSource)
}
