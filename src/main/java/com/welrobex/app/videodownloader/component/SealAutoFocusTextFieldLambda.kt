package com.welrobex.app.videodownloader.component

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.core.view.`DifferentialMotionFlingController$$ExternalSyntheticLambda0`

import coil.util._FileSystems

/**
 * Holds the arguments of one SealAutoFocusTextField call, including the focus requester, so the
 * composable can run again with the same values.
 */
internal class SealAutoFocusTextFieldLambda(
    val value: String,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val textStyle: TextStyle,
    val hint: String,
    val label: ComposableLambdaImpl,
    val placeholder: ComposableLambdaImpl,
    val lambda: `DifferentialMotionFlingController$$ExternalSyntheticLambda0`,
    val minLines: Int,
    val maxLines: Int,
    val interactionSource: MutableInteractionSourceImpl,
    val shape: Shape,
    val colors: TextFieldColors,
    val focusRequester: FocusRequester,
    changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 and the constructor's changed value are ignored. The flags passed on always come from one
     * fixed constant.
     */
    override fun invoke(p1: Composer, p2: Int) {
        _FileSystems.SealAutoFocusTextField(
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
            p1,
            AnchoredGroupPath.updateChangedFlags(100663297)
        )
    }
}
