/*
 * Holds int identifiers of drawable resources, one static field per name, for loading through
 * Resources.getDrawable or ContextCompat.getDrawable or for setting as a view background. Only
 * identifiers are stored here. Editing what a drawable looks like changes nothing in this class
 * unless a name is added, renamed or removed.
 */
package com.quabemex.explainTranslation;

public final class R$drawable {
    public static int activation_connect = 2131230840;
    public static int activation_scan_right = 2131230841;
    public static int business_head = 2131230852;
    public static int business_radius = 2131230853;
    public static int business_scan_border = 2131230854;
    public static int button_border = 2131230855;
    /**
     * Shares its name with R$color.button_cancel but not its value (2131230856 against
     * 2131099695). Both are int, so the compiler does not catch one used in place of the other.
     */
    public static int button_cancel = 2131230856;
    public static int buy_border = 2131230857;
    public static int buy_border_normal = 2131230858;
    public static int buy_border_select = 2131230859;
    public static int dialog_bgc_scan = 2131230865;
    public static int dialog_border = 2131230866;
    public static int dialog_button = 2131230867;
    public static int dialog_change_name_edit = 2131230868;
    public static int dialog_frame_border = 2131230869;
    public static int dialog_shape = 2131230870;
    public static int dialog_share_button = 2131230871;
    public static int dialog_voice = 2131230872;
    public static int dialog_white_border = 2131230873;
    public static int edit_input_radius = 2131230874;
    public static int face_item_border = 2131230875;
    public static int face_left = 2131230876;
    public static int face_right = 2131230877;
    public static int face_select_border = 2131230878;
    public static int fragment_face_translation = 2131230879;
    public static int fragment_text_border = 2131230880;
    public static int fragment_text_white_border = 2131230881;
    public static int fragment_tips = 2131230882;
    public static int gradient_background = 2131230883;
    public static int home_text_select = 2131230884;
    /**
     * ic_launcher_background and ic_launcher_foreground are drawables, while ic_launcher and the
     * ic_launcher_11 set are in R$mipmap. Load each one through the class that holds it.
     */
    public static int ic_launcher_background = 2131230889;
    public static int ic_launcher_foreground = 2131230890;
    public static int icon_other_9 = 2131230899;
    public static int listening_border = 2131230900;
    public static int login_button = 2131230901;
    public static int login_new_radius = 2131230902;
    public static int mine_active_bgc = 2131230924;
    /**
     * mine_bgc is also a name in R$color. A background set from this field uses the drawable,
     * while the color field has to be resolved to a color first.
     */
    public static int mine_bgc = 2131230925;
    public static int mine_border = 2131230926;
    public static int mine_border_bottom = 2131230927;
    public static int mine_buy = 2131230928;
    public static int mine_information_bgc = 2131230929;
    public static int mine_radiu = 2131230930;
    public static int pg = 2131230981;
    public static int post_listening_left = 2131230982;
    public static int progress_bar_drawable = 2131230983;
    public static int radius_button = 2131230984;
    public static int radius_start = 2131230985;
    public static int ripple_circle = 2131230986;
    public static int search_edit_left = 2131230988;
    public static int search_edit_right = 2131230989;
    public static int search_view_hint_color = 2131230990;
    public static int select_dialog_language_check = 2131230991;
    public static int select_download = 2131230992;
    public static int select_download_left = 2131230993;
    public static int select_download_right = 2131230994;
    public static int select_download_text = 2131230995;
    /**
     * Each side has three names (plain, _normal and _select), and each is an independent
     * identifier. Nothing in this class links the plain one to the other two.
     */
    public static int select_language_left = 2131230996;
    public static int select_language_left_normal = 2131230997;
    public static int select_language_left_select = 2131230998;
    public static int select_language_right = 2131230999;
    public static int select_language_right_normal = 2131231000;
    public static int select_language_right_select = 2131231001;
    public static int select_language_text = 2131231002;
    public static int shadow = 2131231003;
    public static int speak_her_radius = 2131231008;
    public static int speak_no_radius = 2131231009;
    public static int speak_radius = 2131231010;
    public static int speak_radius_bottom = 2131231011;
    public static int tab_home_business = 2131231012;
    public static int tab_home_face_to_face = 2131231013;
    public static int tab_home_listener = 2131231014;
    public static int tab_home_mine = 2131231015;
    public static int text_border = 2131231017;
    public static int text_business_left = 2131231018;
    public static int text_business_right = 2131231019;
    public static int text_business_talk = 2131231020;
    public static int tips_radius = 2131231021;
    public static int window_border = 2131231025;

    private R$drawable() {
    }
}
