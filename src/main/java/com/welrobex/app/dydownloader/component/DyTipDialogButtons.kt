/*
 * Supplies the button content for tip dialogs as a composable function object that Compose invokes
 * with a Composer and a change mask. The ordinal picks one of twenty-one button layouts, each
 * drawn through shim button helpers with content lambdas taken from ComposableSingletons holders.
 * Branches that need a stable click handler get it from rememberDismiss, which stores a wrapped
 * onDismissRequest in a replace group keyed per call site, while the rest pass onDismissRequest
 * straight through. invoke must run inside an active composition, since rememberDismiss and the
 * LocalShapes reads use the composer's slot table.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.welrobex.app.dydownloader.component

import com.welrobex.app.dydownloader.component.shim.Shims.IconButtonKt
import androidx.compose.material3.LocalShapes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import com.junkfood.seal.ui.page.download.`ComposableSingletons$PlaylistSelectionPageKt`
import com.welrobex.app.videodownloader.component.`ComposableSingletons$DownloadSettingDialogKt`
import com.welrobex.app.videodownloader.component.`ComposableSingletons$NotificationPermissionDialogKt`
import com.welrobex.app.videodownloader.ui.page.download.`ComposableSingletons$FormatPageKt`
import com.welrobex.app.videodownloader.ui.page.download.`ComposableSingletons$FormatSettingDialogsKt`
import com.welrobex.app.videodownloader.ui.page.download.`ComposableSingletons$UrlRecordsPageKt`
import com.welrobex.app.videodownloader.ui.page.folder.`ComposableSingletons$FolderPlaylistDetailPageKt`

import com.welrobex.app.dydownloader.component.shim.Shims.YYComponentKt
import com.welrobex.app.dydownloader.component.shim.Shims.ButtonKt

/**
 * Dialog button content chosen by [ordinal]; every variant is wired to [onDismissRequest].
 */
class DyTipDialogButtons(
    private val ordinal: Int,
    private val onDismissRequest: () -> Unit,
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changedMask: Int) {
        // A change mask whose low two bits equal 2, such as 6 (6 and 3 = 2), lets the composer
        // skip this whole group when it reports skipping; a mask of 1 or 3 never skips, so the
        // button is emitted again.
        if ((changedMask and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Ordinals 0 to 19 pick fixed layouts, and any other value, negative ones included, falls
        // to the last IconButton; branches 1, 4, 7, 8, 12, 13, 16 and 17 pass onDismissRequest
        // directly, and all the others get a remembered wrapper.
        when (ordinal) {
            0 -> ButtonKt.TextButton(rememberDismiss(composer, 811317225), null, false, null, null, null, `ComposableSingletons$YYComponentKt`.lambda_2, composer, 805306368, 510)
            // ConfirmButton takes onDismissRequest unwrapped as its third argument, so whatever
            // lambda instance this object holds is what it receives on each composition.
            1 -> YYComponentKt.ConfirmButton(null, false, onDismissRequest, composer, 0, 3)
            2 -> YYComponentKt.DismissButton(null, rememberDismiss(composer, 543107112), composer, 0)
            3 -> IconButtonKt.IconButton(rememberDismiss(composer, -2027237518), null, false, null, `ComposableSingletons$PlaylistSelectionPageKt`.lambda_1, composer, 196608, 30)
            4 -> ButtonKt.TextButton(onDismissRequest, null, false, null, null, null, `ComposableSingletons$DownloadSettingDialogKt`.lambda_2, composer, 805306368, 510)
            5 -> YYComponentKt.DismissButton(null, rememberDismiss(composer, 347508667), composer, 0)
            6 -> YYComponentKt.DismissButton(null, rememberDismiss(composer, -651802482), composer, 0)
            7 -> {
                // Reads the small shape from the nearest LocalShapes provider and hands it to
                // Button as the fourth argument; branch 8 does the same for OutlinedButton.
                val small = composer.consume(LocalShapes).small
                ButtonKt.Button(onDismissRequest, null, false, small, null, null, null, null, `ComposableSingletons$NotificationPermissionDialogKt`.lambda_1, composer, 805306368, 502)
            }
            8 -> {
                val small = composer.consume(LocalShapes).small
                ButtonKt.OutlinedButton(onDismissRequest, null, false, small, null, null, null, `ComposableSingletons$NotificationPermissionDialogKt`.lambda_2, composer, 805306368, 502)
            }
            9 -> IconButtonKt.IconButton(rememberDismiss(composer, -2132489280), null, false, null, `ComposableSingletons$FormatPageKt`.lambda_2, composer, 196608, 30)
            10 -> YYComponentKt.DismissButton(null, rememberDismiss(composer, -1123180957), composer, 0)
            11 -> YYComponentKt.DismissButton(null, rememberDismiss(composer, 2057790153), composer, 0)
            12 -> ButtonKt.Button(onDismissRequest, null, false, null, null, null, null, null, `ComposableSingletons$FormatPageKt`.lambda_15, composer, 805306368, 510)
            13 -> ButtonKt.OutlinedButton(onDismissRequest, null, false, null, null, null, null, `ComposableSingletons$FormatPageKt`.lambda_16, composer, 805306368, 510)
            14 -> YYComponentKt.DismissButton(null, rememberDismiss(composer, -1776743575), composer, 0)
            15 -> YYComponentKt.DismissButton(null, rememberDismiss(composer, -1649002398), composer, 0)
            16 -> ButtonKt.TextButton(onDismissRequest, null, false, null, null, null, `ComposableSingletons$FormatSettingDialogsKt`.lambda_21, composer, 805306368, 510)
            17 -> ButtonKt.TextButton(onDismissRequest, null, false, null, null, null, `ComposableSingletons$FormatSettingDialogsKt`.lambda_33, composer, 805306368, 510)
            18 -> {
                val callback = rememberDismiss(composer, -212416642)
                val iconContent = `ComposableSingletons$UrlRecordsPageKt`.lambda_1
                // This IconButtonKt.IconButton call takes its arguments in a different order from
                // the other IconButton branches, with the integer and composer first and the
                // callback and icon content last, so it resolves to a separate overload.
                IconButtonKt.IconButton(24576, composer, null, callback, false, iconContent)
            }
            19 -> YYComponentKt.DismissButton(null, rememberDismiss(composer, -1447538304), composer, 0)
            else -> IconButtonKt.IconButton(rememberDismiss(composer, -356292362), null, false, null, `ComposableSingletons$FolderPlaylistDetailPageKt`.lambda_1, composer, 196608, 30)
        }
    }

    /**
     * Remembers an [ActionWrapper] for [onDismissRequest] inside a replace group keyed by [groupKey],
     * recreating it when the callback changes.
     */
    private fun rememberDismiss(composer: Composer, groupKey: Int): () -> Unit {
        // Each call site passes its own key, so callbacks remembered by different branches never
        // share a slot.
        composer.startReplaceGroup(groupKey)
        // changed() runs on every pass, before rememberedValue(), so the slot order inside the
        // group stays the same whether or not a new wrapper is built.
        val isChanged = composer.changed(onDismissRequest)
        var remembered = composer.rememberedValue()
        // Composer.Empty marks the first composition of this group; a changed callback also forces
        // a new wrapper so it never calls a stale onDismissRequest.
        if (isChanged || remembered === Composer.Empty) {
            remembered = ActionWrapper(onDismissRequest)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val callback = remembered as () -> Unit
        // The group is closed before returning so that each startReplaceGroup is matched and
        // whatever the caller composes next starts at the correct slot.
        composer.endReplaceGroup()
        return callback
    }
}
