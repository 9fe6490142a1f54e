/*
 * Holds a report's range, entries, footer and title. The entries list is stored as passed in, so
 * later changes by the caller to that list show through.
 */
package report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Report {
    public static final int EMPTY_SIZE = 0;
    public final Range range;
    public final List<Entry> entries;
    public final Footer footer;
    public final String title;

    public Report(Range range, List<Entry> entries, Footer footer, String title) {
        this.range = range;
        this.entries = entries;
        this.footer = footer;
        this.title = title;
    }

    /**
     * Mutable defaults for assembling a report: an empty entries list, null footer, null range and
     * an empty title.
     */
    public static final class Builder {
        public ArrayList entries = new ArrayList<>();
        public Footer footer = null;
        public Range range = null;
        public String title = "";
    }

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
