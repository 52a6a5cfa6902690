/*
 * Flips the folder screen's select mode as a click callback. It reads the current Boolean from the
 * shared state and asks the view model to store the opposite.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.MutableState
import com.welrobex.app.videodownloader.model.FolderViewModel

/**
 * Both ids call updateSelectState with the inverse of the current isSelectMode value.
 * isSelectMode is only read here, never written.
 */
public class ToggleSelectMode : () -> Any? {
  public val classId: Int

  public val viewModel: FolderViewModel

  public val isSelectMode: MutableState<Boolean>

  public constructor(viewModel: FolderViewModel, isSelectMode: MutableState<Boolean>,
      classId: Int) : super() {
    this.classId = classId
    this.viewModel = viewModel
    this.isSelectMode = isSelectMode
  }

  /**
   * Returns Unit typed as Any so the object fits () -> Any? and can be passed as a click lambda.
   */
  public override operator fun invoke(): Any {
    when (classId) {
      0 -> {
        // Example: when isSelectMode holds true, updateSelectState receives false.
        val selected = !isSelectMode.value
        viewModel.updateSelectState(selected)
        return Unit
      }

      else -> {
        val selected = !isSelectMode.value
        viewModel.updateSelectState(selected)
        return Unit
      }
    }
  }
}
