package com.welrobex.app.dydownloader.component.shim;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The library and app names ShowUpdateLogContent calls (compiler-facing names of Compose and app
 * functions), each forwarding to the public API or to ShowUpdateLogShims.kt.
 */
public final class Shims {
    private Shims() {
    }

    public static final class ImageKt {
        public static Modifier background_bw27NRU(Modifier modifier, Object color, Shape shape) {
            return ShowUpdateLogShimsKt.background(modifier, color, shape);
        }

        public static Modifier clickable_XHw0xAI$default(Modifier modifier, boolean enabled, Object label, Function0 onClick, int mask) {
            return ShowUpdateLogShimsKt.clickable(modifier, onClick);
        }
    }

    public static final class IconButtonKt {
        public static void IconButton(int changed, Composer composer, Object modifier, Function0 onClick, boolean enabled) {
            ShowUpdateLogShimsKt.recordsIconButton(onClick, composer, 0);
        }
    }

    public static final class ColorKt {
        public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();

        public static Object Color(long value) {
            return ShowUpdateLogShimsKt.color(value);
        }
    }

    public static final class SizeKt {
        public static final Modifier FillWholeMaxSize = ShowUpdateLogShimsKt.fillMaxSize();
        public static final Modifier FillWholeMaxWidth = ShowUpdateLogShimsKt.fillMaxWidth();

        public static Modifier heightIn_VpY3zN4$default(Modifier modifier, float min, float max, int mask) {
            return ShowUpdateLogShimsKt.heightIn(modifier, min, max);
        }

        public static Modifier height_3ABfNKs(Modifier modifier, float height) {
            return ShowUpdateLogShimsKt.height(modifier, height);
        }
    }

    public static final class OffsetKt {
        public static Modifier padding_3ABfNKs(Modifier modifier, float all) {
            return ShowUpdateLogShimsKt.padding(modifier, all);
        }

        public static Modifier padding_VpY3zN4$default(Modifier modifier, float horizontal, float vertical, int mask) {
            return ShowUpdateLogShimsKt.padding(modifier, horizontal, vertical);
        }

        public static Modifier padding_VpY3zN4(Modifier modifier, float horizontal, float vertical) {
            return ShowUpdateLogShimsKt.padding(modifier, horizontal, vertical);
        }

        public static Modifier padding(Modifier modifier, PaddingValues paddings) {
            return ShowUpdateLogShimsKt.padding(modifier, paddings);
        }

        public static void Spacer(Composer composer, Modifier modifier) {
            ShowUpdateLogShimsKt.spacer(modifier, composer, 0);
        }
    }

    public static final class BoxScopeInstance {
        public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

        public Modifier align(Modifier modifier, Alignment alignment) {
            return ShowUpdateLogShimsKt.align(modifier, alignment);
        }
    }

    public static final class ColumnScopeInstance {
        public static final androidx.compose.foundation.layout.ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

        public static Modifier weight$default(Modifier modifier) {
            return ShowUpdateLogShimsKt.weight(modifier, 1f);
        }
    }

    public static final class EnterExitTransitionKt {
        public static androidx.compose.animation.EnterTransition scaleIn_L8ZKh_E$default(Object spec, int mask) {
            return ShowUpdateLogShimsKt.scaleIn();
        }

        public static androidx.compose.animation.ExitTransition scaleOut_L8ZKh_E$default() {
            return ShowUpdateLogShimsKt.scaleOut();
        }
    }

    public static final class ShapesKt {
        public static final CompositionLocal LocalShapes = androidx.compose.material3.ShapesKt.getLocalShapes();
    }

    public static final class ColorSchemeKt {
        public static final CompositionLocal LocalColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
    }

    public static final class TypographyKt {
        public static final CompositionLocal LocalTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
    }

    public static final class ClipKt {
        public static Modifier clip(Modifier modifier, Shape shape) {
            return ShowUpdateLogShimsKt.clip(modifier, shape);
        }
    }

    public static final class RoundedCornerShapeKt {
        public static final Shape CircleShape = ShowUpdateLogShimsKt.circleShape();
    }

    public static final class GridCells {
        public static androidx.compose.foundation.lazy.grid.GridCells Adaptive(float minSize) {
            return ShowUpdateLogShimsKt.adaptive(minSize);
        }
    }

