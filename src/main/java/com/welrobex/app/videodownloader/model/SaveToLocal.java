/*
 * Immutable value holding a start flag and current and total counts, with value-based equals,
 * hashCode and toString. All three fields are compared, so two instances are equal only when every
 * field matches.
 */
package com.welrobex.app.videodownloader.model;

public final class SaveToLocal {
    public final int current;
    public final boolean start;
    public final int total;

    public SaveToLocal(boolean start, int current, int total) {
        this.start = start;
        this.current = current;
        this.total = total;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (hash(start) * 31 + current) * 31 + total; for example start=true
        // (hash 1231), current=2, total=5 gives (38161 + 2) * 31 + 5 = 1183058.
        return Integer.hashCode(this.total) + ((Boolean.hashCode(this.start) * 31) + Integer.hashCode(this.current)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SaveToLocal(start=");
        sb.append(this.start);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveToLocal)) {
            return false;
        }
        SaveToLocal saveToLocal = (SaveToLocal) obj;
        if (this.start != saveToLocal.start) {
            return false;
        }
        if (this.current != saveToLocal.current) {
            return false;
        }
        return this.total == saveToLocal.total;
    }
}
