/*
 * A flying-star chart: the nine cells in display order, filled by PanFactory.
 */
package lib.paipan.core.model.feixing;

import java.util.ArrayList;

public class PanRow {
    /** Nine cells as the 3-column grid shows them, south on top: SE, S, SW, E, centre, W, NE, N, NW. */
    public ArrayList<PanItem> items = new ArrayList<>();
}
