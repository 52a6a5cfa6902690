package com.welrobex.app.dydownloader.utils;

// 自定义AlertDialog组件之间回调通知规范
public interface DyAlertDialogListener {
    // 确定按键操作通知的接口
    void okButtonHandle();

    // 取消按键操作通知的接口
    default void cancelButtonHandle() {
    }

    // 移除操作通知的接口
    default void dismissHandle() {
    }
}
