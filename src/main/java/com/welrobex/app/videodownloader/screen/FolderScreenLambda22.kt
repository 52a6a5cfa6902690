/*
 * Captures a call to showMediaList or to ClickableTextAction as a composable with no parameters.
 * Each secondary constructor fixes the variant and places its arguments into the untyped first,
 * second and third slots, and invoke casts them back in the matching order. Only flag keeps a
 * typed field of its own.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.FolderScreenListener

/**
 * Calls showMediaList (variant 0) or ClickableTextAction (any other
 * variant). The trailing Int in both constructors is the changed mask, not data.
 */
internal class FolderScreenLambda22(private val variant: Int,
                                    private val first: Any?,
                                    private val flag: Boolean,
                                    private val second: Any?,
                                    private val third: Any?,
                                    private val changed: Int
): @Composable () -> Unit {


    /**
     * The model goes into first, the list into second and the listener into third.
     */
    constructor(model: FolderViewModel,
                flag: Boolean,
                list: List<*>, backend: FolderScreenListener, changed: Int) : this(0, model, flag, list, backend, changed)

    /**
     * The title goes into first, the modifier into second and onClick into third. Because the
     * modifier is typed Modifier.Companion, only the bare Modifier object fits, not a chained
     * modifier.
     */
    constructor( flag: Boolean,
                 title: String,
                 modifier:Modifier.Companion,
                 onClick:() -> Unit,
                 changed: Int) : this(1, title, flag, modifier, onClick, changed)


    @Composable
    override fun invoke() {

        when (variant){
            0 -> {
                val model = this.first as FolderViewModel
                val backend = this.third as FolderScreenListener
                // The list is cast only to List<*>, so its element type is never checked here.
                val list = this.second as List<*>
                val updateChangedFlags = updateChangedFlags(this.changed or 1)
                showMediaList(model, flag, list, backend)
                return Unit
            }
            else -> {
                val description = first as String
                val model = this.second as Modifier.Companion
                val onClick = this.third as () -> Unit
                val updateChangedFlags = updateChangedFlags(this.changed or 1)
                ClickableTextAction(flag, description, model, onClick)
            }
        }
        return Unit
    }
}
