/*
 * Value pair of an image resource id and a message, with equality, hashing and a string form built
 * from both.
 */
package app.usage;

import text.Strings;

public final class UsageItem {
    public final int imageRes;
    public final String message;

    public UsageItem(int imageRes, String message) {
        this.imageRes = imageRes;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageItem)) {
            return false;
        }
        UsageItem that = (UsageItem) other;
        if (imageRes != that.imageRes) {
            return false;
        }
        if (!t9.m_2.a(message, that.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // e.g. imageRes 2 and message "a" give 2*31+97=159; message must be non-null here.
        int result = imageRes * 31;
        return result + message.hashCode();
    }

    public String toString() {
        return Strings.builder("UsageItem(imageRes=")
                .append(imageRes)
                .append(", message=")
                .append(message)
                .append(')')
                .toString();
    }
}
