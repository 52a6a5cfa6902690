package com.welrobex.app.dydownloader.component;

import androidx.compose.ui.graphics.vector.ImageVector;

// 自定义组件操作通知接口
public interface DyTopTextFieldListener {
    // 值发生变化时调用
    void onValueChange(String value);

    // 图标点击事件通知
    void leadingIconTap(String value, ImageVector icon);

    // 输入处理，由外部处理
    void handleInput(String value);

    // 清除操作实现，由外部处理
    void clearInput();
}
