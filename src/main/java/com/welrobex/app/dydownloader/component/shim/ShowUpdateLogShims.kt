@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.welrobex.app.dydownloader.component.shim

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.weight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrobex.app.dydownloader.component.TextButtonWithIcon
import com.welrobex.app.dydownloader.component.detectUpdateLogTap
import com.welrobex.app.videodownloader.SettingActivityOnCreate1Lambda
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.model.stopAllJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The library and app calls of ShowUpdateLogContent under the names the file uses. Shims.java
 * holds the names; the composables it calls with the file's composer are here.
 */

fun AnimatedVisibilityScope.animateEnterExit(modifier: Modifier, enter: EnterTransition, exit: ExitTransition): Modifier =
    modifier.animateEnterExit(enter, exit)

// The pointer block of the update-log scrim: a tap anywhere closes the log.
fun `YYComponentKt$ShowUpdateLog$2$1$1`(onTap: () -> Any?, unused: Any?): suspend PointerInputScope.() -> Unit =
    { detectUpdateLogTap { onTap() } }

internal fun color(value: Long): Any = Color(value)
internal fun background(modifier: Modifier, color: Any, shape: Shape) = modifier.background(color as Color, shape)
internal fun clickable(modifier: Modifier, onClick: () -> Any?) = modifier.clickable { onClick() }
internal fun fillMaxSize() = Modifier.fillMaxSize()
internal fun fillMaxWidth() = Modifier.fillMaxWidth()
internal fun heightIn(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(min.dp, max.dp)
internal fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
internal fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
internal fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
internal fun padding(modifier: Modifier, paddings: PaddingValues) = modifier.padding(paddings)
internal fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
internal fun circleShape(): Shape = CircleShape
internal fun weight(modifier: Modifier, weight: Float) = with(androidx.compose.foundation.layout.ColumnScopeInstance) { modifier.weight(weight) }
internal fun pointerInput(modifier: Modifier, key: Any?, block: Function2<Any?, Any?, Any?>) =
    modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
internal fun boxPolicy(alignment: Alignment, propagate: Boolean) = maybeCachedBoxMeasurePolicy(alignment, propagate)
internal fun materialize(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
internal fun speedIcon(): ImageVector = Icons.Outlined.Speed
internal fun deleteIcon(): ImageVector = Icons.Outlined.Delete
internal fun preferenceBoolean(key: String) = PreferenceUtil.getBoolean(key)

@Composable
internal fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal) = columnMeasurePolicy(arrangement, alignment)

@Composable
internal fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical) = rowMeasurePolicy(arrangement, alignment)

@Composable
internal fun spacer(modifier: Modifier) = Spacer(modifier)

@Composable
internal fun string(id: Int, args: Array<Any?>?) = if (args == null) stringResource(id) else stringResource(id, *args.requireNoNulls())

// The Card's content is a captured composable class, called directly (see the runtime rules).
@Composable
internal fun card(modifier: Modifier, shape: Shape, content: Any) {
    Card(modifier, shape) { (content as SettingActivityOnCreate1Lambda).invoke(this) }
}

@Composable
internal fun divider() = HorizontalDivider()

@Composable
internal fun text(text: String, modifier: Modifier, color: Any?, style: TextStyle?) {
    if (style == null) Text(text, modifier, color = (color as Color?) ?: Color.Unspecified)
    else Text(text, modifier, color = (color as Color?) ?: Color.Unspecified, style = style)
}

@Composable
internal fun lazyColumn(content: Function1<Any?, Any?>) = LazyColumn { content(this as LazyListScope) }

@Composable
internal fun lazyVerticalGrid(columns: GridCells, modifier: Modifier, spacing: Arrangement.HorizontalOrVertical, content: Function1<Any?, Any?>) =
    LazyVerticalGrid(columns, modifier, verticalArrangement = spacing, horizontalArrangement = spacing) { content(this as LazyGridScope) }

@Composable
internal fun dropdownMenuItem(label: Any, onClick: () -> Any?) =
    DropdownMenuItem(text = { (label as @Composable () -> Unit)() }, onClick = { onClick() })

