/*
 * Static entry points, callable from Java as plain static methods through @JvmStatic, that map the
 * argument shapes of a text-style copy, two colour reads and a flow row onto the Compose API. Each
 * body reads only some of its parameters and passes just those on.
 */
package com.welrobex.app.videodownloader.ui.page.download

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrobex.app.dydownloader.component.shim.compose
import com.welrobex.app.videodownloader.SettingActivityOnCreate1Lambda

/*
 * The calls UrlRecordsPageContent5 (Java, driving the composer by hand) makes, for this package;
 * the shared ones are in Shims.
 */

object TextStyles {
    /**
     * Only font size and weight are applied. fontSize carries a float's raw bits in its low 32
     * bits, so 16f arrives as 0x41800000 and becomes 16.sp. Colour, spacing and the rest stay as
     * they are in style.
     */
    @JvmStatic
    fun `copy_p1EtxEg$default`(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, background: Long, a: Any?, b: Any?, mask: Int): TextStyle =
        style.copy(fontSize = Float.fromBits(fontSize.toInt()).sp, fontWeight = fontWeight)

    /**
     * Color.value is a packed ULong; toLong keeps the same 64 bits, so the colour travels as a raw
     * long.
     */
    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
}

@OptIn(ExperimentalLayoutApi::class)
object FlowLayoutKt {
    /**
     * A null modifier becomes Modifier, maxItems, maxLines and overflow do not reach FlowRow, and
     * content must be a SettingActivityOnCreate1Lambda or the cast throws.
     */
    @JvmStatic
    fun FlowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, maxItems: Int, maxLines: Int, overflow: Any?, content: Any, composer: Composer, changed: Int) =
        compose(composer) { FlowRow(modifier ?: Modifier, horizontal, vertical) { (content as SettingActivityOnCreate1Lambda)(this) } }
}

// Equal spacing between items.
class `Arrangement$SpacedAligned`(space: Int) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
