/*
 * Bridges that let classes holding only a Composer and raw arguments call composables. Each object
 * is named after the file class whose function it stands for and takes that function's arguments
 * in flat order, with the composer and flag Ints. It casts the loosely typed arguments and runs
 * the public composable on the caller's composer. Arguments a bridge does not pass on fall back to
 * the target's defaults, and a value of the wrong class makes its cast throw ClassCastException.
 * closeOnTap turns a tap callback into the pointer block for detectUpdateLogTap.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.welrobex.app.dydownloader.component.shim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.welrobex.app.dydownloader.component.AdMobBannerInScreenWidth
import com.welrobex.app.dydownloader.component.ClearButton
import com.welrobex.app.dydownloader.component.ConfirmButton
import com.welrobex.app.dydownloader.component.DismissButton
import com.welrobex.app.dydownloader.component.DyTopTextFieldListener
import com.welrobex.app.dydownloader.component.FilledButtonWithIcon
import com.welrobex.app.dydownloader.component.SealModalBottomSheet
import com.welrobex.app.dydownloader.component.SealModalBottomSheetM2
import com.welrobex.app.dydownloader.component.TextButtonWithIcon
import com.welrobex.app.dydownloader.component.WebViewInputTextfield
import com.welrobex.app.dydownloader.component.YYTopTextField
import com.welrobex.app.dydownloader.component.detectUpdateLogTap
import com.welrobex.app.videodownloader.HomeScreenListener
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.SettingActivityOnCreate1Lambda
import com.welrobex.app.videodownloader.component.DownloadType
import com.welrobex.app.videodownloader.component.PreferenceItem
import com.welrobex.app.videodownloader.component.PreferenceSwitchWithDivider
import com.welrobex.app.videodownloader.component.RateLimitDialog
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.model.stopAllJob
import com.welrobex.app.videodownloader.screen.DownloadDialogContent
import com.welrobex.app.videodownloader.screen.DownloadSettingSheetContent
import com.welrobex.app.videodownloader.ui.page.download.UrlRecordsPage
import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil.RecordType
import kotlinx.coroutines.launch

/*
 * Bridges for the composables and compiler-made names (such as Text-4IGK_g) that these callers can't
 * reach directly, under the names of the classes that hold them: a library's file class, or the
 * app's own (YYComponentKt for the shared components). Each passes the caller's arguments to the
 * public API. A composable runs on the caller's composer through its lambda's (Composer, Int) form.
 */

internal fun <T> compose(composer: Composer, content: @Composable () -> T) =
    (content as (Composer, Int) -> T).invoke(composer, 0)

// A colour given as a packed Long or as a Color.
private fun colorOf(value: Any?) = value as? Color ?: Color((value as Long).toULong())

/**
 * Every bridge uses compose, which casts its composable lambda to a (Composer, Int) function and
 * calls it with 0 as the changed flags, so the body runs in the caller's composition where the
 * bridge was called. colorOf returns a Color as is and reads anything else as a packed Long, so
 * null or another type throws.
 */
object Shims {
    object SpacerKt {
        /**
         * Composer comes first in this signature. The Spacer has no content and takes its size
         * from modifier alone.
         */
        @JvmStatic
        fun Spacer(composer: Composer, modifier: Modifier) = compose(composer) { Spacer(modifier) }
    }

    object SizeKt {
        /**
         * height is taken as dp: 48f gives modifier.height(48.dp), added after whatever the
         * modifier already holds.
         */
        @JvmStatic
        fun height_3ABfNKs(modifier: Modifier, height: Float) = modifier.height(height.dp)
    }

