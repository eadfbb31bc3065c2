/*
 * Holds int identifiers of eleven raw resource files, opened by identifier through
 * Resources.openRawResource. The name audio also exists in R$id with a different value.
 */
package com.quabemex.explainTranslation;

public final class R$raw {
    public static int aa = 2131820544;
    public static int audio = 2131820545;
    public static int audio_start = 2131820546;
    public static int face_to_face_asr = 2131820547;
    public static int face_to_face_audio = 2131820548;
    public static int icon_audio_left = 2131820549;
    public static int icon_business = 2131820550;
    public static int load = 2131820551;
    public static int loading = 2131820552;
    public static int play_audio = 2131820553;
    public static int speaking = 2131820554;

    private R$raw() {
    }
}
