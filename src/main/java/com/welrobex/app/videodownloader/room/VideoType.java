/*
 * Lists three values a video entry can carry: NONE, VIDEO or AUDIO.
 */
package com.welrobex.app.videodownloader.room;

public enum VideoType {
    NONE,
    VIDEO,
    AUDIO
}
