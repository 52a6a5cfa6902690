/*
 * Keeps the arguments of a SealModalBottomSheet call and replays the call, through
 * Shims.YYComponentKt, on whatever composer invoke is given, as a (Composer, Int) function. The
 * modifier is typed Modifier.Companion, so only the plain Modifier can be stored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class)
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.welrobex.app.dydownloader.component.shim.Shims.YYComponentKt

class SealModalBottomSheetLambda(
    val modifier: Modifier.Companion,
    val sheetState: SheetState,
    val onDismiss: Function0<*>,
    val bottomSheetWindowsInsets: PaddingValuesImpl,
    val bottomSheetProperties: ModalBottomSheetProperties,
    val content: ComposableLambdaImpl,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // changed or 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts
        // them. The Int passed to invoke is not read, so the flags depend only on the value given
        // at construction.
        val updatedFlags = updateChangedFlags(changed or 1)
        YYComponentKt.SealModalBottomSheet(modifier, sheetState, onDismiss, bottomSheetWindowsInsets, bottomSheetProperties, content, composer, updatedFlags)
    }
}
