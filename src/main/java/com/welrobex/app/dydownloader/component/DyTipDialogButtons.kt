@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.welrobex.app.dydownloader.component

import com.welrobex.app.dydownloader.component.shim.Shims.IconButtonKt
import com.welrobex.app.dydownloader.component.shim.Shims.CardKt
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

import com.welrobex.app.dydownloader.component.shim.Shims.MathKt

/**
 * Dialog button content chosen by [shardOrdinal]; every variant is wired to [onDismissRequest].
 */
class DyTipDialogButtons(
    private val shardOrdinal: Int,
    private val onDismissRequest: () -> Unit,
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changedMask: Int) {
        // Low two bits equal to 2 mean no argument changed and recomposition is not forced; when
        // the composer is also skipping, the previous output is kept and nothing below runs.
        if ((changedMask and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Ordinals outside 0 to 19, negative ones included, fall through to the last IconButton.
        when (shardOrdinal) {
            0 -> CardKt.TextButton(rememberShard(composer, 811317225, 9), null, false, null, null, null, `ComposableSingletons$YYComponentKt`.lambda_2, composer, 805306368, 510)
            1 -> MathKt.ConfirmButton(null, false, onDismissRequest, composer, 0, 3)
            2 -> MathKt.DismissButton(null, rememberShard(composer, 543107112, 2), composer, 0)
            3 -> CardKt.IconButton(rememberShard(composer, -2027237518, 6), null, false, null, `ComposableSingletons$PlaylistSelectionPageKt`.lambda_1, composer, 196608, 30)
            4 -> CardKt.TextButton(onDismissRequest, null, false, null, null, null, `ComposableSingletons$DownloadSettingDialogKt`.lambda_2, composer, 805306368, 510)
            5 -> MathKt.DismissButton(null, rememberShard(composer, 347508667, 10), composer, 0)
            6 -> MathKt.DismissButton(null, rememberShard(composer, -651802482, 16), composer, 0)
            7 -> {
                // Variants 7 and 8 read the small shape from LocalShapes, while 12 and 13 keep the
                // button's default shape.
                val small = composer.consume(LocalShapes).small
                CardKt.Button(onDismissRequest, null, false, small, null, null, null, null, `ComposableSingletons$NotificationPermissionDialogKt`.lambda_1, composer, 805306368, 502)
            }
            8 -> {
                val small = composer.consume(LocalShapes).small
                CardKt.OutlinedButton(onDismissRequest, null, false, small, null, null, null, `ComposableSingletons$NotificationPermissionDialogKt`.lambda_2, composer, 805306368, 502)
            }
            9 -> CardKt.IconButton(rememberShard(composer, -2132489280, 19), null, false, null, `ComposableSingletons$FormatPageKt`.lambda_2, composer, 196608, 30)
            10 -> MathKt.DismissButton(null, rememberShard(composer, -1123180957, 20), composer, 0)
            11 -> MathKt.DismissButton(null, rememberShard(composer, 2057790153, 21), composer, 0)
            12 -> CardKt.Button(onDismissRequest, null, false, null, null, null, null, null, `ComposableSingletons$FormatPageKt`.lambda_15, composer, 805306368, 510)
            13 -> CardKt.OutlinedButton(onDismissRequest, null, false, null, null, null, null, `ComposableSingletons$FormatPageKt`.lambda_16, composer, 805306368, 510)
            14 -> MathKt.DismissButton(null, rememberShard(composer, -1776743575, 22), composer, 0)
            15 -> MathKt.DismissButton(null, rememberShard(composer, -1649002398, 23), composer, 0)
            16 -> CardKt.TextButton(onDismissRequest, null, false, null, null, null, `ComposableSingletons$FormatSettingDialogsKt`.lambda_21, composer, 805306368, 510)
            17 -> CardKt.TextButton(onDismissRequest, null, false, null, null, null, `ComposableSingletons$FormatSettingDialogsKt`.lambda_33, composer, 805306368, 510)
            18 -> {
                val callback = rememberShard(composer, -212416642, 26)
                val iconContent = `ComposableSingletons$UrlRecordsPageKt`.lambda_1
                IconButtonKt.IconButton(24576, composer, null, callback, false, iconContent)
            }
            19 -> MathKt.DismissButton(null, rememberShard(composer, -1447538304, 27), composer, 0)
            else -> CardKt.IconButton(rememberShard(composer, -356292362, 29), null, false, null, `ComposableSingletons$FolderPlaylistDetailPageKt`.lambda_1, composer, 196608, 30)
        }
    }

    /**
     * Remembers a [DyLambdaShard] for [onDismissRequest] inside a replace group keyed by [groupKey],
     * recreating it when the callback changes.
     */
    private fun rememberShard(composer: Composer, groupKey: Int, ordinal: Int): () -> Unit {
        // Each call site passes its own key, so shards remembered by different branches never
        // share a slot.
        composer.startReplaceGroup(groupKey)
        // changed() runs on every pass, before rememberedValue(), so the slot order inside the
        // group stays the same whether or not a new shard is built.
        val isChanged = composer.changed(onDismissRequest)
        var shard = composer.rememberedValue()
        // Composer.Empty marks the first composition of this group; a changed callback also forces
        // a new shard so it never calls a stale onDismissRequest.
        if (isChanged || shard === Composer.Empty) {
            shard = DyLambdaShard(shardOrdinal = ordinal, callback = onDismissRequest)
            composer.updateRememberedValue(shard)
        }
        @Suppress("UNCHECKED_CAST")
        val callback = shard as () -> Unit
        // Must pair with startReplaceGroup on every path; an early return above this line would
        // leave the group unbalanced.
        composer.endReplaceGroup()
        return callback
    }
}
