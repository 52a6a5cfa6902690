/*
 * Holds every argument of one DialogSingleChoiceItem call so the item can be composed again by
 * itself. invoke takes the Composer it is given and calls DialogItemsKt.DialogSingleChoiceItem
 * with the stored modifier, text, selected flag, onClick and flags. The fields are final and set
 * once, so every later call reuses the values from the first.
 */
package com.welrobex.app.videodownloader.component;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback for DialogSingleChoiceItem
public final class DialogSingleChoiceItemRestart implements Function2 {
    /**
     * Public and final; only invoke reads them.
     */
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ String text;
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ Function0 onClick;
    /**
     * Example of the flag update in invoke: a captured changed of 6 becomes 6 | 1 = 7 before
     * updateChangedFlags sees it.
     */
    public final /* synthetic */ int changed;
    /**
     * Passed back unchanged, so a parameter that took its default at the first call takes it
     * again.
     */
    public final /* synthetic */ int defaults;

    /**
     * Captures the DialogSingleChoiceItem arguments so the item can be called again with the same
     * values.
     */
    public DialogSingleChoiceItemRestart(Modifier modifier, String text, boolean selected,
            Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Has the Function2 shape the restart takes: a Composer and a boxed Integer in, Unit out.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are unboxed but ignored. The captured changed flags with bit 0 forced
        // on are used instead, and defaults passes through unchanged.
        DialogItemsKt.DialogSingleChoiceItem(this.modifier, this.text, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Function2 must return an Object, so the shared Unit instance is returned.
        return Unit.INSTANCE;
    }
}
