/*
 * A stateless composable body, shared through INSTANCE, that either skips or emits one Text each
 * time the Compose runtime calls it with a Composer and a changed mask.
 */
package com.welrobex.app.videodownloader;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Lambda for Text composable
public final class ComposableSingletons$SettingActivityKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$SettingActivityKt$lambda_1$1 INSTANCE = new ComposableSingletons$SettingActivityKt$lambda_1$1();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of the changed mask equal 2 and the composer reports it
        // may skip; otherwise Text is emitted again, with null or zero for its styling parameters.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g("", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
