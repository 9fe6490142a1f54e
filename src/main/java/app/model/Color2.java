package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Color entry whose selection flag is mutable while the color string is fixed.
 */
public final class Color2 {
    public final String color;
    public boolean selected;

    @Override
    public final String toString() {
        return "Color(color=" + this.color + ", isSelected=" + this.selected + ')';
    }

    public Color2(String color) {
        this.color = color;
        // Every new instance starts unselected.
        this.selected = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Color2)) {
            return false;
        } else {
            Color2 that = (Color2) other;
            if (!Intrinsics.areEqual(this.color, that.color)) {
                return false;
            } else {
                // Selection state is part of equality, so toggling selected changes equals and
                // hashCode; re-key any hash set or map that holds the instance.
                return this.selected == that.selected;
            }
        }
    }

    @Override
    public final int hashCode() {
        // color must not be null here, although equals tolerates null through areEqual.
        int colorHash = this.color.hashCode();
        int selected = this.selected ? 1 : 0;

        return colorHash * 31 + selected;
    }
}
