/*
 * Packs a fixed set of auto-focus text field arguments into a composable function object. Invoking
 * it calls SealAutoFocusTextField with exactly the stored values, so each call draws the same
 * field and uses the same focus requester.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * Every property is passed on as it is. The constructor parameter changed is not kept as a
 * property, so invoke cannot reach it.
 */
internal class SealAutoFocusTextFieldLambda(
    val value: String,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val textStyle: TextStyle,
    val hint: String,
    val label: (@Composable () -> Unit)?,
    val placeholder: (@Composable () -> Unit)?,
    val lambda: (@Composable () -> Unit)?,
    val minLines: Int,
    val maxLines: Int,
    val interactionSource: MutableInteractionSource,
    val shape: Shape,
    val colors: TextFieldColors,
    val focusRequester: FocusRequester,
    changed: Int
) : @Composable () -> Unit {
    /**
     * The changed value is not used: the composable runs again with the captured arguments.
     */
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so their order must match SealAutoFocusTextField's
        // parameters. If either side is reordered, values of the same type such as minLines and
        // maxLines, or label, placeholder and lambda, would be swapped without a compile error.
        SealAutoFocusTextField(
            value,
            onValueChange,
            modifier,
            enabled,
            textStyle,
            hint,
            label,
            placeholder,
            lambda,
            minLines,
            maxLines,
            interactionSource,
            shape,
            colors,
            focusRequester,
        )
    }
}
