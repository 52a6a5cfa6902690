/*
 * Five menu action constants with no fields or methods of their own.
 */
package com.welrobex.app.videodownloader.screen;

public enum WebMenuType {
    COPY,
    FAVORITE,
    HISTORY,
    ADD_FAVORITE,
    SHARE
}
