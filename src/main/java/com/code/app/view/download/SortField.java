package com.code.app.view.download;

/**
 * Attribute a file list can be sorted by.
 */
public enum SortField {
    NAME,
    MODIFIED,
    SIZE
}
