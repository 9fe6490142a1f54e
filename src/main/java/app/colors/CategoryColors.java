/*
 * Fixed palette of 15 category colors, each built from a hex string, which EditCategoryFragment
 * loads into its color adapter.
 */
package app.colors;

import java.util.List;

import app.model.Color2;

public final class CategoryColors {
    /**
     * Each Color2 takes its hex string as written, and the strings mix upper- and lower-case
     * digits.
     */
    public static final List<Color2> COLORS = w7.a_2.z(new Color2[]{new Color2("#ef9a9a"), new Color2("#ce93d8"), new Color2("#64b5f6"), new Color2("#80cbc4"), new Color2("#fbc02d"), new Color2("#ff8a65"), new Color2("#bdbdbd"), new Color2("#9575cd"), new Color2("#90A4AE"), new Color2("#00897B"), new Color2("#2E7D32"), new Color2("#E65100"), new Color2("#795548"), new Color2("#F06292"), new Color2("#D32F2F")});
}
