/*
 * Gives a size code back as its decimal text, so code 3 becomes "3"; any int is accepted, whether
 * or not it is a known size.
 */
package app.model;

/**
 * Stand-in for the label size enum, which the code keeps only as an int code (see LabelConfig);
 * the constants' names are not in the code, so a size is named by its code.
 */
final class LabelSize {
    private LabelSize() {
    }

    /** Names the label size stored as the given code. */
    static String toString(int code) {
        return String.valueOf(code);
    }
}
