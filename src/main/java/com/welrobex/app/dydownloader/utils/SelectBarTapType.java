package com.welrobex.app.dydownloader.utils;

// 批量操作类型
public enum SelectBarTapType {
    // 下载操作
    DOWNLOAD,
    // 删除操作
    DELETE
}
