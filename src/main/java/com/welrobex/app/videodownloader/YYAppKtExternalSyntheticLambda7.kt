package com.welrobex.app.videodownloader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.welrobex.app.dydownloader.component.DyTipDialog
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.videodownloader.component.SubtitleSelectionDialog

/**
 * Composable call over five captured values. The id picks the callee, and each branch casts the
 * values to that callee's parameter types.
 */
@Suppress("UNCHECKED_CAST")
class YYAppKtExternalSyntheticLambda7 : @Composable () -> Unit {
    @JvmField val classId: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$3`: Any?
    @JvmField val `f$4`: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        function: Function<*>,
        changed: Int,
        classId: Int
    ) {
        this.classId = classId
        `f$0` = first
        `f$1` = second
        `f$2` = third
        `f$3` = fourth
        `f$4` = function
    }

    /**
     * Fixes the id at 1. firstText goes into `f$3` and secondText into `f$0`, and branch 1 passes
     * `f$3` first, so the texts reach DyTipDialog in constructor order.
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
        `f$3` = firstText
        `f$0` = secondText
        `f$1` = firstAction
        `f$2` = secondAction
        `f$4` = companion
    }

    @Composable
    override fun invoke() {
        when (classId) {
            0 -> {
                // AppContent and DyNavHost take the same slots except the fourth, which is a
                // String here and a Modifier there.
                AppContent(
                    `f$0` as ModelData,
                    `f$1` as ScreenListeners,
                    `f$2` as NavHostController,
                    `f$3` as String,
                    `f$4` as (TopLevelDestination) -> Unit
                )
            }
            1 -> {
                // The flags differ per callee: 1, 3073 and 28033. Each value must stay with its
                // own callee.
                DyTipDialog(
                    `f$3` as String,
                    `f$0` as String,
                    `f$1` as () -> Unit,
                    `f$2` as () -> Unit,
                    `f$4` as Modifier.Companion
                )
            }
            2 -> {
                DyNavHost(
                    `f$0` as ModelData,
                    `f$1` as ScreenListeners,
                    `f$2` as NavHostController,
                    `f$3` as Modifier,
                    `f$4` as (TopLevelDestination) -> Unit
                )
            }
            else -> {
                SubtitleSelectionDialog(
                    `f$0` as Map<*, *>,
                    `f$1` as Map<*, *>,
                    `f$2` as SnapshotStateList<*>,
                    `f$3` as Function0<*>,
                    `f$4` as Function2<*, *, *>
                )
            }
        }
    }
}
