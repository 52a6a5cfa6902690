/*
 * Shows a bottom sheet of speed buttons, highlights the one equal to the speed stored in its
 * arguments, and reports a tapped speed through listener. onCreateView lays the buttons out in
 * rows of two in portrait or three in landscape. onStart then forces the sheet fully expanded and
 * removes its container background.
 */
package com.welrobex.app.videodownloader

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle

class SpeedSelectionBottomSheet() : BottomSheetDialogFragment() {

    // The speed is kept in the arguments, so a sheet that the system recreates still has it.
    constructor(curSpeed: Float) : this() {
        arguments = Bundle().apply { putFloat("curSpeed", curSpeed) }
    }

    /**
     * Read from the arguments on each access; requireArguments throws if the sheet was built with
     * the no-argument constructor and no arguments were set.
     */
    private val curSpeed get() = requireArguments().getFloat("curSpeed")

    /**
     * Labels double as values, and the highlight compares them to curSpeed.toString(), so 1.0f
     * matches "1.0" while 1.25f would match no button.
     */
    private val speeds = listOf("0.5", "1.0", "1.5", "2.0", "3.0", "4.0")
    /**
     * Must be set by the caller; while null, taps do nothing, and the click handler does not
     * dismiss the sheet.
     */
    var listener: ((Float) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_speed_selection, container, false)
        val orientation = this.requireContext().resources.configuration.orientation
        var maxColumnsOnScreen = 2

        if( orientation == Configuration.ORIENTATION_LANDSCAPE)
            maxColumnsOnScreen = 3

        var currentRow: LinearLayout? = null
        val containerLayout = view.findViewById<LinearLayout>(R.id.speedContainer)
        // A new row starts every maxColumnsOnScreen buttons: six speeds give three rows of two in
        // portrait and two rows of three in landscape.
        speeds.forEachIndexed { index, speed ->
            if (index % maxColumnsOnScreen == 0) {
                currentRow = LinearLayout(requireContext())
                currentRow?.apply {
                    this.orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                containerLayout.addView(currentRow)
            }

            val button = Button(context).apply {
                text = speed
                // Zero width with weight 1 splits each row evenly among its buttons.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                ).apply {
                    // Margins are in pixels; the text color and background calls below resolve to
                    // the button, since the layout params have neither.
                    setMargins(8, 8, 8, 8)
                    setTextColor(ContextCompat.getColor(context, R.color.white));
                    background = ContextCompat.getDrawable(context, R.drawable.unselect_button_shape)
                    if(curSpeed.toString() == speed) {
                        setTextColor(ContextCompat.getColor(context, R.color.select_button_select));
                        background = ContextCompat.getDrawable(context, R.drawable.select_button_shape)
                    }
                }
                setOnClickListener {
                    // The label is sent as the speed itself, so "1.5" becomes 1.5f.
                    listener?.invoke(speed.toFloat())
                }
            }
            // Index 0 always creates a row first, so currentRow is set by now.
            currentRow?.addView(button)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { bottomSheetDialog ->
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(it)
                // Expanded so every row shows without the user dragging the sheet up.
                behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.background = null
            }
        }
    }
}
