/*
 * Holds int identifiers of custom attributes, one static field per attribute name. R$styleable
 * reads these fields into its per-view arrays when it initializes. Adding, removing or renaming a
 * field here therefore changes what those arrays can hold.
 */
package com.quabemex.explainTranslation;

public final class R$attr {
    public static int MyCircleWaveColor = 2130968576;
    public static int MyCircleWaveMaxRadius = 2130968577;
    public static int MyCircleWaveMinRadius = 2130968578;
    public static int baselineColor = 2130968673;
    public static int boxBackgroundColor = 2130968694;
    public static int boxStrokeColor = 2130968701;
    public static int boxStrokeWidth = 2130968703;
    public static int boxWidth = 2130968705;
    public static int fill = 2130969019;
    public static int invalidateTime = 2130969118;
    public static int maxProgress = 2130969309;
    public static int maxValue = 2130969310;
    public static int progress = 2130969429;
    public static int progressbarBackgroundColor = 2130969432;
    public static int progressbarColor = 2130969433;
    public static int radius = 2130969438;
    public static int s = 2130969453;
    public static int separator = 2130969467;
    public static int space = 2130969504;
    public static int spread_center_color = 2130969511;
    public static int spread_delay_milliseconds = 2130969512;
    public static int spread_distance = 2130969513;
    public static int spread_max_radius = 2130969514;
    public static int spread_radius = 2130969515;
    public static int spread_spread_color = 2130969516;
    public static int strokeWidth = 2130969540;
    /**
     * text is also a field name in R$id, with a different value. The two are separate identifier
     * sets, and since both are plain ints, passing one where the other belongs still compiles.
     */
    public static int text = 2130969594;
    /**
     * R$styleable lists textColor in both the CircularProgressBar and MacAddressEditText arrays,
     * at positions 7 and 5.
     */
    public static int textColor = 2130969633;
    public static int textSize = 2130969646;
    public static int wave = 2130969732;
    public static int waveColor = 2130969733;
    public static int waveStokeWidth = 2130969738;
    public static int width = 2130969740;

    private R$attr() {
    }
}
