/*
 * Passes playlist inserts straight through to the wrapped FolderVideoDao.
 */
package com.welrobex.app.videodownloader.room

class FolderRepository(val dao: FolderVideoDao) {
    suspend fun insert(playlist: FolderPlaylist) = dao.insert(playlist)
}
