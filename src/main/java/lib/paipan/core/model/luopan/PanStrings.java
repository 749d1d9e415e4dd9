/*
 * Shared text constants for the compass: the mountain ring, element names and direction labels.
 * Each mountain is one character, so a position in SHAN_24 is that mountain's index.
 */
package lib.paipan.core.model.luopan;

public class PanStrings {
    /** The 24 mountains clockwise from north, 15° each, 子 centred on 0°. */
    public static final String SHAN_24 = "子癸丑艮寅甲卯乙辰巽巳丙午丁未坤申庚酉辛戌乾亥壬";
    public static final String DEFAULT_ZUO_SHAN = "子";

    /**
     * PanUtil.getElementColor picks colours by these exact strings.
     */
    public static final String ELEMENT_METAL = "金";
    public static final String ELEMENT_WOOD = "木";
    public static final String ELEMENT_WATER = "水";
    public static final String ELEMENT_FIRE = "火";
    public static final String ELEMENT_EARTH = "土";

    /**
     * The suffix is degrees clockwise from north; getDirectionColor compares against these labels.
     */
    public static final String DIRECTION_0 = "北";
    public static final String DIRECTION_45 = "东北";
    public static final String DIRECTION_90 = "东";
    public static final String DIRECTION_135 = "东南";
    public static final String DIRECTION_180 = "南";
    public static final String DIRECTION_225 = "西南";
    public static final String DIRECTION_270 = "西";
    public static final String DIRECTION_315 = "西北";
}
