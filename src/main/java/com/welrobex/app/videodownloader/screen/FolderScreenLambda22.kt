package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.welrobex.app.videodownloader.model.FolderViewModel
import okhttp3.internal.concurrent.TaskRunner

/**
 * Restart lambda that recomposes showMediaList (variant 0) or ClickableTextAction (any other
 * variant). The trailing Int in both constructors is the changed mask, not data.
 */
internal class FolderScreenLambda22(private val variant: Int,
                                    private val first: Any?,
                                    private val flag: Boolean,
                                    private val second: Any?,
                                    private val third: Any?,
                                    private val changed: Int
): Function2<Any?, Any?, Any?> {


    /**
     * Stores list as second and backend as third; invoke reads them back in that order.
     */
    constructor(model: FolderViewModel,
                flag: Boolean,
                list: List<*>, backend: TaskRunner.RealBackend, seletedList: Int) : this(0, model, flag, list, backend, seletedList)

    /**
     * Stores title as first, modifier as second and onClick as third, matching the casts in the
     * else branch.
     */
    constructor( flag: Boolean,
                 title: String,
                 modifier:Modifier.Companion,
                 onClick:() -> Unit,
                 watchList: Int) : this(1, title, flag, modifier, onClick, watchList)


    override fun invoke(p1: Any?, p2: Any?): Any? {

        when (variant){
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                val model = this.first as FolderViewModel
                val backend = this.third as TaskRunner.RealBackend
                val list = this.second as List<*>
                val flag = this.flag
                p2.toInt()
                // Bit 0 forces the callee to recompose on restart.
                val updateChangedFlags = updateChangedFlags(this.changed or 1)
                showMediaList(model, flag, list, backend, composer, updateChangedFlags)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                val description = first as String
                val model = this.second as Modifier.Companion
                val onClick = this.third as () -> Unit
                p2.javaClass
                val updateChangedFlags = updateChangedFlags(this.changed or 1)
                ClickableTextAction(flag, description, model, onClick, composer, updateChangedFlags)
            }
        }
        return Unit
    }
}
