/*
 * Builds flying-star charts: fly places numbers along PATH from a centre, and createShanPan first
 * takes its centre and direction from a period chart.
 */
package lib.paipan.core.model.feixing;

import lib.paipan.core.model.luopan.PanStrings;

public class PanFactory {
    /** Grid cells of the flight path: centre, NW, W, NE, S, N, SW, E, SE. */
    static final int[] PATH = {4, 8, 5, 6, 1, 7, 2, 3, 0};
    /** Grid cell and Luo Shu number of each palace, clockwise from north: N, NE, E, SE, S, SW, W, NW. */
    static final int[] PALACE_CELL = {7, 6, 3, 0, 1, 2, 5, 8};
    static final int[] PALACE_NUMBER = {1, 8, 3, 4, 9, 2, 7, 6};

    /** n at the centre, flying forward. */
    public PanRow createPan(int n) {
        return fly(n, 1);
    }

    /** The mountain chart: the period's star in shan's palace at the centre, flying by its yin or yang. */
    public PanRow createShanPan(int period, String shan) {
        int index = PanStrings.SHAN_24.indexOf(shan);
        // 子 (index 0) gives palace 0, place 1; 未 (index 14) gives palace 5, place 0.
        int palace = (index + 1) % 24 / 3, place = (index + 1) % 3;
        int k = createPan(period).items.get(PALACE_CELL[palace]).number;
        if (k != 5) {
            // k is 1 to 9 and only 5 lacks a palace, so this search ends inside the array.
            for (palace = 0; PALACE_NUMBER[palace] != k; palace++) ;
        }
        // Place 0 is yang in even palaces and yin in odd ones, and places 1 and 2 the reverse.
        boolean yang = (palace % 2 == 0) == (place == 0);
        return fly(k, yang ? 1 : -1);
    }

    private PanRow fly(int center, int step) {
        PanItem[] cells = new PanItem[9];
        for (int s = 0; s < 9; s++) {
            // floorMod keeps backward steps in 1 to 9: centre 5 with step -1 gives 4 at s = 1.
            cells[PATH[s]] = new PanItem(Math.floorMod(center - 1 + step * s, 9) + 1);
        }
        PanRow row = new PanRow();
        for (PanItem item : cells) row.items.add(item);
        return row;
    }
}
