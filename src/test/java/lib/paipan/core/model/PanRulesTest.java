/*
 * Plain JUnit checks, without Robolectric, of the chart rules, the mountain edges and the lunar
 * year.
 */
package lib.paipan.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import lib.paipan.core.model.calendar.LunarDate;
import lib.paipan.core.model.feixing.PanFactory;
import lib.paipan.core.model.feixing.PanItem;
import lib.paipan.core.model.feixing.PanRow;
import lib.paipan.core.model.feixing.YearCycle;
import lib.paipan.core.model.luopan.PanUtil;

public class PanRulesTest {
    static String numbers(PanRow row) {
        StringBuilder s = new StringBuilder();
        for (PanItem item : row.items) s.append(item.number);
        return s.toString();
    }

    @Test
    public void chartsFlyByTheRules() {
        PanFactory factory = new PanFactory();
        // 未: period 8 puts 5 in its palace, and 未 itself is yin: 5 flies backward.
        assertEquals("618753294", numbers(factory.createShanPan(8, "未")));
        // 坤 is yang: 5 flies forward.
        assertEquals("492357816", numbers(factory.createShanPan(8, "坤")));
        // The year's star falls one each year, 9 after 1.
        assertEquals(5, new YearCycle().getYearIndex(2022));
        // For 2027, floorMod(-1, 9) + 1 = 9, the star that follows 1.
        assertEquals(9, new YearCycle().getYearIndex(2027));
    }

    @Test
    public void mountainsChangeAtTheEdgeOfTheirSpan() {
        // 7 and 8 sit either side of the 7.5° edge between 子 and 癸; 352 and 353 sit either side of
        // 352.5° between 壬 and 子.
        assertEquals("子", PanUtil.getShanByDegree(7));
        assertEquals("癸", PanUtil.getShanByDegree(8));
        assertEquals("壬", PanUtil.getShanByDegree(352));
        assertEquals("子", PanUtil.getShanByDegree(353));
    }

    @Test
    public void lunarYearTurnsAtTheLunarNewYear() {
        // The lunar year changes between 16 and 17 February 2026.
        assertEquals(2025, new LunarDate(2026, 2, 16, 12, 0, 1).year);
        assertEquals(2026, new LunarDate(2026, 2, 17, 12, 0, 1).year);
        // Impossible dates make the object invalid rather than throwing.
        assertFalse(new LunarDate(2026, 2, 30, 12, 0, 1).isValid());
        assertFalse(new LunarDate(2026, 13, 1, 12, 0, 1).isValid());
    }
}
