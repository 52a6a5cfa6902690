/*
 * Defers a full-screen composable call: the modifier, model data and listeners are stored now and
 * passed to either BrowserScreen or DownloadScreen when invoke runs. The two constructors take the
 * same values in a different order, and that order alone decides which screen is drawn.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.ScreenListeners

// Recomposition callback: variant 0 redraws the browser screen, variant 1 the download screen.
class BrowserScreenLambda19 : @Composable () -> Unit {
    private val listeners: ScreenListeners
    /**
     * 0 comes from the modifier-first constructor and selects BrowserScreen; 1 comes from the
     * modelData-first constructor and selects DownloadScreen.
     */
    private val classId: Int
    private val modelData: ModelData
    private val modifier: Modifier

    // The trailing int is ignored; the constructor itself fixes the variant.
    constructor(modifier: Modifier, modelData: ModelData, listeners: ScreenListeners, variant: Int) {
        this.modifier = modifier
        this.modelData = modelData
        this.listeners = listeners
        this.classId = 0
    }

    constructor(modelData: ModelData, listeners: ScreenListeners, modifier: Modifier, variant: Int) {
        this.modelData = modelData
        this.listeners = listeners
        this.modifier = modifier
        this.classId = 1
    }

    @Composable
    override fun invoke() {
        when (this.classId) {
            0 -> {
                BrowserScreen(this.modifier, this.modelData, this.listeners)
                return Unit
            }
            else -> {
                DownloadScreen(this.modifier, this.modelData, this.listeners)
                return Unit
            }
        }
    }
}
