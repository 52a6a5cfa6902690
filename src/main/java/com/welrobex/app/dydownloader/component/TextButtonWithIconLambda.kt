/*
 * Replays a TextButtonWithIcon call on a given composer through Shims.YYComponentKt. The colour is
 * stored as a Long, and the bridge turns it into a Color with colorOf before calling the
 * composable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.welrobex.app.dydownloader.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.welrobex.app.dydownloader.component.shim.Shims.YYComponentKt

class TextButtonWithIconLambda(
    val modifier: Modifier.Companion,
    val vector: ImageVector,
    val title: String,
    val textColor: Long,
    val onClick: Function0<*>,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        val updatedFlags = updateChangedFlags(changed or 1)
        // The flags are the constructor's changed value with the lowest bit set, as in the sheet's
        // replay class.
        YYComponentKt.TextButtonWithIcon_uDo3WH8(modifier, vector, title, textColor, onClick, composer, updatedFlags)
    }
}
