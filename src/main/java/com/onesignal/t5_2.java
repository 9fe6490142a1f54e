/*
 * Cannot be instantiated; its only method is static.
 */
package com.onesignal;

/**
 * Joins three texts; the expiry notification builds its message with it.
 */
public final class t5_2 {

    private t5_2() {
    }

    public static String a(String first, String second, String third) {
        // Java concatenation turns a null argument into the text "null".
        return first + second + third;
    }
}
