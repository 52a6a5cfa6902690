/*
 * Clamps each drag step into two shared MutableState offsets, multiplying the container sizes by
 * the pointer scope's density to get the pixel limits.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// Moves the dragged element by the drag amount, keeping it inside the scaled bounds
class BrowserScreenDragHandler(
    val node: PointerInputScope,
    val containerWidth: Float,
    val handleWidth: Float,
    val containerHeight: Float,
    val offsetX: MutableState<Float>,
    val offsetY: MutableState<Float>
) : Function2<PointerInputChange, Offset, Unit> {

    override fun invoke(change: PointerInputChange, dragAmount: Offset): Unit {
        // With density 2, containerWidth 360 and handleWidth 56, x stays within 0..608; coerceIn
        // throws if handleWidth exceeds containerWidth.
        offsetX.value =
            (offsetX.value + dragAmount.x).coerceIn(0f, node.density * (containerWidth - handleWidth))
        offsetY.value =
            (offsetY.value + dragAmount.y).coerceIn(0f, node.density * (containerHeight - handleWidth - 85))
    }
}
