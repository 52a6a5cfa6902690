/*
 * Submits the current text to onAddSite and then dismisses, as a no-argument function.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0

class FavoriteSiteDialogLambda0(
    private val onAddSite: (String) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val textState: MutableState<String>,
    // Every ordinal behaves the same.
    private val ordinal: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Reads textState at call time, so text typed after construction is what gets submitted.
        onAddSite.invoke(textState.value)
        onDismissRequest.invoke()
    }
}
