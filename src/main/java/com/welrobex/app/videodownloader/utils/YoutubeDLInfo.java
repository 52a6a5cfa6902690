/*
 * Declares no members, so it serves only as a type.
 */
package com.welrobex.app.videodownloader.utils;

public interface YoutubeDLInfo {
}
