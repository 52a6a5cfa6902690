/*
 * Packs five untyped slots and a classId into one composable invoke. The invoke casts the slots
 * and calls AppContent, DyTipDialog or DyNavHost, or SubtitleSelectionDialog for any other id. The
 * general constructor fills the slots in order with the function last. The two-text constructor
 * fixes the id at 1. Each cast must match the id or composition throws.
 */
package com.welrobex.app.videodownloader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.welrobex.app.dydownloader.component.DyTipDialog
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.videodownloader.component.SubtitleSelectionDialog

/**
 * Casts to generic function and map types aren't checked at runtime, so a mismatched lambda fails
 * only when the callee calls it.
 */
@Suppress("UNCHECKED_CAST")
class YYAppKtExternalSyntheticLambda7 : @Composable () -> Unit {
    @JvmField val classId: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        function: Function<*>,
        changed: Int,
        classId: Int
    ) {
        // Slots are assigned in parameter order. The function always lands in fifth, and every
        // branch passes fifth as its last argument.
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        fifth = function
    }

    /**
     * Fixes the id at 1. firstText goes into fourth and secondText into first, and branch 1 passes
     * fourth first, so the texts reach DyTipDialog in constructor order.
     */
    constructor(
        firstText: String,
        secondText: String,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        companion: Modifier.Companion,
        changed: Int
    ) {
        classId = 1
        fourth = firstText
        first = secondText
        second = firstAction
        third = secondAction
        fifth = companion
    }

    @Composable
    override fun invoke() {
        when (classId) {
            0 -> {
                // Branch 0 needs fourth to be a String while branch 2 needs a Modifier, so the
                // type of the general constructor's fourth slot depends on the id.
                AppContent(
                    first as ModelData,
                    second as ScreenListeners,
                    third as NavHostController,
                    fourth as String,
                    fifth as (TopLevelDestination) -> Unit
                )
            }
            1 -> {
                DyTipDialog(
                    fourth as String,
                    first as String,
                    second as () -> Unit,
                    third as () -> Unit,
                    fifth as Modifier.Companion
                )
            }
            2 -> {
                DyNavHost(
                    first as ModelData,
                    second as ScreenListeners,
                    third as NavHostController,
                    fourth as Modifier,
                    fifth as (TopLevelDestination) -> Unit
                )
            }
            else -> {
                // Any id other than 0, 1 or 2 lands here, so slots built for another branch fail
                // on the Map casts.
                SubtitleSelectionDialog(
                    first as Map<*, *>,
                    second as Map<*, *>,
                    third as SnapshotStateList<*>,
                    fourth as Function0<*>,
                    fifth as Function2<*, *, *>
                )
            }
        }
    }
}
