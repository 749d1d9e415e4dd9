/*
 * Holds the lunar year of a Gregorian date and time, or marks the input invalid.
 */
package lib.paipan.core.model.calendar;

import com.nlf.calendar.Solar;

import java.time.LocalDateTime;

public class LunarDate {
    public int year;
    private boolean valid;

    /** dateType 1: the fields are a Gregorian date, the only form the app gives. */
    public LunarDate(int y, int m, int d, int hour, int minute, int dateType) {
        try {
            // LocalDateTime.of throws on out-of-range fields such as February 30 or month 13; the
            // catch then sets valid false and year stays 0.
            LocalDateTime.of(y, m, d, hour, minute);
            year = Solar.fromYmdHms(y, m, d, hour, minute, 0).getLunar().getYear();
            valid = true;
        } catch (RuntimeException e) {
            valid = false;
        }
    }

    public boolean isValid() {
        return valid;
    }
}
