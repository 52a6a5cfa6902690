package com.welrobex.app.dydownloader.component.shim;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welrobex.app.videodownloader.utils.UrlRecordsUtil;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The names YYComponentLambda3 and 21 use for the settings area's RateLimitDialog and the browser
 * area's UrlRecordsPage (see PendingShims.kt).
 */
public final class PendingShims {
    private PendingShims() {
    }

    public static final class Dimension {
        public static void RateLimitDialog(Function0 onDismiss, Composer composer, int changed) {
            PendingShimsKt.rateLimitDialog(onDismiss, composer, 0);
        }
    }

    public static final class _Bitmaps {
        public static void UrlRecordsPage(Modifier modifier, UrlRecordsUtil.RecordType type, List records, Function0 onBack, Function0 onClear, Function3 onItem, Composer composer, int changed) {
            PendingShimsKt.urlRecordsPage(modifier, type, records, onBack, onClear, onItem, composer, 0);
        }
    }
}
