/*
 * Joins three strings into one, left to right.
 */
package com.selveria.basic.util;

public final class StringConcat {
    
    public static String concat(String s1, String s2, String s3) {
        // A null argument becomes the text "null" rather than throwing.
        return s1 + s2 + s3;
    }
    
}
