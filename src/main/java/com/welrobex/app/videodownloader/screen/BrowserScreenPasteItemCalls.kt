/*
 * Bridges the paste item's composable calls onto a given Composer through compose.
 * AnimatedVisibility receives its content untyped, casts it to a three-argument function and
 * invokes it with the visibility scope, the current composer and 0. ClipRangeSection is a body of
 * that shape: a button labelled with the clip range in whole seconds and, while expanded is true,
 * a RangeSlider that writes each new range to clipState. Its states are untyped and cast on every
 * read, so clipState must hold a float range or null and expanded a Boolean.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.welrobex.app.dydownloader.component.shim.compose
import kotlin.math.roundToInt

/*
 * The composables BrowserScreenPasteItem calls, run on the given composer through their lambda's
 * (Composer, Int) form.
 */

object BrowserScreenPasteItemCalls {
    // content is a (scope, composer, changed) body such as ShowUpdateLogContent.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AnimatedVisibility(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any, composer: Composer, changed: Int) =
        compose(composer) { AnimatedVisibility(visible) { (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0) } }
}

/**
 * The clip-range section of the paste item's column: the chosen range in seconds (webViewState,
 * the whole range while unset); a tap opens a slider over range (expanded) that sets it.
 */
@Suppress("UNCHECKED_CAST")
class ClipRangeSection(
    private val visible: MutableState<*>,
    private val clipState: MutableState<*>,
    private val range: ClosedFloatingPointRange<Float>,
    private val recentState: MutableState<*>,
    private val expanded: MutableState<*>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = compose(composer as Composer) {
        // A null clip falls back to the full range: with range 0f..30f the label reads "0 s - 30
        // s".
        val clip = clipState.value as ClosedFloatingPointRange<Float>? ?: range
        // Each click writes the negation of expanded, which adds or removes the slider below on
        // the next recomposition.
        TextButton({ (expanded as MutableState<Boolean>).value = !(expanded.value as Boolean) }) {
            // roundToInt rounds halves up, so a start of 12.5 shows as 13 s and 12.4 as 12 s.
            Text("${clip.start.roundToInt()} s - ${clip.endInclusive.roundToInt()} s")
        }
        // Each slider move stores the new range in clipState, and the next recomposition reads it
        // back as clip for both label and slider.
        if (expanded.value as Boolean) RangeSlider(clip, { (clipState as MutableState<Any?>).value = it }, valueRange = range)
    }
}
