package com.gcssloop.roundcornerlayouttest.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeUtil {

    /**
     * Days from the date of second_time to the date of first_time, both "yyyy-MM-dd HH:mm:ss";
     * only the dates count, so two times of one day give 0. A string that is not such a date (the
     * "" of a first start) gives 0.
     */
    public static long getTwoDayNumber(String first_time, String second_time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long distance = df.parse(first_time).getTime() - df.parse(second_time).getTime();
            return Math.round(distance / (24 * 60 * 60 * 1000.0));
        } catch (ParseException e) {
            return 0;
        }
    }
}
