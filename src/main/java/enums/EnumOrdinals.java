/*
 * Turns a stored code back into an ordinal.
 */
package enums;

/**
 * Stand-in for the compiler's enum helper: an enum kept as an int code (ordinal + 1, 0 for null)
 * gives back its ordinal here.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** Returns the ordinal of the enum constant stored as the given code. */
    public static int ordinal(int code) {
        // Example: code 3 gives ordinal 2, while code 0 gives -1, which matches no constant.
        return code - 1;
    }
}
