/*
 * Has a write method that takes a string and does nothing with it.
 */
package com.TELVIRIA.utils;

public class Run {
    public void write(String s){
    }
}
