package com.welrobex.app.videodownloader.component

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.`DifferentialMotionFlingController$$ExternalSyntheticLambda0`

import coil.util._FileSystems

/**
 * Captures every argument of one SealTextField call so the composable can be run again with the
 * same inputs, as a Function2 of composer and flags.
 */
internal class SealTextFieldLambda(
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val textStyle: TextStyle,
    val readOnly: Boolean,
    val lambda: `DifferentialMotionFlingController$$ExternalSyntheticLambda0`,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val interactionSource: MutableInteractionSourceImpl,
    val shape: Shape,
    val colors: TextFieldColors,
    changed: Int,
    val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored. The call always passes flags built from one fixed constant plus the stored
     * changed1, and the constructor's changed value is never used.
     */
    override fun invoke(p1: Composer, p2: Int) {
        _FileSystems.SealTextField(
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
            p1,
            AnchoredGroupPath.updateChangedFlags(49),
            changed1
        )
    }
}
