/*
 * Groups attribute identifiers from R$attr into one int array per custom view name, plus an index
 * constant for each attribute within its array. Passing an array to obtainStyledAttributes yields
 * a TypedArray in the same order, and the matching constant picks the value out. For example,
 * CircularProgressBar_textSize is 8 because R$attr.textSize is the ninth entry of
 * CircularProgressBar. Each array lists its attributes in ascending identifier order, and the
 * index constants follow that order.
 */
package com.quabemex.explainTranslation;

public final class R$styleable {
    public static int CircularProgressBar_maxProgress = 0;
    public static int CircularProgressBar_progress = 1;
    public static int CircularProgressBar_progressbarBackgroundColor = 2;
    public static int CircularProgressBar_progressbarColor = 3;
    public static int CircularProgressBar_radius = 4;
    public static int CircularProgressBar_strokeWidth = 5;
    public static int CircularProgressBar_text = 6;
    public static int CircularProgressBar_textColor = 7;
    public static int CircularProgressBar_textSize = 8;
    /**
     * Indices restart at 0 for each array. textColor is index 7 in CircularProgressBar but 5 in
     * MacAddressEditText, so an index is valid only with the array whose name it starts with.
     */
    public static int MacAddressEditText_boxBackgroundColor = 0;
    public static int MacAddressEditText_boxStrokeColor = 1;
    public static int MacAddressEditText_boxStrokeWidth = 2;
    public static int MacAddressEditText_boxWidth = 3;
    public static int MacAddressEditText_separator = 4;
    public static int MacAddressEditText_textColor = 5;
    public static int MacAddressEditText_textSize = 6;
    public static int MyCircleWave_MyCircleWaveColor = 0;
    public static int MyCircleWave_MyCircleWaveMaxRadius = 1;
    public static int MyCircleWave_MyCircleWaveMinRadius = 2;
    public static int SpreadView_spread_center_color = 0;
    public static int SpreadView_spread_delay_milliseconds = 1;
    public static int SpreadView_spread_distance = 2;
    public static int SpreadView_spread_max_radius = 3;
    public static int SpreadView_spread_radius = 4;
    public static int SpreadView_spread_spread_color = 5;
    public static int WaveView_baselineColor = 0;
    public static int WaveView_invalidateTime = 1;
    public static int WaveView_maxValue = 2;
    public static int WaveView_space = 3;
    public static int WaveView_waveColor = 4;
    public static int WaveView_waveStokeWidth = 5;
    /**
     * The iew constants index the iew array below in the same way, and iew_s = 1 points at
     * R$attr.s.
     */
    public static int iew_fill = 0;
    public static int iew_s = 1;
    public static int iew_wave = 2;
    public static int iew_width = 3;
    /**
     * These initializers read the R$attr fields when this class initializes, so the arrays hold
     * the values those fields had at that moment. Adding an attribute means inserting it in order
     * here and renumbering the index constants after it.
     */
    public static int[] CircularProgressBar = {R$attr.maxProgress, R$attr.progress, R$attr.progressbarBackgroundColor, R$attr.progressbarColor, R$attr.radius, R$attr.strokeWidth, R$attr.text, R$attr.textColor, R$attr.textSize};
    public static int[] MacAddressEditText = {R$attr.boxBackgroundColor, R$attr.boxStrokeColor, R$attr.boxStrokeWidth, R$attr.boxWidth, R$attr.separator, R$attr.textColor, R$attr.textSize};
    public static int[] MyCircleWave = {R$attr.MyCircleWaveColor, R$attr.MyCircleWaveMaxRadius, R$attr.MyCircleWaveMinRadius};
    public static int[] SpreadView = {R$attr.spread_center_color, R$attr.spread_delay_milliseconds, R$attr.spread_distance, R$attr.spread_max_radius, R$attr.spread_radius, R$attr.spread_spread_color};
    public static int[] WaveView = {R$attr.baselineColor, R$attr.invalidateTime, R$attr.maxValue, R$attr.space, R$attr.waveColor, R$attr.waveStokeWidth};
    public static int[] iew = {R$attr.fill, R$attr.s, R$attr.wave, R$attr.width};

    private R$styleable() {
    }
}
