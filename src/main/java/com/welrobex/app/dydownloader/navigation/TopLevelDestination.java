/*
 * Holds one bottom-navigation entry as an immutable value: a route string, icons for the selected
 * and unselected states, and an int text id. equals, hashCode and toString are all built from
 * these same four fields, so two entries with equal fields act as one key in hash-based
 * collections.
 */
package com.welrobex.app.dydownloader.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

// 底部导航描述器
public final class TopLevelDestination {

    // 路由
    public final String route;

    // 选中图标
    public final ImageVector selectedIcon;

    // 非选择图标
    public final ImageVector unselectedIcon;

    // 图标提示文本字符
    public final int iconTextId;

    /**
     * Stores the arguments without checks; route and both icons must be non-null, because equals
     * and hashCode call methods on them.
     */
    public TopLevelDestination(String route, ImageVector selectedIcon, ImageVector unselectedIcon, int iconTextId) {
        this.route = route;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.iconTextId = iconTextId;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof TopLevelDestination) {
                TopLevelDestination destination = (TopLevelDestination)other;
                // All four fields must match; a null or non-destination argument fails instanceof
                // and falls through to false.
                if (route.equals(destination.route) && selectedIcon.equals(destination.selectedIcon) && unselectedIcon.equals(destination.unselectedIcon) && iconTextId == destination.iconTextId) {
                    return true;
                }
            }

            return false;
        }
    }


    @Override
    public final String toString() {
        // 格式化输出
        StringBuilder obj = new StringBuilder();
        obj.append("TopLevelDestination(route=").append(this.route).append(", selectedIcon=");
        obj.append(this.selectedIcon).append(", unselectedIcon=").append(this.unselectedIcon);
        obj.append(", iconTextId=");
        return obj.append(this.iconTextId).append(")").toString();
    }


    @Override
    public final int hashCode() {
        // 利用当前对象计算hashcode
        int routeHash = route.hashCode() * 31;
        int selectedHash = (routeHash + selectedIcon.hashCode()) * 31;
        int unSelectedHash = (selectedHash + unselectedIcon.hashCode()) * 31;
        return unSelectedHash + Integer.hashCode(iconTextId);
    }
}
