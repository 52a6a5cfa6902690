package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.MutableState
import com.welrobex.app.videodownloader.model.FolderViewModel

/**
 * Both ids call updateSelectState with the inverse of the current f1 value. f1 is only read here,
 * never written.
 */
public class FolderScreenLambda6 : () -> Any? {
  public val `$r8$classId`: Int

  public val f0: FolderViewModel

  public val f1: MutableState<Boolean>

  public constructor(`$viewModel`: FolderViewModel, `$isSelectMode`: MutableState<Boolean>,
      `$r8$classId`: Int) : super() {
    this.`$r8$classId` = `$r8$classId`
    f0 = `$viewModel`
    f1 = `$isSelectMode`
  }

  public override operator fun invoke(): Any {
    when (`$r8$classId`) {
      0 -> {
        val selected = !f1.value
        f0.updateSelectState(selected)
        return Unit
      }

      else -> {
        val selected = !f1.value
        f0.updateSelectState(selected)
        return Unit
      }
    }
  }
}