@Composable
internal fun textButtonWithIcon(modifier: Any?, icon: ImageVector, text: String, color: Any, onClick: () -> Any?) =
    TextButtonWithIcon((modifier as Modifier?) ?: Modifier, icon, text, if (color is Long) Color(color.toULong()) else color as Color) { onClick() }

// The rate-limit row is the settings area's PreferenceSwitchWithDivider: the row click opens the
// dialog, the switch flips the remembered state.
@Composable
internal fun preferenceSwitchWithDivider(
    title: String, description: String, icon: ImageVector, enabled: Boolean, isChecked: Boolean,
    onClick: () -> Any?, onChecked: () -> Any?,
) = com.welrobex.app.videodownloader.component.PreferenceSwitchWithDivider(title, description, icon, enabled, false, isChecked, null, { onClick() }, { onChecked() })

@Composable
internal fun columnContent(content: Any, scope: ColumnScope) = (content as @Composable ColumnScope.() -> Unit).invoke(scope)

internal fun scaleIn() = androidx.compose.animation.scaleIn()
internal fun scaleOut() = androidx.compose.animation.scaleOut()
internal fun adaptive(minSize: Float) = GridCells.Adaptive(minSize.dp)
internal fun align(modifier: Modifier, alignment: Alignment) = with(androidx.compose.foundation.layout.BoxScopeInstance) { modifier.align(alignment) }

// ComposerImpl's own end and currentCompositionLocalScope are private; these are their public forms.
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.currentCompositionLocalScope() = currentCompositionLocalMap

// The download sheet's body is the fetch area's DownloadDialogContent.
@Composable
internal fun downloadDialogContent(state: Any?, onAction: Any?) =
    com.welrobex.app.videodownloader.screen.DownloadDialogContent(state as DownloadViewModelSheetState, onAction as (DownloadViewModelAction) -> Unit)

// The download screen's overflow menu: labels, and the clicks that close the menu first, then
// start all (0) or stop all (1) as the download screen does.
object `ComposableSingletons$DownloadScreenKt` {
    val lambda_1: @Composable () -> Unit = { Text(stringResource(com.welrobex.app.videodownloader.R.string.download_menu_start_all)) }
    val lambda_2: @Composable () -> Unit = { Text(stringResource(com.welrobex.app.videodownloader.R.string.download_menu_stop_all)) }
}

class `DownloadScreenKt$DownloadScreen$1$1$2$3$$ExternalSyntheticLambda0`(
    private val listener: com.welrobex.app.videodownloader.HomeScreenListener,
    private val menuState: MutableState<Any?>,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        if (id == 0) listener.getActivity().downloadViewModel.startAll()
        else listener.getActivity().downloadViewModel.let { it.viewModelScope.launch { it.stopAllJob() } }
    }
}

// The rate-limit row's and the chapter row's clicks over one MutableState (13 open, 14 toggle
// and store "rate_limit", 24 discard), as in FolderScreenLambda0.
class `FolderScreenKt$$ExternalSyntheticLambda0`(private val state: MutableState<Any?>, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            13 -> state.value = true
            14 -> {
                state.value = !(state.value as Boolean)
                com.welrobex.app.videodownloader.utils.kv.encode("rate_limit", state.value as Boolean)
            }
            else -> state.value = false
        }
    }
}

// The app classes under the names the file uses.
internal typealias `MainActivity$$ExternalSyntheticLambda8` = com.welrobex.app.videodownloader.MainActivityListenerLambda
typealias `MainActivity$homeScreenListener$1` = com.welrobex.app.videodownloader.HomeScreenListener
typealias `SettingActivity$onCreate$1$1$2` = SettingActivityOnCreate1Lambda

