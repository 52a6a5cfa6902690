package com.welrobex.app.videodownloader.ui.page.download

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrobex.app.videodownloader.SettingActivityOnCreate1Lambda

/*
 * The calls UrlRecordsPageContent5 (Java, driving the composer by hand) makes under the decompiler's
 * names, for this package. A composable is run on the given composer through its lambda's
 * (Composer, Int) form.
 */

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

object LazyKt__LazyJVMKt {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)

    // A size in sp, packed as TextUnit packs it: the unit above the float's bits.
    @JvmStatic
    fun getSp(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}

object TextStyles {
    @JvmStatic
    fun `copy_p1EtxEg$default`(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, background: Long, a: Any?, b: Any?, mask: Int): TextStyle =
        style.copy(fontSize = Float.fromBits(fontSize.toInt()).sp, fontWeight = fontWeight)

    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
}

object TextKt {
    // Text with the given colour (0 for the style's own) and style (null for the current one).
    @JvmStatic
    fun Text__4IGK_g(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        compose(composer) { Text(text, modifier ?: Modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), style = style ?: LocalTextStyle.current) }
}

object OffsetKt {
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = compose(composer) { Spacer(modifier) }
}

object SizeKt {
    @JvmStatic
    fun height_3ABfNKs(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

@OptIn(ExperimentalLayoutApi::class)
object FlowLayoutKt {
    @JvmStatic
    fun FlowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, maxItems: Int, maxLines: Int, overflow: Any?, content: Any, composer: Composer, changed: Int) =
        compose(composer) { FlowRow(modifier ?: Modifier, horizontal, vertical) { (content as `SettingActivity$onCreate$1$1$2`).lambda(this) } }
}

object ThreadMap_jvmKt {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): Any = block
}

// The settings content for one id and value, as this package names it.
class `SettingActivity$onCreate$1$1$2`(id: Int, value: Any?) {
    val lambda = SettingActivityOnCreate1Lambda(id, value)
}

// Equal spacing between items.
class `Arrangement$SpacedAligned`(space: Int) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

object AnchoredGroupPath {
    // Sets a node property when inserting or when the value changed, as Updater.set does.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set_impl(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }
}

object `Scale$$ExternalSyntheticOutline0` {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun m(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}

object Modifier_jvmKt {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
