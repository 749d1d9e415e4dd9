/*
 * Maps a year to its annual star; floorMod keeps later years in range, so 2027 gives 9.
 */
package lib.paipan.core.model.feixing;

public class YearCycle {
    /** The year's star: one less each year, 9 after 1; 2026 is a year of star 1. */
    public int getYearIndex(int year) {
        return Math.floorMod(2026 - year, 9) + 1;
    }
}
