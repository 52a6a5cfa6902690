/*
 * Re-exposes FolderPlaylistDetailPageComposables.lambda_1 under this object's name, read afresh on
 * each access; the file-level suppressions silence the compiler's visibility checks on that
 * reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package com.welrobex.app.videodownloader.ui.page.folder

// The playlist detail page's close icon under the name the dialogs use.
@Suppress("ClassName")
object `ComposableSingletons$FolderPlaylistDetailPageKt` {
    val lambda_1 get() = FolderPlaylistDetailPageComposables.lambda_1
}
