/*
 * Packs a fixed set of text field arguments, built around a TextFieldValue, into a composable
 * function object. Invoking it calls SealTextField with those stored values, so the field's text,
 * selection and callbacks stay as they were when the object was built.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

/**
 * changed1 is stored as a property and changed is not. SealTextField receives neither of them.
 */
internal class SealTextFieldLambda(
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val textStyle: TextStyle,
    val readOnly: Boolean,
    val lambda: (@Composable () -> Unit)?,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val interactionSource: MutableInteractionSource,
    val shape: Shape,
    val colors: TextFieldColors,
    changed: Int,
    val changed1: Int,
) : @Composable () -> Unit {
    /**
     * The changed values are not used: the composable runs again with the captured arguments.
     */
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so a change in order on either side would silently
        // swap values of the same type: the Booleans enabled, readOnly and singleLine, or the Ints
        // minLines and maxLines.
        SealTextField(
            value,
            onValueChange,
            modifier,
            enabled,
            textStyle,
            readOnly,
            lambda,
            keyboardOptions,
            keyboardActions,
            singleLine,
            minLines,
            maxLines,
            interactionSource,
            shape,
            colors,
        )
    }
}
