/*
 * Immutable pair of a string and an int id, compared and hashed by both fields.
 */
package com.welrobex.app.videodownloader.screen;

public final class ResourceData {

    public final String value;

    public final int id;

    public ResourceData(String value, int id) {
        this.value = value;
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceData)) {
            return false;
        }
        ResourceData resourceData = (ResourceData) obj;
        // value must be non-null here and in hashCode, and equality needs both fields to match.
        return this.value.equals(resourceData.value) && this.id == resourceData.id;
    }

    public int hashCode() {
        // Example: value "a" (hash 97) and id 2 give 2 + 97 * 31 = 3009.
        return Integer.hashCode(this.id) + (this.value.hashCode() * 31);
    }

    public String toString() {
        return "ResourceData(value=" + this.value + ", id=" + this.id + ')';
    }
}
