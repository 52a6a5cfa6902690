/*
 * Turns a small integer id into one fixed action on a BrowserViewModel. Ids 1 and 2 close and open
 * the favorite dialog, and any other id posts RecordAction.Hide.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.model.BrowserViewModel.RecordAction

internal class TopScreenActionLambda(
  private val model: BrowserViewModel,
  private val id: Int,
) : Function0<Unit> {
  override fun invoke() {
    when (id) {
      0 -> this.model.postAction(RecordAction.Hide)
      1 -> this.model._showFavoriteDialog.value = false
      2 -> this.model._showFavoriteDialog.value = true
      else -> this.model.postAction(RecordAction.Hide)
    }
  }
}
