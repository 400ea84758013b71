/*
 * Callback that is handed a file size string and a name to fall back on.
 */
package com.TELVIRIA.utils;

public interface OnGetLen {
    void len(String fileSize, String name0);
}
