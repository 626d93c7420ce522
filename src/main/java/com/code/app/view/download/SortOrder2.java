package com.code.app.view.download;

/**
 * Direction of a sort.
 */
public enum SortOrder2 {
    ASC,
    DESC
}
