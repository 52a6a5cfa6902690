/*
 * Three constants, IMAGE, AUDIO and VIDEO, in that ordinal order.
 */
package com.welrobex.app.videodownloader.screen;

public enum Directory {
    IMAGE,
    AUDIO,
    VIDEO
}
