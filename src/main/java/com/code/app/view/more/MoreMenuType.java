/*
 * Two constants, ITEM and APPS, for the kind of a more-menu entry.
 */
package com.code.app.view.more;

public enum MoreMenuType {
    ITEM, APPS
}
