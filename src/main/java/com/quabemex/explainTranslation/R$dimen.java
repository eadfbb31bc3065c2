/*
 * Holds int identifiers of dimension resources, one static field per name. The fields are ordered
 * by name as text, not by the number in the name, so m_g_100 follows m_g_10 and holds a value
 * exactly one above it. The value is an identifier, never the measurement itself. Resolve it
 * through Resources.getDimension or getDimensionPixelSize to get a size for the current display.
 */
package com.quabemex.explainTranslation;

public final class R$dimen {
    public static int design_navigation_icon_padding = 2131165302;
    public static int design_navigation_icon_size = 2131165303;
    public static int fixed_height_bottom_padding = 2131165331;
    public static int m_g_0_5 = 2131165704;
    public static int m_g_1 = 2131165705;
    public static int m_g_10 = 2131165706;
    public static int m_g_100 = 2131165707;
    public static int m_g_101 = 2131165708;
    public static int m_g_102 = 2131165709;
    public static int m_g_103 = 2131165710;
    public static int m_g_104 = 2131165711;
    public static int m_g_105 = 2131165712;
    public static int m_g_106 = 2131165713;
    public static int m_g_107 = 2131165714;
    public static int m_g_108 = 2131165715;
    public static int m_g_109 = 2131165716;
    /**
     * m_g_11 sits after m_g_109 because names sort as text. Its value 2131165717 is eleven above
     * m_g_10, not one, so no size can be worked out from these values.
     */
    public static int m_g_11 = 2131165717;
    public static int m_g_110 = 2131165718;
    public static int m_g_111 = 2131165719;
    public static int m_g_112 = 2131165720;
    public static int m_g_113 = 2131165721;
    public static int m_g_114 = 2131165722;
    public static int m_g_115 = 2131165723;
    public static int m_g_116 = 2131165724;
    public static int m_g_117 = 2131165725;
    public static int m_g_118 = 2131165726;
    public static int m_g_119 = 2131165727;
    public static int m_g_12 = 2131165728;
    public static int m_g_120 = 2131165729;
    public static int m_g_121 = 2131165730;
    public static int m_g_122 = 2131165731;
    public static int m_g_123 = 2131165732;
    public static int m_g_124 = 2131165733;
    public static int m_g_125 = 2131165734;
    public static int m_g_126 = 2131165735;
    public static int m_g_127 = 2131165736;
    public static int m_g_128 = 2131165737;
    public static int m_g_129 = 2131165738;
    public static int m_g_13 = 2131165739;
    public static int m_g_130 = 2131165740;
    public static int m_g_131 = 2131165741;
    public static int m_g_132 = 2131165742;
    public static int m_g_14 = 2131165743;
    public static int m_g_15 = 2131165744;
    public static int m_g_16 = 2131165745;
    /**
     * After m_g_132 the three-digit names jump to m_g_160, so a name such as m_g_150 has no field,
     * and a reference to it fails to compile.
     */
    public static int m_g_160 = 2131165746;
    public static int m_g_17 = 2131165747;
    public static int m_g_170 = 2131165748;
    public static int m_g_18 = 2131165749;
    public static int m_g_180 = 2131165750;
    public static int m_g_19 = 2131165751;
    public static int m_g_190 = 2131165752;
    public static int m_g_2 = 2131165753;
    public static int m_g_20 = 2131165754;
    public static int m_g_200 = 2131165755;
    public static int m_g_21 = 2131165756;
    public static int m_g_210 = 2131165757;
    public static int m_g_22 = 2131165758;
    public static int m_g_220 = 2131165759;
    public static int m_g_23 = 2131165760;
    public static int m_g_230 = 2131165761;
    public static int m_g_24 = 2131165762;
    public static int m_g_240 = 2131165763;
    public static int m_g_25 = 2131165764;
    public static int m_g_250 = 2131165765;
    public static int m_g_26 = 2131165766;
    public static int m_g_260 = 2131165767;
    public static int m_g_27 = 2131165768;
    public static int m_g_270 = 2131165769;
    public static int m_g_28 = 2131165770;
    public static int m_g_280 = 2131165771;
    public static int m_g_29 = 2131165772;
    public static int m_g_290 = 2131165773;
    public static int m_g_3 = 2131165774;
    public static int m_g_30 = 2131165775;
    public static int m_g_300 = 2131165776;
    public static int m_g_35 = 2131165777;
    public static int m_g_4 = 2131165778;
    public static int m_g_40 = 2131165779;
    public static int m_g_400 = 2131165780;
    public static int m_g_410 = 2131165781;
    public static int m_g_422 = 2131165782;
    public static int m_g_45 = 2131165783;
    public static int m_g_472 = 2131165784;
    public static int m_g_5 = 2131165785;
    public static int m_g_50 = 2131165786;
    public static int m_g_500 = 2131165787;
    public static int m_g_55 = 2131165788;
    public static int m_g_6 = 2131165789;
    public static int m_g_60 = 2131165790;
    public static int m_g_600 = 2131165791;
    public static int m_g_640 = 2131165792;
    public static int m_g_7 = 2131165793;
    public static int m_g_70 = 2131165794;
    public static int m_g_720 = 2131165795;
    public static int m_g_75 = 2131165796;
    public static int m_g_8 = 2131165797;
    public static int m_g_80 = 2131165798;
    public static int m_g_85 = 2131165799;
    public static int m_g_90 = 2131165800;
    /**
     * The letter l makes this name sort after every m_g_ name with digits. It is a field separate
     * from m_g_70, with its own value (2131165801 against 2131165794).
     */
    public static int m_g_l_70 = 2131165801;
    /**
     * The t_s_ group starts here and follows the same text ordering, so t_s_4 comes after t_s_30
     * and t_s_6 after t_s_50.
     */
    public static int t_s_10 = 2131166050;
    public static int t_s_11 = 2131166051;
    public static int t_s_12 = 2131166052;
    public static int t_s_13 = 2131166053;
    public static int t_s_14 = 2131166054;
    public static int t_s_15 = 2131166055;
    public static int t_s_16 = 2131166056;
    public static int t_s_17 = 2131166057;
    public static int t_s_18 = 2131166058;
    public static int t_s_19 = 2131166059;
    public static int t_s_20 = 2131166060;
    public static int t_s_21 = 2131166061;
    public static int t_s_22 = 2131166062;
    public static int t_s_23 = 2131166063;
    public static int t_s_24 = 2131166064;
    public static int t_s_25 = 2131166065;
    public static int t_s_26 = 2131166066;
    public static int t_s_27 = 2131166067;
    public static int t_s_28 = 2131166068;
    public static int t_s_30 = 2131166069;
    public static int t_s_4 = 2131166070;
    public static int t_s_40 = 2131166071;
    public static int t_s_50 = 2131166072;
    public static int t_s_6 = 2131166073;
    public static int t_s_8 = 2131166074;

    private R$dimen() {
    }
}
