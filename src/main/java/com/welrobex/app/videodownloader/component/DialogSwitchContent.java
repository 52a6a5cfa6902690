/*
 * Draws the Switch of a dialog switch row as a composable block. The value, change callback and
 * thumb content are captured at construction. invoke either skips or composes a Switch whose
 * modifier clears the switch's own semantics. The semantics block lives in the composer's
 * remembered slots inside a replace group, so every pass hands Switch an equal modifier.
 * DialogSwitchItem builds one instance per composition, with a null thumb, and calls it directly.
 */
package com.welrobex.app.videodownloader.component;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.room.TransactorLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content block that draws the Switch from the captured value, callback and thumb.
 */
public final class DialogSwitchContent implements Function2 {
    /**
     * Captured once and read on every invoke. A new value needs a new instance, which
     * DialogSwitchItem builds each time it composes.
     */
    public final /* synthetic */ Function1 $onValueChange;
    public final /* synthetic */ Function2 $thumbContent;
    public final /* synthetic */ boolean $value;

    public DialogSwitchContent(boolean value, Function1 onValueChange, Function2 thumbContent) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$thumbContent = thumbContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer is cast to ComposerImpl in both branches, so this block works only with the
        // runtime's own composer class.
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 while skipping means nothing changed, so the Switch is not drawn
        // again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Reached on the first composition, whenever the flags allow that an input changed, or
            // whenever the composer is not skipping.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Remembered semantics block that clears the switch's own semantics
            composerImpl.startReplaceGroup(286262489);
            // rememberedValue returns Composer.Companion.getEmpty() the first time this slot is
            // read; the test below relies on that marker.
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block is created on the first composition only. Later passes reuse the
            // same instance, so the modifier built from it stays equal.
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new TransactorLambda(8);
                // Writes into the slot that rememberedValue just read. The read and the write must
                // stay in this order and inside the same group.
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            // This closes the replace group opened above, and the start and end calls have to pair
            // before anything else is composed.
            composerImpl.endReplaceGroup();
            // Clearing drops the Switch's own semantics, leaving only what the remembered block
            // sets.
            Modifier clearAndSetSemantics = SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, semanticsProperties);
            // 112 sets bits 4 to 6, so the last three arguments take their defaults.
            SwitchKt.Switch(this.$value, this.$onValueChange, clearAndSetSemantics, this.$thumbContent, false, null, null, composerImpl, 0, 112);
        }
        // Both branches end here, so the caller gets Unit whether the Switch was skipped or drawn.
        return Unit.INSTANCE;
    }
}
