/*
 * Holds print settings for a label: a copy count and a label size code, which the constructor
 * always sets to 2. Two configs built by that constructor are therefore equal exactly when their
 * copy counts match.
 */
package app.model;

import enums.EnumOrdinals;

public final class LabelConfig {
    public final int copiesCount;
    public final int labelSize;

    @Override
    public final String toString() {
        return "LabelConfig(copiesCount=" + this.copiesCount + ", labelSize=" + LabelSize.toString(this.labelSize) + ')';
    }

    public LabelConfig(int copiesCount) {
        this.copiesCount = copiesCount;
        this.labelSize = 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabelConfig)) {
            return false;
        } else {
            LabelConfig that = (LabelConfig) other;
            if (this.copiesCount != that.copiesCount) {
                return false;
            } else {
                return this.labelSize == that.labelSize;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines copiesCount with EnumOrdinals.ordinal(labelSize) rather than with the raw size
        // code that equals compares.
        return this.copiesCount * 31 + EnumOrdinals.ordinal(this.labelSize);
    }
}
