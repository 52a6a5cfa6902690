/*
 * Outcome marker for an operation that has not finished yet.
 */
package androidx.work;

import coil.util._Lifecycles;

public final class Operation$State$IN_PROGRESS extends _Lifecycles {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
