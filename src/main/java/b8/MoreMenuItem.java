/*
 * Row model for the More menu: a name, icon and label resources, a link, an optional subtitle, and
 * a type whose ordinal picks the row layout.
 */
package b8;

import com.code.app.view.more.MoreMenuType;

public final class MoreMenuItem {
    public MoreMenuItem(String name, int iconRes, int labelRes, String packageName, String annotation, MoreMenuType itemType, int mask) {
        // A set mask bit gives the default: ITEM for the type (32), no subtitle (16)
        MoreMenuType resolvedType = (mask & 32) != 0 ? MoreMenuType.ITEM : itemType;
        this.name = name;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        // The packageName argument is stored as the link.
        this.link = packageName;
        this.subtitle = (mask & 16) != 0 ? null : annotation;
        this.itemType = resolvedType;
    }
    public String name;
    public String link;
    public int iconRes;
    public int labelRes;
    public String subtitle;
    public MoreMenuType itemType;

    public static final MoreMenuItem empty(int icon, int label) {
        // 48 is 32 | 16, so the type becomes ITEM and the subtitle null. The null type and
        // annotation passed here are never kept.
        return new MoreMenuItem(null, icon, label, null, null, null, 48);
    }
}
