/*
 * Calls one of three composables again with the arguments captured at first composition: classId 0
 * runs WebViewInputTextfield, 1 runs YYTopTextField, and any other value runs UrlRecordsPage. Both
 * constructors fill the same five slots plus a modifier, and each branch casts the slots back to
 * the types its composable takes. The changed argument is never stored; each branch instead passes
 * updateChangedFlags applied to its own fixed constant.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.welrobex.app.dydownloader.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.welrobex.app.dydownloader.component.shim.Shims.UrlRecordsPagesKt
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil.RecordType
import com.welrobex.app.dydownloader.component.shim.Shims.YYComponentKt

// Shared restart lambda: classId selects which composable is called again.
class YYComponentLambda21 : Function2<Composer, Int, Unit> {
    val classId: Int
    val modifier: Modifier
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        modifier: Modifier,
        first: Any?,
        second: Any?,
        third: Function<*>,
        fourth: Function<*>,
        fifth: Function3<*, *, *, *>,
        changed: Int,
        classId: Int
    ) {
        // The changed argument is dropped here, so the flags sent on recomposition never depend on
        // it.
        this.classId = classId
        this.modifier = modifier
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Always sets classId to 1. The text goes into first even though the modifier comes second in
     * this parameter list, matching the argument order in branch 1.
     */
    constructor(
        text: String,
        modifier: Modifier,
        hint: String,
        leadingIcon: ImageVector,
        trailingIcon: ImageVector,
        listener: DyTopTextFieldListener,
        changed: Int
    ) {
        this.classId = 1
        this.first = text
        this.modifier = modifier
        this.second = hint
        this.third = leadingIcon
        this.fourth = trailingIcon
        this.fifth = listener
    }

    /**
     * The incoming Int is ignored; only the captured slots and the constant flags are passed on.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (classId) {
            0 -> {
                val updatedFlags = updateChangedFlags(221185)
                YYComponentKt.WebViewInputTextfield(modifier, first as String, second as Function1<*, *>, third as Function1<*, *>, fourth as Function1<*, *>, fifth as ComposableLambdaImpl, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = updateChangedFlags(1)
                YYComponentKt.YYTopTextField(first as String, modifier, second as String, third as ImageVector, fourth as ImageVector, fifth as DyTopTextFieldListener, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = updateChangedFlags(24625)
                UrlRecordsPagesKt.UrlRecordsPage(modifier, first as RecordType, second as List<*>, third as Function0<*>, fourth as Function0<*>, fifth as Function3<*, *, *, *>, composer, updatedFlags)
            }
        }
    }
}
