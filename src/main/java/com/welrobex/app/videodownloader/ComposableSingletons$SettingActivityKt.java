/*
 * Holds lambda_1, a single ComposableLambdaImpl built once in the static initializer around the
 * shared Text body INSTANCE, so every caller reuses the same object.
 */
package com.welrobex.app.videodownloader;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SettingActivityKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        ComposableSingletons$SettingActivityKt$lambda_1$1 composableSingletons$SettingActivityKt$lambda_1$1 = ComposableSingletons$SettingActivityKt$lambda_1$1.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(-352772743, composableSingletons$SettingActivityKt$lambda_1$1, false);
    }
}
