/*
 * Supplies one of the activity's view-model values through a no-argument function, chosen by
 * classId. Ids 0 and 5 return the default factory. Ids 1, 3, 6 and 8 return the view-model store.
 * Ids 2, 4 and 7, and any other id, return the default creation extras.
 */
package com.welrobex.app.videodownloader

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultLambda(private val viewModels: MainActivity, private val classId: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any{
        // Each call reads the property from the activity again rather than returning a value
        // captured at construction.
        when (classId) {
            0 -> {
                return viewModels.defaultViewModelProviderFactory
            }
            1 -> {
                return viewModels.viewModelStore
            }
            2 -> {
                return viewModels.defaultViewModelCreationExtras
            }
            3 -> {
                return viewModels.viewModelStore
            }
            4 -> {
                return viewModels.defaultViewModelCreationExtras
            }
            5 -> {
                return viewModels.defaultViewModelProviderFactory
            }
            6 -> {
                return viewModels.viewModelStore
            }
            7 -> {
                return viewModels.defaultViewModelCreationExtras
            }
            8 -> {
                return viewModels.viewModelStore
            }
            else -> {
                return viewModels.defaultViewModelCreationExtras
            }
        }
    }
}