    public static final class SuspendingPointerInputFilterKt {
        public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
            return ShowUpdateLogShimsKt.pointerInput(modifier, key, block);
        }
    }

    public static final class BoxKt {
        public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagate) {
            return ShowUpdateLogShimsKt.boxPolicy(alignment, propagate);
        }
    }

    public static final class ColumnKt {
        public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
            return ShowUpdateLogShimsKt.columnPolicy(arrangement, alignment, composer, 0);
        }
    }

    public static final class RowKt {
        public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
            return ShowUpdateLogShimsKt.rowPolicy(arrangement, alignment, composer, 0);
        }
    }

    public static final class Modifier_jvmKt {
        public static Modifier materializeModifier(Composer composer, Modifier modifier) {
            return ShowUpdateLogShimsKt.materialize(composer, modifier);
        }
    }

    // Writes the node's compound key hash: remembered, then applied to the node.
    public static final class Scale$$ExternalSyntheticOutline0 {
        public static void m(int keyHash, Composer composer, int sameKeyHash, Function2 setKeyHash) {
            composer.updateRememberedValue(keyHash);
            composer.apply(sameKeyHash, setKeyHash);
        }
    }

    public static final class AnchoredGroupPath {
        public static int updateChangedFlags(int flags) {
            return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
        }

        // Updater.set: the value reaches the node only when inserting or when it changed.
        public static void set_impl(Composer composer, Object value, Function2 block) {
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
                composer.updateRememberedValue(value);
                composer.apply(value, block);
            }
        }

        public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
            return SnapshotStateKt.mutableStateOf(value, policy);
        }
    }

    public static final class NeverEqualPolicy {
        public static final SnapshotMutationPolicy INSTANCE$3 = SnapshotStateKt.structuralEqualityPolicy();
    }

    // Ends the current replace group and starts the next one, returning its remembered value.
    public static final class NetworkType$EnumUnboxingLocalUtility {
        public static Object m(Composer composer, boolean isNode, int key) {
            composer.endReplaceGroup();
            composer.startReplaceGroup(key);
            return composer.rememberedValue();
        }
    }

    public static final class PreferenceUtil {
        public static final Object INSTANCE = null;

        public static boolean getBoolean$default(Object self, String key) {
            return ShowUpdateLogShimsKt.preferenceBoolean(key);
        }
    }

    public static final class ThreadMap_jvmKt {
        public static Object rememberComposableLambda(int key, Object block, Composer composer) {
            return block;
        }
    }

    public static final class CardKt {
        public static void Card(Modifier modifier, Shape shape, Object colors, Object elevation, Object content, Composer composer, int changed, int mask) {
            ShowUpdateLogShimsKt.card(modifier, shape, content, composer, 0);
        }

        public static void TextButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, Composer composer, int changed, int mask) {
            ShowUpdateLogShimsKt.textButton(onClick, content, composer, 0);
        }

        public static void IconButton(Function0 onClick, Object modifier, boolean enabled, Object colors, Object content, Composer composer, int changed, int mask) {
            ShowUpdateLogShimsKt.iconButton(onClick, content, composer, 0);
        }

        public static void Button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int mask) {
            ShowUpdateLogShimsKt.button(onClick, shape, content, composer, 0);
        }

        public static void OutlinedButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int mask) {
            ShowUpdateLogShimsKt.outlinedButton(onClick, shape, content, composer, 0);
        }

        public static void HorizontalDivider_9IZ8Weo(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
            ShowUpdateLogShimsKt.divider(composer, 0);
        }
    }

    public static final class TextKt {
        public static void Text__4IGK_g(String text, Modifier modifier, Object color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
            ShowUpdateLogShimsKt.text(text, modifier, color, style, composer, 0);
        }
    }

    public static final class LazyKt__LazyJVMKt {
        public static String stringResource(Composer composer, int id) {
            return ShowUpdateLogShimsKt.string(id, null, composer, 0);
        }

        public static String stringResource(int id, Object[] args, Composer composer) {
            return ShowUpdateLogShimsKt.string(id, args, composer, 0);
        }
    }

    public static final class ResultKt {
        public static void PreferenceItem(String title, String description, ImageVector icon, boolean enabled, Function0 onClick, Composer composer, int changed) {
            ShowUpdateLogShimsKt.preferenceItem(title, description, icon, enabled, onClick, composer, 0);
        }

        public static void LazyColumn(Object modifier, Object state, Object padding, Object reverse, Object arrangement, Object alignment, boolean fling, Function1 content, Composer composer, int changed, int mask) {
            ShowUpdateLogShimsKt.lazyColumn(content, composer, 0);
        }
    }

    public static final class Trace {
        public static void LazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells columns, Modifier modifier, Object state, Object padding, Arrangement.HorizontalOrVertical spacing, Object horizontal, Object fling, boolean userScroll, Function1 content, Composer composer, int changed, int mask) {
            ShowUpdateLogShimsKt.lazyVerticalGrid(columns, modifier, spacing, content, composer, 0);
        }
    }

    public static final class AndroidMenu_androidKt {
        public static void DropdownMenuItem(Object label, Function0 onClick, Object modifier, Object leading, boolean enabled, Object colors, Object padding, Composer composer, int changed, int mask) {
            ShowUpdateLogShimsKt.dropdownMenuItem(label, onClick, composer, 0);
        }
    }

    public static final class Dimension {
        public static ImageVector getSpeed() {
            return ShowUpdateLogShimsKt.speedIcon();
        }
    }

    public static final class UnsignedKt {
        public static ImageVector getDelete() {
            return ShowUpdateLogShimsKt.deleteIcon();
        }

        public static void DownloadDialogContent(Object state, Function1 onAction, Composer composer, int changed) {
            ShowUpdateLogShimsKt.downloadDialogContent(state, onAction, composer, 0);
        }
    }

    public static final class MathKt {
        public static void TextButtonWithIcon_uDo3WH8(Object modifier, ImageVector icon, String text, Object color, Function0 onClick, Composer composer, int changed) {
            ShowUpdateLogShimsKt.textButtonWithIcon(modifier, icon, text, color, onClick, composer, 0);
        }

        public static void ConfirmButton(Object text, boolean enabled, Function0 onClick, Composer composer, int changed, int mask) {
            ShowUpdateLogShimsKt.confirmButton(onClick, composer, 0);
        }

        public static void DismissButton(Object text, Function0 onClick, Composer composer, int changed) {
            ShowUpdateLogShimsKt.dismissButton(onClick, composer, 0);
        }

        public static void ClearButton(Function0 onClick, Composer composer, int changed) {
            ShowUpdateLogShimsKt.clearButton(onClick, composer, 0);
        }

        public static void SealModalBottomSheet(Modifier modifier, androidx.compose.material3.SheetState sheetState, Function0 onDismiss, PaddingValues padding, androidx.compose.material3.ModalBottomSheetProperties properties, Object content, Composer composer, int changed) {
            ShowUpdateLogShimsKt.sealModalBottomSheet(modifier, sheetState, onDismiss, padding, properties, content, composer, 0);
        }

        public static void SealModalBottomSheetM2(Modifier modifier, androidx.compose.material.ModalBottomSheetState state, PaddingValues padding, boolean enabled, Object content, Composer composer, int changed) {
            ShowUpdateLogShimsKt.sealModalBottomSheetM2(modifier, state, padding, enabled, content, composer, 0);
        }

        public static void FilledButtonWithIcon(Modifier modifier, ImageVector icon, String text, boolean enabled, Function0 onClick, Composer composer, int changed) {
            ShowUpdateLogShimsKt.filledButtonWithIcon(modifier, icon, text, enabled, onClick, composer, 0);
        }

        public static void AdMobBannerInScreenWidth_942rkJo(String adUnitId, Modifier modifier, float screenWidth, int extra, Composer composer, int changed) {
            ShowUpdateLogShimsKt.adMobBannerInScreenWidth(adUnitId, modifier, screenWidth, extra, composer, 0);
        }

        public static void YYTopTextField(String text, Modifier modifier, String hint, ImageVector leading, ImageVector trailing, com.welrobex.app.dydownloader.component.DyTopTextFieldListener listener, Composer composer, int changed) {
            ShowUpdateLogShimsKt.yyTopTextField(text, modifier, hint, leading, trailing, listener, composer, 0);
        }

        public static void WebViewInputTextfield(Modifier modifier, String text, Function1 onValueChange, Function1 onGo, Function1 onFocusChanged, Object trailing, Composer composer, int changed) {
            ShowUpdateLogShimsKt.webViewInputTextfield(modifier, text, onValueChange, onGo, onFocusChanged, trailing, composer, 0);
        }
    }

    public static final class PreferenceItemsKt {
        public static void PreferenceSwitchWithDivider(String title, String description, ImageVector icon, boolean enabled, boolean unused, boolean isChecked, Object checkedIcon, Function0 onClick, Function0 onChecked, Composer composer, int changed) {
            ShowUpdateLogShimsKt.preferenceSwitchWithDivider(title, description, icon, enabled, isChecked, onClick, onChecked, composer, 0);
        }
    }
}