    object ColumnKt {
        /**
         * changed is not passed on. The library function is itself composable, so it runs through
         * compose on the given composer, and the measure policy it returns is this bridge's
         * result.
         */
        @JvmStatic
        fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
            compose(composer) { androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) }
    }

    object RowKt {
        /**
         * The Row counterpart of columnMeasurePolicy, with a horizontal arrangement and a vertical
         * alignment.
         */
        @JvmStatic
        fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
            compose(composer) { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment) }
    }

    // Writes the node's compound key hash: remembered, then applied to the node.
    object CompositeKeyHash {
        @JvmStatic
        fun update(keyHash: Int, composer: Composer, sameKeyHash: Int, setKeyHash: Function2<*, *, *>) {
            // updateRememberedValue overwrites the current slot with keyHash, so the next
            // composition reads it back from there.
            composer.updateRememberedValue(keyHash)
            // setKeyHash is cast to an extension that takes the Int. apply queues it with
            // sameKeyHash as its argument, to run on the current node when changes are applied,
            // not immediately.
            composer.apply(sameKeyHash, setKeyHash as Any?.(Int) -> Unit)
        }
    }

    object Updater {
        /**
         * Updater.set stores the value and queues block only while inserting or when value differs
         * from the remembered one, so setting the same value twice queues it once.
         */
        @JvmStatic
        fun set_impl(composer: Composer, value: Any?, block: Function2<*, *, *>) = androidx.compose.runtime.Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    // Ends the current replace group and starts the next one, returning its remembered value.
    object ReplaceGroup {
        @JvmStatic
        fun next(composer: Composer, isNode: Boolean, key: Int): Any? {
            // The caller must be inside a replace group: ending it here and starting key straight
            // after keeps groups balanced. isNode does not affect this path.
            composer.endReplaceGroup()
            composer.startReplaceGroup(key)
            // The new group's slot value comes back as is. When nothing has been remembered there
            // yet it is Composer.Empty, which callers must check for before use.
            return composer.rememberedValue()
        }
    }

    object ComposableLambdaKt {
        /**
         * Returns block unchanged. key is not used and nothing is stored in composer, so the
         * lambda is not remembered across compositions.
         */
        @JvmStatic
        fun rememberComposableLambda(key: Int, block: Any, composer: Composer) = block
    }

    // Only modifier and shape reach Card, so colours and elevation are Card's defaults. content
    // must be either a SettingActivityOnCreate1Lambda or a composable ColumnScope lambda.
    object CardKt {
        // A composable class (SettingActivityOnCreate1Lambda) is called as its own type: it has no erased Function3.invoke.
        @JvmStatic
        fun Card(modifier: Modifier, shape: Shape, colors: Any?, elevation: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
            compose(composer) { Card(modifier, shape) { if (content is SettingActivityOnCreate1Lambda) content(this) else (content as @Composable ColumnScope.() -> Unit)(this) } }
    }

    object ButtonKt {
        /**
         * Only onClick, modifier and content reach the Material 3 TextButton; enabled, shape and
         * colours take its defaults, and onClick's return value is dropped.
         */
        @JvmStatic
        fun TextButton(onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
            compose(composer) { androidx.compose.material3.TextButton({ onClick() }, modifier as Modifier? ?: Modifier, content = content as @Composable RowScope.() -> Unit) }

        @JvmStatic
        fun Button(onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
            compose(composer) {
                // A null shape falls back to ButtonDefaults.shape; enabled, colours, elevation,
                // border and padding are not passed on.
                androidx.compose.material3.Button({ onClick() }, modifier as Modifier? ?: Modifier, shape = shape as Shape? ?: ButtonDefaults.shape, content = content as @Composable RowScope.() -> Unit)
            }

        @JvmStatic
        fun OutlinedButton(onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
            compose(composer) {
                // Same as Button, with ButtonDefaults.outlinedShape as the fallback shape.
                androidx.compose.material3.OutlinedButton({ onClick() }, modifier as Modifier? ?: Modifier, shape = shape as Shape? ?: ButtonDefaults.outlinedShape, content = content as @Composable RowScope.() -> Unit)
            }
    }

    object DividerKt {
        /**
         * thickness and color are not passed on, so the divider uses HorizontalDivider's default
         * thickness and colour.
         */
        @JvmStatic
        fun HorizontalDivider_9IZ8Weo(modifier: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
            compose(composer) { HorizontalDivider(modifier as Modifier? ?: Modifier) }
    }

    object IconButtonKt {
        /**
         * The two overloads differ by parameter order and by library: this one, with changed
         * first, draws the Material 2 IconButton, and the next draws the Material 3 one.
         */
        @JvmStatic
        fun IconButton(changed: Int, composer: Composer, modifier: Any?, onClick: Function0<*>, enabled: Boolean, content: Any) =
            compose(composer) { androidx.compose.material.IconButton({ onClick() }, modifier as Modifier? ?: Modifier, content = content as @Composable () -> Unit) }

        @JvmStatic
        fun IconButton(onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
            compose(composer) { androidx.compose.material3.IconButton({ onClick() }, modifier as Modifier? ?: Modifier, content = content as @Composable () -> Unit) }
    }

    object TextKt {
        // A bit set in mask leaves the argument at that place of Text's parameters at its default.
        @JvmStatic
        fun Text__4IGK_g(
            text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long,
            overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
        ) = compose(composer) {
            // Each bit number is the parameter's place in Text's argument list. With mask = 0
            // every given value is used. With mask = 1 shl 13 (8192), maxLines becomes
            // Int.MAX_VALUE and the rest are kept.
            fun <T> arg(bit: Int, value: T, default: T) = if (mask and (1 shl bit) == 0) value else default
            // All arguments, color included, are worked out before arg chooses between them, so
            // color must be a Color or a Long even when bit 2 is set. A null modifier always
            // becomes Modifier, and a null or masked style falls back to LocalTextStyle.current.
            Text(
                text, modifier ?: Modifier, arg(2, colorOf(color), Color.Unspecified), arg(3, TextUnit(fontSize), TextUnit.Unspecified), arg(4, fontStyle as FontStyle?, null),
                letterSpacing = arg(7, TextUnit(letterSpacing), TextUnit.Unspecified), textDecoration = arg(8, textDecoration as TextDecoration?, null),
                lineHeight = arg(10, TextUnit(lineHeight), TextUnit.Unspecified), overflow = arg(11, TextOverflow(overflow), TextOverflow.Clip),
                softWrap = arg(12, softWrap, true), maxLines = arg(13, maxLines, Int.MAX_VALUE), minLines = arg(14, minLines, 1), style = arg(16, style, null) ?: LocalTextStyle.current,
            )
        }
    }

    object StringResources_androidKt {
        /**
         * Composer comes first in this overload; the id is resolved through the public
         * stringResource in the caller's composition.
         */
        @JvmStatic
        fun stringResource(composer: Composer, id: Int) = compose(composer) { androidx.compose.ui.res.stringResource(id) }

        /**
         * requireNoNulls throws IllegalArgumentException when any format argument is null, before
         * the string is looked up.
         */
        @JvmStatic
        fun stringResource(id: Int, args: Array<Any?>, composer: Composer) = compose(composer) { androidx.compose.ui.res.stringResource(id, *args.requireNoNulls()) }
    }

    object LazyDslKt {
        /**
         * Only modifier and content reach LazyColumn. content gets the list scope as its argument
         * and its return value is dropped; state, padding and arrangement take the defaults.
         */
        @JvmStatic
        fun LazyColumn(modifier: Any?, state: Any?, padding: Any?, reverse: Any?, arrangement: Any?, alignment: Any?, fling: Boolean, content: Function1<Any?, Any?>, composer: Composer, changed: Int, mask: Int) =
            compose(composer) { LazyColumn(modifier as Modifier? ?: Modifier) { content(this as LazyListScope) } }
    }

    // columns, modifier and the vertical spacing reach the grid, and content receives the grid
    // scope; state, padding and fling settings take the defaults.
    object LazyGridDslKt {
        // The mask leaves the horizontal arrangement at its default: the spacing is the vertical one.
        @JvmStatic
        fun LazyVerticalGrid(columns: GridCells, modifier: Modifier, state: Any?, padding: Any?, spacing: Arrangement.Vertical, horizontal: Any?, fling: Any?, userScroll: Boolean, content: Function1<Any?, Any?>, composer: Composer, changed: Int, mask: Int) =
            compose(composer) { LazyVerticalGrid(columns, modifier, verticalArrangement = spacing) { content(this as LazyGridScope) } }
    }

    // body runs as a ComposableLambda on the current composer, with changed 0, inside the header
    // slot. type, onConfirm and onDismiss are cast to the types DownloadSettingSheetContent takes.
    object DownloadSettingDialogKt {
        // The download-settings sheet's body (DownloadSettingDialog's SheetContent) with the given header.
        @JvmStatic
        fun `_access$DownloadSettingDialog$SheetContent`(body: ComposableLambda, type: MutableState<*>, text: String, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer) =
            compose(composer) { DownloadSettingSheetContent({ body.invoke(currentComposer, 0) }, type as MutableState<DownloadType?>, text, onConfirm as () -> Unit, onDismiss as () -> Unit) }
    }

    object AndroidMenu_androidKt {
        /**
         * label, onClick, modifier and the optional leading icon reach the menu item; enabled,
         * colours and padding take its defaults.
         */
        @JvmStatic
        fun DropdownMenuItem(label: Any, onClick: Function0<*>, modifier: Any?, leading: Any?, enabled: Boolean, colors: Any?, padding: Any?, composer: Composer, changed: Int, mask: Int) =
            compose(composer) { DropdownMenuItem(label as @Composable () -> Unit, { onClick() }, modifier as Modifier? ?: Modifier, leading as (@Composable () -> Unit)?) }
    }

    object RateLimitDialogKt {
        /**
         * onDismiss's return value is dropped; the dialog gets a plain () -> Unit.
         */
        @JvmStatic
        fun RateLimitDialog(onDismiss: Function0<*>, composer: Composer, changed: Int) = compose(composer) { RateLimitDialog { onDismiss() } }
    }

    object UrlRecordsPagesKt {
        /**
         * records is cast without checking its elements, so a list holding something other than
         * UrlObject fails only when the page reads that element.
         */
        @JvmStatic
        fun UrlRecordsPage(modifier: Modifier, type: RecordType, records: List<*>, onBack: Function0<*>, onClear: Function0<*>, onItem: Function3<*, *, *, *>, composer: Composer, changed: Int) =
            compose(composer) { UrlRecordsPage(modifier, type, records as List<UrlObject>, { onBack() }, { onClear() }, onItem as (Any?, Any?, Any?) -> Unit) }
    }

    object DownloadDialogKt {
        /**
         * state must be a DownloadViewModelSheetState and onAction a one-argument function, or the
         * casts throw.
         */
        @JvmStatic
        fun DownloadDialogContent(state: Any?, onAction: Function1<*, *>, composer: Composer, changed: Int) =
            compose(composer) { DownloadDialogContent(state as DownloadViewModelSheetState, onAction as (DownloadViewModelAction) -> Unit) }
    }

    object YYComponentKt {
        /**
         * The colour reaches TextButtonWithIcon through colorOf, so both the packed Long from
         * TextButtonWithIconLambda and a Color work. A null modifier becomes Modifier.
         */
        @JvmStatic
        fun TextButtonWithIcon_uDo3WH8(modifier: Any?, icon: ImageVector, text: String, color: Any, onClick: Function0<*>, composer: Composer, changed: Int) =
            compose(composer) { TextButtonWithIcon(modifier as Modifier? ?: Modifier, icon, text, colorOf(color)) { onClick() } }

        /**
         * text and enabled are not passed on, so the button shows the platform OK label and is
         * enabled.
         */
        @JvmStatic
        fun ConfirmButton(text: Any?, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, mask: Int) = compose(composer) { ConfirmButton(onClick = { onClick() }) }

        /**
         * text is not passed on, so the platform Cancel label is shown.
         */
        @JvmStatic
        fun DismissButton(text: Any?, onClick: Function0<*>, composer: Composer, changed: Int) = compose(composer) { DismissButton(onClick = { onClick() }) }

        @JvmStatic
        fun ClearButton(onClick: Function0<*>, composer: Composer, changed: Int) = compose(composer) { ClearButton { onClick() } }

        /**
         * content must be a composable ColumnScope lambda; onDismiss's return value is dropped.
         */
        @JvmStatic
        fun SealModalBottomSheet(modifier: Modifier, sheetState: androidx.compose.material3.SheetState, onDismiss: Function0<*>, padding: PaddingValues, properties: androidx.compose.material3.ModalBottomSheetProperties, content: Any, composer: Composer, changed: Int) =
            compose(composer) { SealModalBottomSheet(modifier, sheetState, { onDismiss() }, padding, properties, content as @Composable ColumnScope.() -> Unit) }

        @JvmStatic
        fun SealModalBottomSheetM2(modifier: Modifier, state: androidx.compose.material.ModalBottomSheetState, padding: PaddingValues, enabled: Boolean, content: Any, composer: Composer, changed: Int) =
            compose(composer) { SealModalBottomSheetM2(modifier, state, padding, enabled, content as @Composable ColumnScope.() -> Unit) }

        @JvmStatic
        fun FilledButtonWithIcon(modifier: Modifier, icon: ImageVector, text: String, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
            compose(composer) { FilledButtonWithIcon(modifier, icon, text, enabled) { onClick() } }

        /**
         * Called by AdMobBannerInScreenWidthLambda. All four arguments go through unchanged, and
         * changed is dropped.
         */
        @JvmStatic
        fun AdMobBannerInScreenWidth_942rkJo(adUnitId: String, modifier: Modifier, screenWidth: Float, extra: Int, composer: Composer, changed: Int) =
            compose(composer) { AdMobBannerInScreenWidth(adUnitId, modifier, screenWidth, extra) }

        @JvmStatic
        fun YYTopTextField(text: String, modifier: Modifier, hint: String, leading: ImageVector, trailing: ImageVector, listener: DyTopTextFieldListener, composer: Composer, changed: Int) =
            compose(composer) { YYTopTextField(text, modifier, hint, leading, trailing, listener) }

        @JvmStatic
        fun WebViewInputTextfield(modifier: Modifier, text: String, onValueChange: Function1<*, *>, onGo: Function1<*, *>, onFocusChanged: Function1<*, *>, trailing: Any, composer: Composer, changed: Int) =
            compose(composer) {
                // The cast checks only that each callback takes one argument, so a wrong parameter
                // type fails when the callback is called, not here.
                WebViewInputTextfield(modifier, text, onValueChange as (String) -> Unit, onGo as (String) -> Unit, onFocusChanged as (Boolean) -> Unit, trailing as @Composable () -> Unit)
            }
    }

    object PreferenceItemsKt {
        /**
         * onClick's return value is dropped; the other arguments reach PreferenceItem unchanged.
         */
        @JvmStatic
        fun PreferenceItem(title: String, description: String, icon: ImageVector, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
            compose(composer) { PreferenceItem(title, description, icon, enabled) { onClick() } }

        /**
         * checkedIcon may be null. onClick and onChecked are each wrapped, so their return values
         * are dropped.
         */
        @JvmStatic
        fun PreferenceSwitchWithDivider(title: String, description: String, icon: ImageVector, enabled: Boolean, showDivider: Boolean, isChecked: Boolean, checkedIcon: Any?, onClick: Function0<*>, onChecked: Function0<*>, composer: Composer, changed: Int) =
            compose(composer) { PreferenceSwitchWithDivider(title, description, icon, enabled, showDivider, isChecked, checkedIcon as ImageVector?, { onClick() }, { onChecked() }) }
    }
}

// ComposerImpl's own end and currentCompositionLocalScope are private; these are their public forms.
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/**
 * Returns the composer's current CompositionLocal map, the one a composable at this point reads
 * its locals from.
 */
fun Composer.currentCompositionLocalScope() = currentCompositionLocalMap

// The pointer block of the update-log scrim: a tap anywhere closes the log.
fun closeOnTap(onTap: () -> Any?): suspend PointerInputScope.() -> Unit =
    { detectUpdateLogTap { onTap() } }

// The download screen's overflow menu: labels, and the clicks that close the menu first, then
// start all (0) or stop all (1) as the download screen does.
object `ComposableSingletons$DownloadScreenKt` {
    /**
     * Both labels are object properties, built once and shared by every use.
     */
    val lambda_1: @Composable () -> Unit = { Text(stringResource(R.string.download_menu_start_all)) }
    val lambda_2: @Composable () -> Unit = { Text(stringResource(R.string.download_menu_stop_all)) }
}

/**
 * The click handler for one overflow-menu item; each item has its own instance, told apart by id.
 */
class `DownloadScreenKt$DownloadScreen$1$1$2$3$$ExternalSyntheticLambda0`(
    private val listener: HomeScreenListener,
    private val menuState: MutableState<Any?>,
    private val id: Int,
) : () -> Unit {
    /**
     * menuState is set to false before anything else, so the menu closes even if starting or
     * stopping throws.
     */
    override fun invoke() {
        menuState.value = false
        // id 0 starts all downloads directly on the calling thread. Any other id launches
        // stopAllJob in viewModelScope, so invoke returns before stopping finishes.
        if (id == 0) listener.getActivity().downloadViewModel.startAll()
        else listener.getActivity().downloadViewModel.let { it.viewModelScope.launch { it.stopAllJob() } }
    }
}
