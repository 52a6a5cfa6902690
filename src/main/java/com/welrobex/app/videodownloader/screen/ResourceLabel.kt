/*
 * Composable lambda that shows the string resource whose id is held in data as Text. classId is
 * stored but never read.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ResourceLabel(
    private val data: ResourceData,
    private val classId: Int
) : @Composable () -> Unit {
    // Every classId variant renders the same label
    @Composable
    override fun invoke() {
        with(data){
            Text(text = stringResource(id =id))
        }
    }

}
