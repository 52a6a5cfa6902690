/*
 * A Function2 singleton that takes a composer and a changed mask and draws CloseIcon unless the
 * inputs are unchanged and the composer is skipping. FolderPlaylistDetailPage invokes it with
 * changed 0, so there it always draws.
 */
package com.welrobex.app.videodownloader.ui.page.folder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welrobex.app.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the close button: the ArrowBack icon, labelled with R.string.close.
 */
public final class CloseIconContent implements Function2 {
    /**
     * One shared instance; it keeps no state between calls.
     */
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 mean the inputs are unchanged. Only then, and only while the
        // composer is skipping, is drawing skipped.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // changed 0 here means CloseIcon makes its own skipping decision.
            FolderPlaylistDetailPagesKt.CloseIcon(composer, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
