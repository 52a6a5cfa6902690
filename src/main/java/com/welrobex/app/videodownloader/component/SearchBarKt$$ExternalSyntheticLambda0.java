/*
 * One Function2 class re-runs one of seven composables each time the Compose runtime calls it with
 * a Composer and a changed value. Each instance is tied to one target by lambdaId, fixed at
 * construction, and carries up to four captured arguments in firstArg to fourthArg. invoke casts
 * those arguments to the types the chosen composable needs and passes them in a per-case order.
 * The five-argument constructor always selects case 3, which calls NewHomeScreen; the six-argument
 * one takes lambdaId from the caller.
 */
package com.welrobex.app.videodownloader.component;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welrobex.app.videodownloader.screen.DownloadDialogKt;
import com.welrobex.app.videodownloader.screen.FolderScreenKt;
import com.welrobex.app.videodownloader.screen.NewHomeScreenKt;
import com.welrobex.app.videodownloader.ui.page.download.FormatPagesKt;
import com.welrobex.app.videodownloader.ui.page.folder.FolderPlaylistDetailPagesKt;

import com.welrobex.app.videodownloader.ModelData;
import com.welrobex.app.videodownloader.ScreenListeners;
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState;
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup;
import com.welrobex.app.videodownloader.room.FolderVideo;
import com.welrobex.app.videodownloader.utils.VideoInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

import com.welrobex.app.videodownloader.FolderScreenListener;

// Recomposition callbacks for several composables, selected by lambdaId
public final /* synthetic */ class SearchBarKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Values 0 to 6 pick a specific composable; any other value, including negatives, falls to the
     * default FolderPlaylistDetailPage branch.
     */
    public final /* synthetic */ int lambdaId;
    public final /* synthetic */ Object firstArg;
    public final /* synthetic */ Object secondArg;
    public final /* synthetic */ Object fourthArg;
    public final /* synthetic */ Object thirdArg;

    /**
     * Pins lambdaId to 3 and puts the listeners in thirdArg and the callback in fourthArg, the
     * slots case 3 reads them from; swapping the slots would make the casts there throw
     * ClassCastException.
     */
    public SearchBarKt$$ExternalSyntheticLambda0(Modifier modifier, ModelData data, Function1 function,
            ScreenListeners listeners, int changed) {
        this.lambdaId = 3;
        this.firstArg = modifier;
        this.secondArg = data;
        this.fourthArg = function;
        this.thirdArg = listeners;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The constant passed to updateChangedFlags differs by case, and its result is
                // forwarded as the composable's changed argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3079);
                String str = (String) this.thirdArg;
                Function1 callback = (Function1) this.fourthArg;
                // Slot order is not argument order here: secondArg and thirdArg are both cast to
                // String, so mixing them up would not fail a cast but would pass the wrong text.
                SearchBarCalls.SealSearchBar((Modifier) this.firstArg, (String) this.secondArg, str, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DownloadViewModelSheetState sheetState = (DownloadViewModelSheetState) this.thirdArg;
                Function1 callback = (Function1) this.fourthArg;
                // firstArg is cast to Modifier.Companion rather than Modifier, so a modifier chain
                // stored by the caller would fail this cast.
                DownloadDialogKt.DownloadDialog((Modifier.Companion) this.firstArg, (SheetState) this.secondArg, sheetState, callback, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FolderVideo folderVideo = (FolderVideo) this.thirdArg;
                FolderScreenListener realBackend = (FolderScreenListener) this.fourthArg;
                // firstArg and secondArg are both Function0, so their slot order alone decides
                // which action the card receives.
                FolderScreenKt.VideoCoverCard((Function0) this.firstArg, (Function0) this.secondArg, folderVideo, realBackend, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ModelData modelData = (ModelData) this.secondArg;
                ScreenListeners screenListeners = (ScreenListeners) this.thirdArg;
                Function1 callback = (Function1) this.fourthArg;
                // The callback is passed before the listeners, the reverse of the order they sit
                // in thirdArg and fourthArg.
                NewHomeScreenKt.NewHomeScreen((Modifier) this.firstArg, modelData, callback, screenListeners, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function3 callback = (Function3) this.thirdArg;
                Function0 action = (Function0) this.fourthArg;
                FormatPagesKt.FormatPage((Modifier) this.firstArg, (VideoInfo) this.secondArg, callback, action, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3527);
                Function0 firstAction = (Function0) this.thirdArg;
                Function0 secondAction = (Function0) this.fourthArg;
                FormatPagesKt.VideoSelectionSlider((Modifier) this.firstArg, (RangeSliderState) this.secondArg, firstAction, secondAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3079);
                ClosedFloatingPointRange range = (ClosedFloatingPointRange) this.thirdArg;
                Function1 callback = (Function1) this.fourthArg;
                // secondArg and thirdArg are both ClosedFloatingPointRange, so their slot order
                // sets which range the dialog gets in each position.
                FormatPagesKt.VideoClipDialog((Function0) this.firstArg, (ClosedFloatingPointRange) this.secondArg, range, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike the other cases, firstArg holds ModelData rather than a Modifier or an
                // action, and secondArg holds the playlist group.
                ModelData modelData = (ModelData) this.firstArg;
                ScreenListeners screenListeners = (ScreenListeners) this.thirdArg;
                Function0 action = (Function0) this.fourthArg;
                FolderPlaylistDetailPagesKt.FolderPlaylistDetailPage(modelData, (FolderPlaylistGroup) this.secondArg, screenListeners, action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the slots in the order given; the caller chooses lambdaId and must fill each slot
     * with the type its case casts to, or invoke throws ClassCastException.
     */
    public SearchBarKt$$ExternalSyntheticLambda0(Object first, Object second, Object third, Object fourth, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }
}
