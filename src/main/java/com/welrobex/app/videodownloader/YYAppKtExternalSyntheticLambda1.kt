/*
 * Routes a one-argument callback by classId into a single MutableState. Each branch casts the
 * argument to the type it expects and stores it. Some branches also persist the value to kv under
 * a fixed key, and others filter or toggle before storing. A cast that doesn't match the id throws
 * ClassCastException, so each id must be paired with its argument type.
 */
package com.welrobex.app.videodownloader

import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.welrobex.app.videodownloader.utils.kv

class YYAppKtExternalSyntheticLambda1(
    @JvmField val state: MutableState<Any?>,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> {
                val granted = arg as Boolean
                // The flag is cleared before the result is checked, so it resets whether or not
                // the permission was granted; only a denial shows the toast.
                state.value = false
                if (!granted) {
                    Toast.makeText(
                        YYApplication.context.applicationContext,
                        YYApplication.context.getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1, 6, 7, 8, 9 -> state.value = arg as String
            2 -> {
                val enabled = arg as Boolean
                state.value = enabled
                kv.encode("format_sorting", enabled)
            }
            3 -> {
                val fields = arg as String
                state.value = fields
                kv.encode("sorting_fields", fields)
            }
            4 -> state.value = arg as Boolean
            5 -> state.value = arg as ClosedFloatingPointRange<*>
            10, 11, 12, 13 -> {
                val value = arg as TextFieldValue
                // Only numeric input is accepted
                if (TextUtils.isDigitsOnly(value.annotatedString.text)) {
                    // Rejected input leaves the previous value in place, so the field appears not
                    // to change; an empty string passes isDigitsOnly and is stored.
                    state.value = value
                }
            }
            else -> {
                val selected = arg as Int
                // Selecting the current item again clears the selection
                if ((state.value as Number).toInt() == selected) {
                    // Example: a state of 3 with 3 selected gives 0, and a state of 3 with 5
                    // selected gives 5. The state must already hold a Number or the cast throws.
                    state.value = 0
                } else {
                    state.value = selected
                }
            }
        }
        return Unit
    }
}
