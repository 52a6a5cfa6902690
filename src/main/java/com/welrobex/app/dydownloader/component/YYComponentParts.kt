/*
 * Shared composables: banner ads, chips, buttons with icons, and the bottom sheet in Material 3
 * and Material 2 form. Each is a thin layer over a library composable. The buttons take their
 * label row from TextButtonWithIconContent, and the sheets take their body from
 * ShowUpdateLogContent, run on the current composer with the sheet's ColumnScope. The
 * Shims.YYComponentKt bridges call these functions.
 */
package com.welrobex.app.dydownloader.component

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.welrobex.app.videodownloader.MainActivityListenerLambda

/** A banner ad: an AdView of the given size and unit, loaded once it is made. */
@Composable
fun AdMobBanner(adUnitId: String = "", adSize: AdSize = AdSize.BANNER, modifier: Modifier = Modifier) {
    // The factory runs once, when AndroidView first creates the view, so later changes to adSize
    // or adUnitId do not rebuild the AdView. Whatever MainActivityListenerLambda returns must be
    // an AdView, or the cast throws. fillMaxWidth is added after the given modifier.
    AndroidView(factory = { context: Context -> MainActivityListenerLambda(adSize, adUnitId, 2).invoke(context) as AdView }, modifier = modifier.fillMaxWidth())
}

/** A banner as wide as the screen (screenWidth in dp). */
@Composable
fun AdMobBannerInScreenWidth(adUnitId: String, modifier: Modifier, screenWidth: Float, extra: Int) {
    // The width is truncated to whole dp and the height fixed at 50: a screenWidth of 411.4 gives
    // AdSize(411, 50).
    AdMobBanner(adUnitId, AdSize(screenWidth.toInt(), 50), modifier)
}

/** An assist chip with a leading icon. */
@Composable
fun ButtonChip(modifier: Modifier, text: String, enabled: Boolean, icon: ImageVector, color: Color, contentDescription: String, onClick: () -> Unit) {
    // The icon is sized to AssistChipDefaults.IconSize and tinted with color; disabling the chip
    // also stops onClick.
    AssistChip(
        onClick, { Text(text) }, modifier, enabled,
        leadingIcon = { Icon(icon, contentDescription, Modifier.size(AssistChipDefaults.IconSize), tint = color) },
    )
}

/** An outlined assist chip whose leading icon may be absent. */
@Composable
fun OutlinedButtonChip(modifier: Modifier, icon: ImageVector?, text: String, shape: Shape, onClick: () -> Unit) {
    // No enabled argument is passed, so this chip takes AssistChip's default. The icon, null
    // included, goes straight to ExampleMIcon.
    AssistChip(onClick, { Text(text) }, modifier, shape = shape, leadingIcon = { ExampleMIcon(icon) })
}

/** A filled button with an icon before its label. */
@Composable
fun FilledButtonWithIcon(modifier: Modifier?, icon: ImageVector, text: String, enabled: Boolean, onClick: () -> Unit) {
    // The label content is built before Button and then run inside the button's RowScope by with.
    // A null modifier becomes the plain Modifier.
    val content = TextButtonWithIconContent(icon, text, 2)
    Button(onClick, modifier ?: Modifier, enabled) { with(content) { invoke() } }
}

/** The app's bottom sheet: the content in a padded column, then a 28 dp spacer. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SealModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 28.dp),
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(onDismissRequest, modifier, sheetState, properties = properties) {
        // The sheet's ColumnScope and the current composer go to ShowUpdateLogContent with changed
        // 0, so the padding and content are laid out inside the sheet itself.
        ShowUpdateLogContent(contentPadding, content, 2).invoke(this, currentComposer, 0)
    }
}

/** The Material 2 form of the app's bottom sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SealModalBottomSheetM2(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    contentPadding: PaddingValues = PaddingValues(horizontal = 28.dp),
    sheetGesturesEnabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The layout's main content is empty, so only the sheet is drawn. Whether it shows is
    // controlled by sheetState, and sheetGesturesEnabled = false stops it being dragged shut.
    ModalBottomSheetLayout(
        sheetContent = { ShowUpdateLogContent(contentPadding, content, 2).invoke(this, currentComposer, 0) },
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
    ) {}
}
