/*
 * Sort keys by title, creation and size, each ascending or descending.
 */
package com.code.app.downloader.model;

public enum SortOrder {
    TITLE_ASC,
    TITLE_DESC,
    CREATED_ASC,
    CREATED_DESC,
    SIZE_ASC,
    SIZE_DESC
}
