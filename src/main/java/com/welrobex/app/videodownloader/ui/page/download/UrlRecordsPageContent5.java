/*
 * Provides several small composable bodies through one two-argument function: the constructor
 * stores a selector and a single payload, and invoke switches on the selector to decide how the
 * payload is cast and what is drawn. Every branch first checks the changed flags against the
 * composer's skipping state, and otherwise reads string resources plus the theme's typography or
 * color scheme from composition locals before emitting text. Selectors 0, 1 and any unlisted value
 * draw bold 18sp titles, 2 draws a destination label, 3 draws an input hint, and 4 builds a column
 * holding a message and a flow row.
 */
package com.welrobex.app.videodownloader.ui.page.download;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import com.welrobex.app.dydownloader.component.shim.Shims.Updater;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import com.welrobex.app.dydownloader.component.shim.Shims.CompositeKeyHash;
import com.welrobex.app.dydownloader.component.shim.Shims.SizeKt;
import com.welrobex.app.dydownloader.component.shim.Shims.TextKt;
import com.welrobex.app.dydownloader.component.shim.Shims.ComposableLambdaKt;
import androidx.compose.material3.TypographyKt;
import com.welrobex.app.dydownloader.navigation.TopLevelDestination;
import com.welrobex.app.videodownloader.R;
import com.welrobex.app.videodownloader.SettingActivityOnCreate1Lambda;
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is one composable body chosen by classId; the caller must pair the selector with a
 * payload of the matching type.
 */
public final class UrlRecordsPageContent5 implements Function2 {
    /**
     * Branch selector for invoke: 0 to 4 pick their own cases, and every other value, negatives
     * included, falls through to the playlist item count.
     */
    public final int classId;
    /**
     * Payload whose runtime type depends on classId: a RecordType for 0, a List for 1, a
     * TopLevelDestination for 2, a MutableState of Boolean for 3, a Set for 4 and a State holding
     * a List otherwise; a mismatched pair fails with ClassCastException inside invoke.
     */
    public final Object recordType;

