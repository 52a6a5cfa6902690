/*
 * Failure outcome of an operation that holds the Throwable and shows its message in toString.
 */
package androidx.work;

import coil.util._Lifecycles;

public final class Operation$State$FAILURE extends _Lifecycles {
    public final Throwable mThrowable;

    public Operation$State$FAILURE(Throwable throwable) {
        this.mThrowable = throwable;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.mThrowable.getMessage() + ")";
    }
}
