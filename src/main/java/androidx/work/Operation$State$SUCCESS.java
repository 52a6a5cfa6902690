/*
 * Outcome marker for an operation that finished successfully.
 */
package androidx.work;

import coil.util._Lifecycles;

public final class Operation$State$SUCCESS extends _Lifecycles {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
