/*
 * Compass lookups on PanStrings: a degree to one of the 24 mountains, a mountain to its opposite,
 * and elements or directions to display colours.
 */
package lib.paipan.core.model.luopan;

import android.graphics.Color;

public class PanUtil {
    /** The mountain whose 15° span holds the degree (352.5–7.5 is 子). */
    public static String getShanByDegree(int degree) {
        // Working in half-degrees makes each span 30 units and shifts by 7.5°: 7 gives 29/30 = 0
        // (子), 8 gives 31/30 = 1 (癸), 353 gives 721 mod 720 = 1, so 0 again.
        int index = Math.floorMod(2 * degree + 15, 720) / 30;
        return PanStrings.SHAN_24.substring(index, index + 1);
    }

    /** The mountain 12 places on (子 ↔ 午). */
    public static String getOppositeShan(String shan) {
        // A mountain not in the ring gives index -1 + 12 = 11, which is 巳.
        int index = (PanStrings.SHAN_24.indexOf(shan) + 12) % 24;
        return PanStrings.SHAN_24.substring(index, index + 1);
    }

    /** One colour per element, readable on the compass fill. */
    public static int getElementColor(String element) {
        if (PanStrings.ELEMENT_METAL.equals(element)) return Color.rgb(0x9A, 0x74, 0x00);
        if (PanStrings.ELEMENT_WOOD.equals(element)) return Color.rgb(0x2E, 0x7D, 0x32);
        if (PanStrings.ELEMENT_WATER.equals(element)) return Color.rgb(0x15, 0x65, 0xC0);
        if (PanStrings.ELEMENT_FIRE.equals(element)) return Color.rgb(0xC6, 0x28, 0x28);
        // Any other text, null included, gets the earth colour.
        return Color.rgb(0x6D, 0x4C, 0x41);
    }

    /** The colour of the direction's element. */
    public static int getDirectionColor(String direction) {
        String element;
        if (PanStrings.DIRECTION_0.equals(direction)) element = PanStrings.ELEMENT_WATER;
        else if (PanStrings.DIRECTION_90.equals(direction) || PanStrings.DIRECTION_135.equals(direction)) element = PanStrings.ELEMENT_WOOD;
        else if (PanStrings.DIRECTION_180.equals(direction)) element = PanStrings.ELEMENT_FIRE;
        else if (PanStrings.DIRECTION_270.equals(direction) || PanStrings.DIRECTION_315.equals(direction)) element = PanStrings.ELEMENT_METAL;
        else element = PanStrings.ELEMENT_EARTH;
        return getElementColor(element);
    }
}
