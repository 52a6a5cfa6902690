/*
 * Builds FolderViewModel or DownloadViewModel, choosing by which of two repository types the
 * factory was constructed with.
 */
package com.welrobex.app.videodownloader.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrobex.app.videodownloader.room.DownloadRepository
import com.welrobex.app.videodownloader.room.FolderRepository

/**
 * Private, so repository is only ever a FolderRepository or DownloadRepository, as given by the
 * two public constructors.
 */
class FolderViewModelFactory private constructor(val repository: Any) : ViewModelProvider.Factory {
    constructor(repository: FolderRepository) : this(repository as Any)

    constructor(repository: DownloadRepository) : this(repository as Any)

    // The repository type decides which view model this factory builds
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A FolderRepository factory throws for any class but FolderViewModel.
        if (repository is FolderRepository) {
            if (modelClass.isAssignableFrom(FolderViewModel::class.java)) {
                return FolderViewModel(repository) as T
            }
            throw IllegalArgumentException("FolderViewModelFactory: Unknown ViewModel class")
        }
        // Reaching here means repository is a DownloadRepository, so this cast holds.
        if (modelClass.isAssignableFrom(DownloadViewModel::class.java)) {
            return DownloadViewModel(repository as DownloadRepository) as T
        }
        throw IllegalArgumentException("DownloadViewModelFactory: Unknown ViewModel class")
    }
}
