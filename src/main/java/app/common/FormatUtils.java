package app.common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds shared US-locale formatters and a date captured once, when the class loads.
 */
public final class FormatUtils {
    public static final SimpleDateFormat timeFormat;
    public static final SimpleDateFormat sd;
    public static final SimpleDateFormat dateFormat;
    public static Date currentDate;

    static {
        Locale locale = Locale.US;
        timeFormat = new SimpleDateFormat("mm:ss", locale);
        sd = new SimpleDateFormat("dd/MM/yyyy", locale);
        dateFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_aa", locale);
        currentDate = new Date();
    }

    /**
     * Formats as dd/MM/yyyy. Any exception from the formatter, such as a null date, gives an empty
     * string instead.
     */
    public static String formatDate(Date date) {
        String res;
        try {
            res = sd.format(date);
        } catch (Exception e) {
            res = "";
        }
        return res;
    }

    /**
     * A null price prints as "0". US grouping turns 1234567 into "1,234,567".
     */
    public static String formatPrice(Integer price) {
        DecimalFormat myFormatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));
        return myFormatter.format(Integer.valueOf(price != null ? price.intValue() : 0));
    }

    /**
     * Formats a whole amount with US grouping, as formatPrice does.
     */
    public static String format(int amount) {
        return formatPrice(amount);
    }

    /**
     * Formats a date as dd/MM/yyyy, as formatDate does.
     */
    public static String format(Date date) {
        return formatDate(date);
    }

    /**
     * Formats a money amount the way prices are shown; a null amount prints as "0".
     */
    public static String formatAmount(Integer amount) {
        return formatPrice(amount);
    }

    /**
     * The mm:ss formatter, shared under the name the resend countdown uses.
     */
    public static final SimpleDateFormat sdf = timeFormat;

    /**
     * The shared date, under the name the resend countdown uses. Setting its time changes
     * currentDate too, since both name one object.
     */
    public static final Date date = currentDate;
}
