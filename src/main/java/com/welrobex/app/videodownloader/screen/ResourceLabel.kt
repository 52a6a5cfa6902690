package com.welrobex.app.videodownloader.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import kotlin.jvm.functions.Function2

class ResourceLabel(
    private val data: ResourceData,
    private val classId: Int
) : Function2<Composer?, Int, Unit> {
    // Every classId variant renders the same label
    override fun invoke(p1: Composer?, p2: Int) {
        // data.id must be a string resource id, because stringResource looks it up.
        with(data){
            Text(text = stringResource(id =id))
        }
    }

}
