package com.TELVIRIA.utils;

public interface DownLoadThread$OnGetLen {
    void len(String fileSize, String name0);
}
