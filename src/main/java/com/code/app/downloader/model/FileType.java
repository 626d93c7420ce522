/*
 * Plain int codes for kinds of file: NONE is -1, and GIF through DOC take 0 to 7 with no gaps.
 */
package com.code.app.downloader.model;

public final class FileType {
    public static final int AUDIO = 3;
    public static final int DOC = 7;
    public static final int FILE = 4;
    /**
     * INSTANCE holds no state.
     */
    public static final FileType INSTANCE = new FileType();
    public static final int NONE = -1;
    public static final int PDF = 6;
    public static final int VIDEO = 2;
    public static final int IMAGE = 1;
    public static final int GIF = 0;
    public static final int ZIP = 5;
}
