/*
 * Draws one of about a dozen Compose UI fragments through a single three-argument function object,
 * chosen by classId when the object is built. Each instance captures two values, tapListener and
 * list, whose real types depend on classId; invoke casts them back, and casts p1, p2 and p3 to the
 * lambda's scope or padding, the composer and the changed-flags integer. Most branches use the
 * same pattern. They may first skip when the composer reports nothing changed. They then cache
 * callbacks in remembered slots keyed by their inputs. Finally they emit box, column or row nodes
 * by hand, setting measure policy, locals, key hash and modifier, and close each node with
 * end(true). Every branch returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.welrobex.app.dydownloader.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import com.welrobex.app.dydownloader.component.shim.Shims.CompositeKeyHash
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import com.welrobex.app.dydownloader.component.shim.Shims.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import com.welrobex.app.dydownloader.component.shim.Shims.SpacerKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import com.welrobex.app.dydownloader.component.shim.Shims.RowKt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.CircleShape
import com.welrobex.app.dydownloader.component.shim.Shims.AndroidMenu_androidKt
import com.welrobex.app.dydownloader.component.shim.Shims.CardKt
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import com.welrobex.app.dydownloader.component.shim.Shims.TextKt
import androidx.compose.material3.LocalTypography
import com.welrobex.app.dydownloader.component.shim.Shims.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.welrobex.app.dydownloader.component.shim.Shims.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.ComposeUiNode
import com.welrobex.app.dydownloader.component.shim.Shims.ReplaceGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Speed
import com.google.gson.internal.NonNullElementWrapperList
import com.welrobex.app.videodownloader.MainActivityListenerLambda
import com.welrobex.app.videodownloader.HomeScreenListener
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.SettingActivityOnCreate1Lambda
import com.welrobex.app.dydownloader.component.shim.Shims.PreferenceItemsKt
import com.welrobex.app.videodownloader.model.DownloadViewModel
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.dydownloader.component.shim.`ComposableSingletons$DownloadScreenKt`
import com.welrobex.app.dydownloader.component.shim.`DownloadScreenKt$DownloadScreen$1$1$2$3$$ExternalSyntheticLambda0`
import com.welrobex.app.videodownloader.screen.FolderScreenLambda0
import com.welrobex.app.videodownloader.utils.DpValeKt
import com.welrobex.app.videodownloader.utils.PlaylistResult
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import com.welrobex.app.videodownloader.utils.VideoInfo
import com.welrobex.app.dydownloader.component.shim.Shims.StringResources_androidKt
import com.welrobex.app.dydownloader.component.shim.Shims.DownloadDialogKt
import com.welrobex.app.dydownloader.component.shim.Shims.YYComponentKt
import com.welrobex.app.dydownloader.component.shim.Shims.DividerKt
import com.welrobex.app.dydownloader.component.shim.Shims.LazyDslKt
import com.welrobex.app.dydownloader.component.shim.Shims.LazyGridDslKt
import com.welrobex.app.dydownloader.component.shim.closeOnTap
import com.welrobex.app.dydownloader.component.shim.currentCompositionLocalScope
import com.welrobex.app.dydownloader.component.shim.end
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

// Several composable lambda bodies share this class; classId selects the one that runs.
@Suppress("UNCHECKED_CAST")
public class ShowUpdateLogContent : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Picks the branch in invoke: 0 to 10 each select a body, and any other value falls through to
   * the else branch, the padded playlist column. The two typed constructors fix it at 4 and 9.
   */
  @JvmField
  public val classId: Int
  /**
   * The first captured value. Only branches 0 and 9 use it as a tap callback; other branches cast
   * it to PlaylistResult, PaddingValuesImpl, an optional lambda, sheet state, HomeScreenListener,
   * an item list, MutableState or VideoInfo. The list field below is likewise reused as a list,
   * lambda, state, listener or text.
   */
  @JvmField
  public val tapListener: Any?
  @JvmField
  public val list: Any?

  public constructor(state: DownloadViewModelSheetState, function: Function1<*, *>) {
    // Used for branch 4: the sheet state and callback are stored in the slots that branch 4 later
    // casts to DownloadDialogContent's two parameters.
    this.classId = 4
    this.tapListener = state
    this.list = function
  }

  /**
   * The caller must pass values whose runtime types match the casts in the branch chosen by
   * classId; a mismatch throws ClassCastException at the first cast inside invoke, not here.
   */
  public constructor(tapListener: Any?, list: Any?, classId: Int) {
    this.classId = classId
    this.tapListener = tapListener
    this.list = list
  }

  /**
   * Used for branch 9. The argument order is swapped on storage: onClick goes into tapListener and
   * text into list, which is how branch 9 reads them.
   */
  public constructor(text: String, onClick: Function0<*>) {
    this.classId = 9
    this.tapListener = onClick
    this.list = text
  }

  /**
   * p2 is always cast to ComposerImpl. Branches 0, 9 and 10 never read p3 and so never skip. All
   * other branches read p3 as the changed bitmask before deciding whether to skip.
   */
  public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // This sentinel is what rememberedValue returns for a slot never written, so comparing with
    // === tells first composition apart from a cached value.
    val empty = Composer.Companion.Empty
    val companion = Modifier.Companion
    val unit = Unit
    val listValue = list
    val listener = tapListener
    when (classId) {
      // The else branch and branches 0 and 1 also read p1. Here p1 is the AnimatedVisibilityScope
      // that drives the card's enter and exit scaling.
      0 -> {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as ComposerImpl
        // The full-screen background sits behind the card and receives taps that land outside it.
        val background = companion.background(Color(2147483648L), RectangleShape)
          .fillMaxSize()
        // This replace group brackets only the remembered pointer block so its slot keeps a stable
        // position; end(false) below closes it before the box node opens.
        composer.startReplaceGroup(-2043710653)
        val onTap = listener as Function0<Any?>
        val changed = composer.changed(onTap)
        var pointerBlock = composer.rememberedValue()
        // The tap handler is rebuilt only when the callback instance differs from the one seen
        // last time or when the slot is still empty; otherwise the cached block is reused.
        if (changed || pointerBlock === empty) {
          pointerBlock = closeOnTap(onTap)
          composer.updateRememberedValue(pointerBlock)
        }
        composer.end(false)
        // The key passed to pointerInput is the constant Unit.
        val modifier = background.pointerInput(unit, pointerBlock as suspend PointerInputScope.() -> Unit)
        // Box layout with children placed at top-start and minimum constraints not propagated; the
        // card overrides this placement through its own align modifier.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val materialized = composer.materialize(modifier)
        val constructor = ComposeUiNode.Companion.Constructor
        // Opens the box node. A new node is created on first insertion and the existing one is
        // reused on recomposition. This node must be closed by the end(true) after the card, or
        // the slot table becomes unbalanced.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        Updater.set_impl(composer, boxPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        // The key hash is written only on insertion or when the remembered value differs from the
        // current hash, so an unchanged node is not touched.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          CompositeKeyHash.update(keyHash, composer, keyHash, setKeyHash)
        }
        Updater.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
        // The card is the box's only child. It is centered, capped at 450dp tall, and padded by
        // twice contentPaddingDp (for example 8 gives 16dp). It scales in and out with the
        // AnimatedVisibility that supplied scope. Its content lambda receives the captured list.
        CardKt.Card(
          with(scope) {
            with(BoxScopeInstance) { companion.align(Alignment.Center) }.heightIn(max = 450.dp)
              .padding((DpValeKt.DpValue.contentPaddingDp * 2).dp)
              .animateEnterExit(scaleIn(), scaleOut())
          },
          composer.consume(LocalShapes).small,
          null,
          null,
          ComposableLambdaKt.rememberComposableLambda(
            921347930,
            SettingActivityOnCreate1Lambda(3, listValue as List<*>),
            composer
          ),
          composer,
          196608,
          28
        )
        // Closes the box node opened above; the card is already emitted inside it.
        composer.end(true)
        return unit
      }
      // Branch 1 builds a column padded by the incoming PaddingValues, holding a LazyColumn whose
      // content comes from the captured PlaylistResult and item list.
      1 -> {
        val paddings = p1 as PaddingValues
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        // When bits 6 of changed are clear, the state of the padding is unknown, so it is asked
        // for: 4 if it changed, 2 if not. For example, changed 0 with equal padding gives dirty 2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddings)) 4 else 2) else changed
        // Skipping needs dirty and 19 to equal 18: the padding reported unchanged (2), bit 16 set
        // and bit 1 clear, and the composer must also allow skipping. Dirty 2 alone gives 2, not
        // 18, so that call runs.
        if ((dirty and 0x13) == 18) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return unit
          }
        }
        // The column takes the scaffold-style padding, so the list starts below whatever the
        // padding accounts for.
        val modifier = companion.padding(paddings)
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val materialized = composer.materialize(modifier)
        val constructor = ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        Updater.set_impl(composer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          CompositeKeyHash.update(keyHash, composer, keyHash, setKeyHash)
        }
        Updater.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
        composer.startReplaceGroup(-2027125142)
        val result = listener as PlaylistResult
        val items = listValue as List<*>
        // Both inputs are compared by instance; a new result or a new list object rebuilds the
        // LazyColumn content even if its contents are equal.
        val changedInput = composer.changedInstance(result) or composer.changedInstance(items)
        var content = composer.rememberedValue()
        if (changedInput || content === empty) {
          content = MainActivityListenerLambda(result, items, 1)
          composer.updateRememberedValue(content)
        }
        composer.end(false)
        LazyDslKt.LazyColumn(null, null, null, null, null, null, false, content as Function1<Any?, Any?>, composer, 0, 255)
        // Closes the column node; the replace group around the remembered content was closed
        // earlier with end(false).
        composer.end(true)
        return unit
      }
      // Branch 2 ignores p1 and pads with the PaddingValuesImpl captured at construction. It runs
      // the captured composable in column scope, then adds a 28dp spacer at the bottom.
      2 -> {
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        // Skip only when changed and 17 equals 16: bit 16 set and bit 1 clear. For example,
        // changed 16 skips if the composer allows it, while 17 or 0 always runs the body.
        if ((changed and 0x11) == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return unit
          }
        }
        val modifier = companion.padding(listener as PaddingValuesImpl)
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val materialized = composer.materialize(modifier)
        val constructor = ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        Updater.set_impl(composer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          CompositeKeyHash.update(keyHash, composer, keyHash, setKeyHash)
        }
        Updater.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
        (listValue as ComposableLambdaImpl).invoke(ColumnScopeInstance, composer, 6)
        // Placed after the captured content, so it adds 28dp of empty space below it inside the
        // padded column.
        SpacerKt.Spacer(composer, companion.height(28.dp))
        composer.end(true)
        return unit
      }
      // Branch 3 emits no node of its own. It runs the optional leading lambda and then the
      // required content lambda, both with the same composer and flags 0.
      3 -> {
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return unit
          }
        }
        // The group wraps the null check so the slot table keeps the same shape whether or not a
        // leading lambda is present.
        composer.startReplaceGroup(-1937583215)
        val leading = listener as ComposableLambdaImpl?
        if (leading != null) {
          leading.invoke(composer, 0)
        }
        composer.end(false)
        (listValue as ComposableLambdaImpl).invoke(composer, 0)
        return unit
      }
      // Branch 4 forwards the captured sheet state and callback to DownloadDialogContent, adding
      // only the skip check.
      4 -> {
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return unit
          }
        }
        DownloadDialogKt.DownloadDialogContent(
          listener as DownloadViewModelSheetState,
          listValue as Function1<Any?, Any?>,
          composer,
          0
        )
        return unit
      }
      // Branch 5 emits two dropdown menu items with fixed labels. Their click handlers are built
      // from the same lambda class, capturing the home listener and menu state, and differ only in
      // the index 0 or 1.
      5 -> {
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return unit
          }
        }
        val firstLabel = `ComposableSingletons$DownloadScreenKt`.lambda_1
        composer.startReplaceGroup(-1668733446)
        val homeListener = listener as HomeScreenListener
        // Each handler is keyed on the home listener instance alone; the menu state is captured
        // when the handler is built.
        val changedListener = composer.changedInstance(homeListener)
        var firstClick = composer.rememberedValue()
        val menuState = listValue as MutableState<Any?>
        if (changedListener || firstClick === empty) {
          firstClick = `DownloadScreenKt$DownloadScreen$1$1$2$3$$ExternalSyntheticLambda0`(homeListener, menuState, 0)
          composer.updateRememberedValue(firstClick)
        }
        composer.end(false)
        AndroidMenu_androidKt.DropdownMenuItem(
          firstLabel, firstClick as Function0<Any?>, null, null, false, null, null, composer, 6, 508
        )
        // The second item has its own replace group, so its cached handler occupies a separate
        // slot from the first.
        val secondLabel = `ComposableSingletons$DownloadScreenKt`.lambda_2
        composer.startReplaceGroup(-1668723943)
        val changedListener1 = composer.changedInstance(homeListener)
        var secondClick = composer.rememberedValue()
        if (changedListener1 || secondClick === empty) {
          secondClick = `DownloadScreenKt$DownloadScreen$1$1$2$3$$ExternalSyntheticLambda0`(homeListener, menuState, 1)
          composer.updateRememberedValue(secondClick)
        }
        composer.end(false)
        AndroidMenu_androidKt.DropdownMenuItem(
          secondLabel, secondClick as Function0<Any?>, null, null, false, null, null, composer, 6, 508
        )
        return unit
      }
      // Branch 6 builds a vertical grid of adaptive columns at least 80dp wide, spaced by
      // contentSpaceDp. For example, 360dp of width with 8dp spacing gives floor((360+8)/(80+8)) =
      // 4 columns. The items come from an ArrayList and the listener.
      6 -> {
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return unit
          }
        }
        val modifier = companion.padding(0.dp, 20.dp)
        val columns = GridCells.Adaptive(80.dp)
        val contentSpaceDp = DpValeKt.DpValue.contentSpaceDp
        val spacing = Arrangement.spacedBy(contentSpaceDp.dp)
        composer.startReplaceGroup(562096281)
        // This cast requires an ArrayList exactly; branch 7 accepts any List. The two branches
        // otherwise differ only in group key and in the index, 6 or 7, passed to the content
        // lambda.
        val items = listener as ArrayList<*>
        val homeListener = listValue as HomeScreenListener
        val changedInput = composer.changedInstance(items) or composer.changedInstance(homeListener)
        var content = composer.rememberedValue()
        if (changedInput || content === empty) {
          content = MainActivityListenerLambda(items, homeListener, 6)
          composer.updateRememberedValue(content)
        }
        composer.end(false)
        LazyGridDslKt.LazyVerticalGrid(
          columns, modifier, null, null, spacing, null, null, false, content as Function1<Any?, Any?>, composer, 48, 476
        )
        return unit
      }
      // Branch 7 builds the same 80dp adaptive, vertically padded grid as branch 6, from any List
      // and index 7.
      7 -> {
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return unit
          }
        }
        val modifier = companion.padding(0.dp, 20.dp)
        val columns = GridCells.Adaptive(80.dp)
        val contentSpaceDp = DpValeKt.DpValue.contentSpaceDp
        val spacing = Arrangement.spacedBy(contentSpaceDp.dp)
        composer.startReplaceGroup(562134250)
        val items = listener as List<*>
        val homeListener = listValue as HomeScreenListener
        val changedInput = composer.changedInstance(items) or composer.changedInstance(homeListener)
        var content = composer.rememberedValue()
        if (changedInput || content === empty) {
          content = MainActivityListenerLambda(items, homeListener, 7)
          composer.updateRememberedValue(content)
        }
        composer.end(false)
        LazyGridDslKt.LazyVerticalGrid(
          columns, modifier, null, null, spacing, null, null, false, content as Function1<Any?, Any?>, composer, 48, 476
        )
        return unit
      }
      // Branch 8 renders the rate-limit preference row: a switch with a divider, an icon, title
      // and description.
      8 -> {
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return unit
          }
        }
        composer.startReplaceGroup(1227534468)
        var rateLimitValue = composer.rememberedValue()
        // The switch state is seeded from the "rate_limit" preference only on first composition;
        // later recompositions keep the remembered state rather than rereading the preference.
        if (rateLimitValue === empty) {
          rateLimitValue = mutableStateOf(PreferenceUtil.getBoolean("rate_limit"))
          composer.updateRememberedValue(rateLimitValue)
        }
        val rateLimitState = rateLimitValue as MutableState<Any?>
        composer.end(false)
        val title = StringResources_androidKt.stringResource(composer, R.string.rate_limit)
        val description = StringResources_androidKt.stringResource(composer, R.string.rate_limit_desc)
        val icon = Icons.Outlined.Speed
        // The row is enabled when the state in tapListener holds false. A non-Boolean value there
        // throws on this cast.
        val isEnabled = !((listener as MutableState<Any?>).value as Boolean)
        val isChecked = rateLimitState.value as Boolean
        composer.startReplaceGroup(1227552750)
        var onClick = composer.rememberedValue()
        if (onClick === empty) {
          // The row click handler is created only on first composition, with no keys compared; it
          // captures the MutableState held in list.
          onClick = FolderScreenLambda0(listValue as MutableState<Any?>, 13)
          composer.updateRememberedValue(onClick)
        }
        val clickAction = onClick as Function0<Any?>
        // The returned value is tested against Empty just like rememberedValue above, so the
        // checked-change handler is also built once and then reused.
        var onCheckedChange = ReplaceGroup.next(composer, false, 1227547360)
        if (onCheckedChange === empty) {
          onCheckedChange = FolderScreenLambda0(rateLimitState, 14)
          composer.updateRememberedValue(onCheckedChange)
        }
        val checkedChangeAction = onCheckedChange as Function0<Any?>
        // Closes the group holding both handlers before the switch row is emitted.
        composer.end(false)
        PreferenceItemsKt.PreferenceSwitchWithDivider(
          title, description, icon, isEnabled, false, isChecked, null, clickAction, checkedChangeAction,
          composer, 113246208
        )
        return unit
      }
      // Branch 9 draws a text pill in the primary color and titleSmall style. The clip comes
      // before clickable, so the press feedback is bounded by the circle shape. Padding of 12dp by
      // 4dp comes after clickable, so it lies inside the touch area.
      9 -> {
        val composer = p2 as ComposerImpl
        val primary = composer.consume(LocalColorScheme).primary
        val titleSmall = composer.consume(LocalTypography).titleSmall
        val modifier = companion.clip(CircleShape).clickable(onClick = listener as () -> Unit).padding(12.dp, 4.dp)
        TextKt.Text__4IGK_g(
          listValue as String, modifier, primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
          titleSmall, composer, 0, 0, 65528
        )
        return unit
      }
      // Branch 10 builds a column holding a full-width row and a horizontal divider below it. The
      // row contains a chapter message, a flexible spacer and a red discard button.
      10 -> {
        val composer = p2 as ComposerImpl
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val materialized = composer.materialize(companion)
        val constructor = ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
        Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
        Updater.set_impl(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          CompositeKeyHash.update(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.SetModifier
        Updater.set_impl(composer, materialized, setModifier)
        // The row fills the column's width, which gives the weighted spacer below room to push the
        // button to the right edge.
        val rowModifier = Modifier.fillMaxWidth()
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalScope()
        val rowMaterialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
        Updater.set_impl(composer, rowLocalMap, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
          CompositeKeyHash.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        Updater.set_impl(composer, rowMaterialized, setModifier)
        // chapters may be null; a null list is shown as 0 in the formatted message.
        val chapters = (listener as VideoInfo).chapters
        val message = StringResources_androidKt.stringResource(
          R.string.split_video_msg,
          arrayOf<Any?>(chapters?.size ?: 0),
          composer
        )
        val labelMedium = composer.consume(LocalTypography).labelMedium
        val textModifier = companion.padding(12.dp, 0.dp)
        TextKt.Text__4IGK_g(
          message, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelMedium,
          composer, 48, 0, 65532
        )
        // A weight of 1 makes the spacer take all leftover row width. The check throws
        // IllegalArgumentException for weights of zero or below, and larger values are clamped to
        // Float.MAX_VALUE.
        val weight = 1.0f
        require(weight > 0.0f) { "invalid weight $weight; must be greater than zero" }
        SpacerKt.Spacer(composer, LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
        val deleteIcon = Icons.Outlined.Delete
        val discardText = StringResources_androidKt.stringResource(composer, R.string.discard)
        val errorColor = composer.consume(LocalColorScheme).error
        composer.startReplaceGroup(-74335646)
        var onDiscard = composer.rememberedValue()
        if (onDiscard === empty) {
          // The discard handler is created only once and captures the MutableState held in list.
          onDiscard = FolderScreenLambda0(listValue as MutableState<Any?>, 24)
          composer.updateRememberedValue(onDiscard)
        }
        val discardAction = onDiscard as Function0<Any?>
        composer.end(false)
        YYComponentKt.TextButtonWithIcon_uDo3WH8(null, deleteIcon, discardText, errorColor, discardAction, composer, 24576)
        // Closes the row node first, so the divider emitted next becomes a child of the column
        // below the row.
        composer.end(true)
        DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
        // Closes the column opened at the start of this branch.
        composer.end(true)
        return unit
      }
      else -> {
        // Any classId outside 0 to 10 lands here. The branch builds a padded column holding an
        // item-count header and, below it, a box that fills the remaining height with a LazyColumn
        // of the items.
        val padding = p1 as PaddingValues
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        // Same dirty calculation as branch 1: the padding is compared only when the caller left
        // bits 6 unset.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return unit
          }
        }
        val modifier = companion.padding(padding)
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val materialized = composer.materialize(modifier)
        val constructor = ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
        Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
        Updater.set_impl(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          CompositeKeyHash.update(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.SetModifier
        Updater.set_impl(composer, materialized, setModifier)
        val countModifier = companion.padding(10.dp, 0.dp)
        val countFormat = StringResources_androidKt.stringResource(composer, R.string.playlist_item_count)
        val items = listener as List<*>
        // Formats with the default locale. For example, a format of "%d items" with three entries
        // gives "3 items".
        val countText = String.format(countFormat, items.size)
        TextKt.Text__4IGK_g(
          countText, countModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48,
          0, 131068
        )
        // weight(1f) in column scope gives the box all height left after the count text, so the
        // list scrolls within that space.
        val listModifier = with(ColumnScopeInstance) { companion.weight(1f) }
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentCompositionLocalScope()
        val boxMaterialized = composer.materialize(listModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
        Updater.set_impl(composer, boxLocalMap, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
          CompositeKeyHash.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        Updater.set_impl(composer, boxMaterialized, setModifier)
        composer.startReplaceGroup(339108629)
        val changedItems = composer.changedInstance(items)
        val onItem = listValue as Function3<Any?, Any?, Any?, Any?>
        // The item list is compared by instance, while the item callback is compared with changed;
        // a change in either rebuilds the list content.
        val changedInput = changedItems or composer.changed(onItem)
        var content = composer.rememberedValue()
        if (changedInput || content === empty) {
          content = MainActivityListenerLambda(items, onItem, 9)
          composer.updateRememberedValue(content)
        }
        composer.end(false)
        LazyDslKt.LazyColumn(null, null, null, null, null, null, false, content as Function1<Any?, Any?>, composer, 0, 255)
        // Closes the box first and then the column, the reverse of their opening order.
        composer.end(true)
        composer.end(true)
        return unit
      }
    }
  }
}
