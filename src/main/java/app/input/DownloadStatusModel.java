package app.input;

/**
 * One entry of an editable text list (for example a whitelisted host name) with an optional icon;
 * its text is what the list saves and shows.
 */
public final class DownloadStatusModel {
    public final String value;

    /**
     * May be null; a row without an icon hides its icon view.
     */
    public final Integer iconRes;

    public DownloadStatusModel(String value, Integer iconRes) {
        this.value = value;
        this.iconRes = iconRes;
    }

    public DownloadStatusModel(String value) {
        this(value, null);
    }

    /**
     * Bit 2 of defaults leaves the icon out.
     */
    public DownloadStatusModel(String value, Integer iconRes, int defaults) {
        this(value, (defaults & 2) != 0 ? null : iconRes);
    }

    /**
     * The text alone, so a list joined with commas saves just the entries.
     */
    @Override
    public String toString() {
        return value;
    }
}