// The composables the restart lambdas (YYComponentLambda*) call again with their captured values.
@Composable
internal fun clearButton(onClick: () -> Any?) = com.welrobex.app.dydownloader.component.ClearButton { onClick() }

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun sealModalBottomSheet(modifier: Modifier, sheetState: androidx.compose.material3.SheetState, onDismiss: () -> Any?, padding: PaddingValues, properties: androidx.compose.material3.ModalBottomSheetProperties, content: Any) =
    com.welrobex.app.dydownloader.component.SealModalBottomSheet(modifier, sheetState, { onDismiss() }, padding, properties, content as @Composable ColumnScope.() -> Unit)

@Composable
internal fun sealModalBottomSheetM2(modifier: Modifier, state: androidx.compose.material.ModalBottomSheetState, padding: PaddingValues, enabled: Boolean, content: Any) =
    com.welrobex.app.dydownloader.component.SealModalBottomSheetM2(modifier, state, padding, enabled, content as @Composable ColumnScope.() -> Unit)

@Composable
internal fun filledButtonWithIcon(modifier: Modifier, icon: ImageVector, text: String, enabled: Boolean, onClick: () -> Any?) =
    com.welrobex.app.dydownloader.component.FilledButtonWithIcon(modifier, icon, text, enabled) { onClick() }

@Composable
internal fun preferenceItem(title: String, description: String, icon: ImageVector, enabled: Boolean, onClick: () -> Any?) =
    com.welrobex.app.videodownloader.component.PreferenceItem(title, description, icon, enabled) { onClick() }

@Composable
internal fun adMobBannerInScreenWidth(adUnitId: String, modifier: Modifier, screenWidth: Float, extra: Int) =
    com.welrobex.app.dydownloader.component.AdMobBannerInScreenWidth(adUnitId, modifier, screenWidth, extra)

@Composable
internal fun yyTopTextField(text: String, modifier: Modifier, hint: String, leading: ImageVector, trailing: ImageVector, listener: com.welrobex.app.dydownloader.component.DyTopTextFieldListener) =
    com.welrobex.app.dydownloader.component.YYTopTextField(text, modifier, hint, leading, trailing, listener)

@Composable
internal fun webViewInputTextfield(modifier: Modifier, text: String, onValueChange: Function1<Any?, Any?>, onGo: Function1<Any?, Any?>, onFocusChanged: Function1<Any?, Any?>, trailing: Any) =
    com.welrobex.app.dydownloader.component.WebViewInputTextfield(modifier, text, { onValueChange(it) }, { onGo(it) }, { onFocusChanged(it) }, trailing as @Composable () -> Unit)

// The dialog buttons of DyTipDialogButtons; every one dismisses.
@Composable
internal fun textButton(onClick: () -> Any?, content: Any) =
    androidx.compose.material3.TextButton({ onClick() }) { (content as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)(this) }

@Composable
internal fun iconButton(onClick: () -> Any?, content: Any) =
    androidx.compose.material3.IconButton({ onClick() }) { (content as @Composable () -> Unit)() }

@Composable
internal fun button(onClick: () -> Any?, shape: Any?, content: Any) =
    androidx.compose.material3.Button({ onClick() }, shape = (shape as Shape?) ?: androidx.compose.material3.ButtonDefaults.shape) {
        (content as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)(this)
    }

@Composable
internal fun outlinedButton(onClick: () -> Any?, shape: Any?, content: Any) =
    androidx.compose.material3.OutlinedButton({ onClick() }, shape = (shape as Shape?) ?: androidx.compose.material3.ButtonDefaults.outlinedShape) {
        (content as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)(this)
    }

@Composable
internal fun confirmButton(onClick: () -> Any?) = com.welrobex.app.dydownloader.component.ConfirmButton(onClick = { onClick() })

@Composable
internal fun dismissButton(onClick: () -> Any?) = com.welrobex.app.dydownloader.component.DismissButton(onClick = { onClick() })

// The records page's back icon: the content of the material IconButton of shard 18.
@Composable
internal fun recordsIconButton(onClick: () -> Any?) =
    androidx.compose.material.IconButton({ onClick() }) { com.welrobex.app.videodownloader.ui.page.download.`ComposableSingletons$UrlRecordsPageKt`.lambda_1() }