    public UrlRecordsPageContent5(int classId, Object recordType) {
        this.classId = classId;
        this.recordType = recordType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // When the low two bits of the changed flags equal 2 and the composer reports
                // skipping, nothing is re-emitted and the previously composed content is kept.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl1 = (ComposerImpl) composer;
                    int titleId;
                    // Compared by identity with HISTORY, so every other value, including null,
                    // falls to the favorite title.
                    if (this.recordType == UrlRecordsUtil.RecordType.HISTORY) {
                        // The two branches open replace groups with different keys, so switching
                        // between history and favorite replaces the group's slots instead of
                        // reusing them.
                        composerImpl1.startReplaceGroup(-212428530);
                        titleId = R.string.title_history;
                    } else {
                        composerImpl1.startReplaceGroup(-212427083);
                        titleId = R.string.title_favorite;
                    }
                    String stringResource = StringResources_androidKt.stringResource(titleId, composerImpl1, 0);
                    // Closes whichever group was opened above; it has to follow the stringResource
                    // call so that the resource lookup is recorded inside that group.
                    composerImpl1.endReplaceGroup();
                    Typography typography = composerImpl1.consume(TypographyKt.getLocalTypography());
                    TextKt.Text__4IGK_g(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.copy_p1EtxEg$default(typography.getTitleMedium(), 0L, TextUnitKt.getSp(18),
                                    FontWeight.Companion.getBold(), null, 0L, 0L, null, null, 16777209),
                            composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ComposerImpl composerImpl2;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // Read on every composition, so the title follows the list's current size when
                    // this body runs again.
                    List list = (List) this.recordType;
                    ComposerImpl composerImpl21 = (ComposerImpl) composer2;
                    String stringResource2;
                    // An empty selection shows the plain download-playlist title; otherwise the
                    // count is formatted in, so three selected items pass 3 to the
                    // selected_item_count format string.
                    if (list.isEmpty()) {
                        composerImpl21.startReplaceGroup(-2027252021);
                        stringResource2 = StringResources_androidKt.stringResource(R.string.download_playlist, composerImpl21, 0);
                        composerImpl21.endReplaceGroup();
                    } else {
                        composerImpl21.startReplaceGroup(-2027247274);
                        // String.format uses the default locale and expects the resource to
                        // contain a placeholder that accepts an integer.
                        stringResource2 = String.format(
                                StringResources_androidKt.stringResource(R.string.selected_item_count, composerImpl21, 0),
                                Integer.valueOf(list.size()));
                        composerImpl21.endReplaceGroup();
                    }
                    Typography typography1 = composerImpl21.consume(TypographyKt.getLocalTypography());
                    TextKt.Text__4IGK_g(stringResource2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.copy_p1EtxEg$default(typography1.getTitleMedium(), 0L, TextUnitKt.getSp(18),
                                    FontWeight.Companion.getBold(), null, 0L, 0L, null, null, 16777209),
                            composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ComposerImpl composerImpl3;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // The label comes from the destination's icon text resource, and the default
                    // style applies because no TextStyle is passed.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(
                            ((TopLevelDestination) this.recordType).getIconTextId(), composer3, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ComposerImpl composerImpl4;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl4 = (ComposerImpl) composer4).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl41 = (ComposerImpl) composer4;
                    composerImpl41.startReplaceGroup(-1915792815);
                    // The same state is read twice below, once for the text and once for its
                    // color, so both follow a single Boolean.
                    State invalidState = (MutableState) this.recordType;
                    String stringResource3 = ((Boolean) invalidState.getValue()).booleanValue()
                            ? StringResources_androidKt.stringResource(R.string.invalid_input, composerImpl41, 0) : "";
                    composerImpl41.endReplaceGroup();
                    TextStyle bodySmall = composerImpl41.consume(TypographyKt.getLocalTypography()).getBodySmall();
                    long error;
                    // The color is taken from the current color scheme: the error color while the
                    // input is flagged invalid, and onSurfaceVariant otherwise.
                    if (((Boolean) invalidState.getValue()).booleanValue()) {
                        composerImpl41.startReplaceGroup(-1915785189);
                        error = TextStyles.error(composerImpl41.consume(ColorSchemeKt.getLocalColorScheme()));
                        composerImpl41.endReplaceGroup();
                    } else {
                        composerImpl41.startReplaceGroup(-1915782970);
                        error = TextStyles.onSurfaceVariant(composerImpl41.consume(ColorSchemeKt.getLocalColorScheme()));
                        composerImpl41.endReplaceGroup();
                    }
                    TextKt.Text__4IGK_g(stringResource3, null, error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            bodySmall, composerImpl41, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ComposerImpl composerImpl5;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl5 = (ComposerImpl) composer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    // Column with the language update message followed by the language choices
                    Modifier.Companion companion = Modifier.Companion;
                    // Items are stacked from the top and aligned to the start edge; this policy is
                    // attached to the node created below.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer5, 0);
                    ComposerImpl composerImpl51 = (ComposerImpl) composer5;
                    int compoundKeyHash = composerImpl51.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl51.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer5, companion);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Node setup order matters: open a reusable node, create it on first insertion
                    // or reuse the existing one, then push the measure policy, locals, key hash
                    // and modifier before any child is emitted.
                    composerImpl51.startReusableNode();
                    if (composerImpl51.getInserting()) {
                        composerImpl51.createNode(constructor);
                    } else {
                        composerImpl51.useNode();
                    }
                    Updater.set_impl(composer5, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(composer5, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only when the node is new or the
                    // remembered hash differs, which avoids an update on every recomposition.
                    if (composerImpl51.getInserting()
                            || !Intrinsics.areEqual(composerImpl51.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        CompositeKeyHash.update(compoundKeyHash, composerImpl51, compoundKeyHash,
                                setCompositeKeyHash);
                    }
                    Updater.set_impl(composer5, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The Text, Spacer, FlowRow and Spacer emitted between startReusableNode and
                    // endNode become this column's children, in that order.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.update_language_msg, composer5, 0),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, 24), composer5, 0);
                    // Items in the flow row are spaced 20 apart along the main axis and 12 apart
                    // across rows.
                    FlowLayoutKt.FlowRow(null, new Arrangement$SpacedAligned(20), new Arrangement$SpacedAligned(12),
                            0, 0, null,
                            ComposableLambdaKt.rememberComposableLambda(-1168067728,
                                    new SettingActivityOnCreate1Lambda(8, (Set) this.recordType), composer5),
                            composer5, 1573296);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, 8), composer5, 0);
                    // Closes the node opened by startReusableNode; every child must be emitted
                    // before this call.
                    composerImpl51.endNode();
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                ComposerImpl composerImpl6;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl6 = (ComposerImpl) composer6).getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    // Reading the State value during composition ties this text to that state, so
                    // a list of five items formats as 5 and a later size change recomposes the
                    // count.
                    String stringResource5 = String.format(
                            StringResources_androidKt.stringResource(R.string.playlist_item_count, composer6, 0),
                            Integer.valueOf(((List) ((State) this.recordType).getValue()).size()));
                    Typography typography3 = ((ComposerImpl) composer6).consume(TypographyKt.getLocalTypography());
                    // Uses the same bold 18sp titleMedium style as the history and selection
                    // titles, so these headers match in appearance.
                    TextKt.Text__4IGK_g(stringResource5, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.copy_p1EtxEg$default(typography3.getTitleMedium(), 0L, TextUnitKt.getSp(18),
                                    FontWeight.Companion.getBold(), null, 0L, 0L, null, null, 16777209),
                            composer6, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
