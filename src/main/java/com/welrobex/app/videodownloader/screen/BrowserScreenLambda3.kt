/*
 * Two handlers share a pair of MutableStates whose contents differ by variant. With classId 0,
 * both states hold numbers and invoke returns an IntOffset built from them, ignoring its argument.
 * With any other classId, the argument is text input.
 */
package com.welrobex.app.videodownloader.screen

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// Variant 0 computes an offset from two float states; the others accept digit-only input and reset a flag.
class BrowserScreenLambda3 : Function1<Any?, Any?> {
    private val primaryState: MutableState<Any?>
    private val classId: Int
    private val secondaryState: MutableState<Any?>

    constructor(primaryState: MutableState<Any?>, secondaryState: MutableState<Any?>, classId: Int) {
        this.classId = classId
        this.primaryState = primaryState
        this.secondaryState = secondaryState
    }

    override fun invoke(p1: Any?): Any? {
        when (this.classId) {
            0 -> {
                // Each coordinate is rounded to the nearest integer, for example 12.6 and -3.4
                // give IntOffset(13, -3).
                return IntOffset(
                    (this.primaryState.value as Number).toFloat().roundToInt(),
                    (this.secondaryState.value as Number).toFloat().roundToInt()
                )
            }
            else -> {
                val text = p1 as String
                // Example: "123" is stored in primaryState, while "12a" is dropped and the
                // previous value stays; in both cases secondaryState is set to false.
                if (TextUtils.isDigitsOnly(text)) {
                    this.primaryState.value = text
                }
                this.secondaryState.value = false
                return Unit
            }
        }
    }
}
