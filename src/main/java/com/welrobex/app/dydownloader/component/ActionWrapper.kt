package com.welrobex.app.dydownloader.component

// Forwards the call to the wrapped action
internal class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    /**
     * Each call runs action once, and exceptions propagate to the caller.
     */
    override fun invoke() = action()
}
