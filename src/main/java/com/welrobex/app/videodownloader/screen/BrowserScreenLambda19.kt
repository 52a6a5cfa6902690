package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.room.Room
import coil.util.DrawableUtils
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.ScreenListeners

// Recomposition callback: variant 0 redraws the browser screen, variant 1 the download screen.
class BrowserScreenLambda19 : Function2<Any?, Any?, Any?> {
    private val listeners: ScreenListeners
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

    /**
     * This has the same parameter types as the first constructor in a different order. The
     * argument order alone selects the download screen instead of the browser screen.
     */
    constructor(modelData: ModelData, listeners: ScreenListeners, modifier: Modifier, variant: Int) {
        this.modelData = modelData
        this.listeners = listeners
        this.modifier = modifier
        this.classId = 1
    }

    /**
     * p1 must be a Composer. p2 is never read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (this.classId) {
            0 -> {
                // Both branches pass the constant 1 and never use stored changed flags.
                // HttpBarIcon's callback differs: it ORs its captured flags with 1.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
                DrawableUtils.BrowserScreen(updateChangedFlags, composer, this.modifier, this.modelData, this.listeners)
                return Unit
            }
            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
                Room.DownloadScreen(updateChangedFlags, composer, this.modifier, this.modelData, this.listeners)
                return Unit
            }
        }
    }
}
