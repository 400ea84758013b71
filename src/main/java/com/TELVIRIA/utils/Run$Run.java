/*
 * Line writer: subclasses implement writeIn, and write hands it the text with a newline appended.
 */
package com.TELVIRIA.utils;

public abstract class Run$Run {
    public abstract void writeIn(String s);
    public void write(String s){
        writeIn(s+"\n");
    }
}
