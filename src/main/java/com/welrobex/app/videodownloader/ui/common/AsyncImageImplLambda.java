/*
 * Captures every argument of one AsyncImageImpl call so the Compose runtime can run that call
 * again later. invoke receives a Composer and replays the call with the stored values.
 */
package com.welrobex.app.videodownloader.ui.common;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AsyncImageImplLambda implements Function2 {
    public final String model;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 content;
    public final BiasAlignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final int filterQuality;
    public final boolean clipToBounds;
    /**
     * Change-tracking bits of the captured call, read only by invoke, which adjusts them before
     * passing them on.
     */
    public final int changed;

    public AsyncImageImplLambda(String model, String contentDescription, Modifier modifier, Function1 content, BiasAlignment alignment, ContentScale contentScale, float alpha, int filterQuality, boolean clipToBounds, int changed) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.content = content;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is never read, and only the Composer is used.
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit of the stored mask, then lets the Compose runtime rewrite it. The
        // result becomes the changed argument of the replayed call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AsyncImageImplKt.AsyncImageImpl(this.model, this.contentDescription, this.modifier, this.content, this.alignment, this.contentScale, this.alpha, this.filterQuality, this.clipToBounds, composer, updateChangedFlags);
        // Function2 must return an object, so this returns Kotlin's Unit singleton to mean no
        // result.
        return Unit.INSTANCE;
    }
}
