/*
 * Suspends inside a pointerInput block and turns each drag delta into new values for the
 * caller-owned offsetX and offsetY states. Each value is clamped so an item of size fabSize stays
 * within screenWidth by screenHeight.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp

/**
 * 🔧 手势拖拽处理协程
 * 这个函数是 pointerInput 块的内容，在 pointerInput 块内部以 this 作为作用域调用
 */
internal suspend fun PointerInputScope.detectBrowserDragGestures(
    screenWidth: Dp,
    fabSize: Dp,
    screenHeight: Dp,
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>
) {
    // The upper bound is the screen size minus fabSize, converted to pixels. For example, a 360dp
    // width, a 56dp fab and density 2 give a maximum X of (360 - 56) * 2 = 608px.
    this.detectDragGestures(
        onDrag = { change, dragAmount ->
            change.consume()
            // 保持在屏幕边界内
            offsetX.value = (offsetX.value + dragAmount.x).coerceIn(0f, (screenWidth - fabSize).toPx())
            offsetY.value = (offsetY.value + dragAmount.y).coerceIn(0f, (screenHeight - fabSize).toPx())
        }
    )
}
