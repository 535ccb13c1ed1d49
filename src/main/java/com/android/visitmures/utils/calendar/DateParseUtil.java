/*
 * Parses date strings in UTC and formats them as localized month labels with a capitalised first
 * letter.
 */
package com.android.visitmures.utils.calendar;

import com.android.visitmures.utils.LocaleHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateParseUtil {

    public static final String FORMAT_MONTH_YEAR_DATE = "yyyy-MM";
    public static final String FORMAT_SIMPLE_DATE = "yyyy-MM-dd";

    private DateParseUtil(){}

    /**
     * Parses with the default locale in UTC; on ParseException it returns the current time instead
     * of failing, so bad input shows as today.
     */
    public static Date parseStringIntoDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try{
            return sdf.parse(date);
        }catch (ParseException e){
            return Calendar.getInstance().getTime();
        }
    }

    public static String getDateMonthDay(String date){
        Date parsedDate = parseStringIntoDate(date,FORMAT_SIMPLE_DATE);
        SimpleDateFormat fmt = new SimpleDateFormat("MMMM dd", LocaleHelper.getLocale());
        String dateFormated = fmt.format(parsedDate);
        // Upper-cases only the first character, since some locales write month names in lower
        // case; the rest is kept as formatted.
        return dateFormated.substring(0,1).toUpperCase() + dateFormated.substring(1);
    }

    public static String getDateMonthYear(String date) {
        // Expects yyyy-MM input, so the parsed date is the first day of that month.
        Date parsedDate = parseStringIntoDate(date,FORMAT_MONTH_YEAR_DATE);
        SimpleDateFormat fmt = new SimpleDateFormat("MMMM yyyy", LocaleHelper.getLocale());
        String dateFormated = fmt.format(parsedDate);
        return dateFormated.substring(0,1).toUpperCase() + dateFormated.substring(1);
    }
}
