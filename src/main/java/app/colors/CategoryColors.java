package app.colors;

import java.util.List;

import app.model.Color;

public final class CategoryColors {
    /**
     * Fifteen fixed colours in a fixed order; the category colour adapter is filled with this list
     * in the same order.
     */
    public static final List<Color> COLORS = w7.a_2.z(new Color[]{new Color("#ef9a9a"), new Color("#ce93d8"), new Color("#64b5f6"), new Color("#80cbc4"), new Color("#fbc02d"), new Color("#ff8a65"), new Color("#bdbdbd"), new Color("#9575cd"), new Color("#90A4AE"), new Color("#00897B"), new Color("#2E7D32"), new Color("#E65100"), new Color("#795548"), new Color("#F06292"), new Color("#D32F2F")});
}
