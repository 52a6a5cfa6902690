/*
 * Holds one shared composable lambda, built once at class load from CloseIconContent.INSTANCE.
 */
package com.welrobex.app.videodownloader.ui.page.folder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FolderPlaylistDetailPageComposables {
    public static final ComposableLambdaImpl lambda_1;

    static {
        CloseIconContent closeIconContent = CloseIconContent.INSTANCE;
        // The fixed integer key identifies this lambda to the Compose runtime.
        lambda_1 = new ComposableLambdaImpl(1557761544, false, closeIconContent);
    }
}
