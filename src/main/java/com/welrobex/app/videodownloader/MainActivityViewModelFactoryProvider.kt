/*
 * Supplies a FolderViewModelFactory from the application's repositories: classId 0 uses the
 * download repository, and every other value uses the folder repository.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.model.FolderViewModelFactory

internal class MainActivityViewModelFactoryProvider(
    private val activity: MainActivity,
    private val classId: Int,
) : Function0<FolderViewModelFactory> {
    override fun invoke(): FolderViewModelFactory {
        return when (classId) {
            // The cast to YYApplication fails if the activity runs under any other Application
            // class.
            0 -> FolderViewModelFactory((activity.application as YYApplication).downloadRepository)
            else -> FolderViewModelFactory((activity.application as YYApplication).folderRepository)
        }
    }
}
