package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.room.FolderPlaylistGroup

// The playlist card's menu under its decompiled name: MainActivityListenerLambda's id 5.
fun MainActivityExternalSyntheticLambda8(listener: FolderScreenListener, group: FolderPlaylistGroup, classId: Int): (String) -> Unit {
    val menu = MainActivityListenerLambda(listener, group, classId)
    return { menu(it) }
}
