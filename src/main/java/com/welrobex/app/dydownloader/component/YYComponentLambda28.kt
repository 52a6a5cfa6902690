/*
 * Calls one of three composables again with captured arguments: classId 0 runs
 * SealModalBottomSheetM2, 1 runs FilledButtonWithIcon, and any other value runs PreferenceItem.
 * The enabled flag is passed through unchanged to all three. The single lambda slot is the sheet
 * content in branch 0 and a click callback in the other two. The changed argument is never stored,
 * so the flags always come from each branch's fixed constant.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class)
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.welrobex.app.dydownloader.component.shim.Shims.YYComponentKt
import com.welrobex.app.dydownloader.component.shim.Shims.PreferenceItemsKt

// Shared restart lambda: classId selects which composable is called again.
class YYComponentLambda28(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val enabled: Boolean,
    val lambda: Function<*>,
    changed: Int,
    val classId: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        when (classId) {
            0 -> {
                val updatedFlags = updateChangedFlags(25025)
                // In branches 0 and 1, first is cast to Modifier.Companion, so only the bare
                // Modifier object works there; a chained modifier would throw ClassCastException.
                val state = second as ModalBottomSheetState
                val insets = third as PaddingValuesImpl
                val content = lambda as ComposableLambdaImpl
                YYComponentKt.SealModalBottomSheetM2(first as Modifier.Companion, state, insets, enabled, content, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = updateChangedFlags(1)
                val vector = second as ImageVector
                // In this branch the third slot holds a String label, while in branch 0 it holds
                // the padding.
                val onClick = lambda as Function0<*>
                YYComponentKt.FilledButtonWithIcon(first as Modifier.Companion, vector, third as String, enabled, onClick, composer, updatedFlags)
            }
            else -> {
                // In this branch the first two slots hold Strings and the third holds an
                // ImageVector, so the slot meanings differ from the other branches.
                val updatedFlags = updateChangedFlags(3073)
                val onClick = lambda as Function0<*>
                PreferenceItemsKt.PreferenceItem(first as String, second as String, third as ImageVector, enabled, onClick, composer, updatedFlags)
            }
        }
    }
}
