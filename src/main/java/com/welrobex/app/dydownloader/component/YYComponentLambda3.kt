/*
 * Calls one composable again with one captured click callback: classId 0 runs ClearButton, and any
 * other value runs RateLimitDialog. Both calls pass updateChangedFlags applied to the same
 * constant, because the changed argument is never stored and the incoming Int is ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.welrobex.app.dydownloader.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.welrobex.app.dydownloader.component.shim.Shims.RateLimitDialogKt
import com.welrobex.app.dydownloader.component.shim.Shims.YYComponentKt

// Shared restart lambda: classId selects which composable is called again.
class YYComponentLambda3(
    val onClick: Function0<*>,
    changed: Int,
    val classId: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        when (classId) {
            0 -> {
                val updatedFlags = updateChangedFlags(7)
                YYComponentKt.ClearButton(onClick, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = updateChangedFlags(7)
                RateLimitDialogKt.RateLimitDialog(onClick, composer, updatedFlags)
            }
        }
    }
}
