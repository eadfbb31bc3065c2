/*
 * Holds int identifiers of mipmap image resources, one static field per name. An image is loaded
 * by passing an identifier to ImageView.setImageResource, Resources.getDrawable or a similar call.
 * Only the identifier lives here, so replacing an image under an existing name needs no change,
 * while adding or renaming one changes the fields.
 */
package com.quabemex.explainTranslation;

public final class R$mipmap {
    public static int face_to_face_1 = 2131689472;
    public static int face_to_face_2 = 2131689473;
    /**
     * ic_launcher and ic_launcher_round form one set, and ic_launcher_11 with its _background,
     * _foreground and _round forms form another. Each name is its own identifier, and R$drawable
     * holds separate ic_launcher_background and ic_launcher_foreground entries with other values.
     */
    public static int ic_launcher = 2131689474;
    public static int ic_launcher_11 = 2131689475;
    public static int ic_launcher_11_background = 2131689476;
    public static int ic_launcher_11_foreground = 2131689477;
    public static int ic_launcher_11_round = 2131689478;
    public static int ic_launcher_logo = 2131689479;
    public static int ic_launcher_round = 2131689480;
    public static int icon_activation_scan = 2131689481;
    public static int icon_ai = 2131689482;
    public static int icon_ai_new = 2131689483;
    public static int icon_back_white = 2131689484;
    public static int icon_balance_insufficient = 2131689485;
    public static int icon_barcode = 2131689486;
    public static int icon_bofang = 2131689487;
    public static int icon_business_audio = 2131689488;
    public static int icon_business_hint = 2131689489;
    public static int icon_business_left = 2131689490;
    public static int icon_business_scan = 2131689491;
    public static int icon_business_talk_new_play = 2131689492;
    public static int icon_button_audio = 2131689493;
    public static int icon_buy_sucess = 2131689494;
    public static int icon_change = 2131689495;
    public static int icon_check = 2131689496;
    public static int icon_check_down = 2131689497;
    public static int icon_check_language = 2131689498;
    public static int icon_check_white_down = 2131689499;
    public static int icon_close = 2131689500;
    public static int icon_connect_error = 2131689501;
    public static int icon_connect_success = 2131689502;
    public static int icon_dialog_select_language_close = 2131689503;
    public static int icon_down_success = 2131689504;
    public static int icon_end_business = 2131689505;
    public static int icon_error = 2131689506;
    public static int icon_face_down = 2131689507;
    public static int icon_face_left_audio = 2131689508;
    public static int icon_face_select = 2131689509;
    public static int icon_face_to_face = 2131689510;
    public static int icon_face_to_face_normal = 2131689511;
    public static int icon_fanhui = 2131689512;
    public static int icon_fragment3_1_left = 2131689513;
    public static int icon_fragment3_1_right = 2131689514;
    /**
     * icon_head_10 comes right after icon_head_1 because names sort as text, so icon_head_10 is
     * 2131689516 and icon_head_2 is 2131689517. Code that picks a head image by number should map
     * numbers to fields explicitly rather than add an offset to icon_head_1.
     */
    public static int icon_head_1 = 2131689515;
    public static int icon_head_10 = 2131689516;
    public static int icon_head_2 = 2131689517;
    public static int icon_head_3 = 2131689518;
    public static int icon_head_4 = 2131689519;
    public static int icon_head_5 = 2131689520;
    public static int icon_head_6 = 2131689521;
    public static int icon_head_7 = 2131689522;
    public static int icon_head_8 = 2131689523;
    public static int icon_head_9 = 2131689524;
    public static int icon_hint = 2131689525;
    /**
     * icon_home_business, icon_home_listener and icon_home_mine each have a _normal partner, while
     * icon_home does not. Each pair is two separate images with separate identifiers.
     */
    public static int icon_home = 2131689526;
    public static int icon_home_business = 2131689527;
    public static int icon_home_business_normal = 2131689528;
    public static int icon_home_listener = 2131689529;
    public static int icon_home_listener_normal = 2131689530;
    public static int icon_home_mine = 2131689531;
    public static int icon_home_mine_normal = 2131689532;
    public static int icon_invite = 2131689533;
    public static int icon_invite_join = 2131689534;
    public static int icon_jianghua = 2131689535;
    public static int icon_jieshu = 2131689536;
    public static int icon_jinru = 2131689537;
    public static int icon_language_check = 2131689538;
    public static int icon_language_down = 2131689539;
    public static int icon_language_normal_check = 2131689540;
    public static int icon_listen = 2131689541;
    public static int icon_listener_audio = 2131689542;
    public static int icon_listener_new = 2131689543;
    public static int icon_listener_stop = 2131689544;
    public static int icon_login_bgc = 2131689545;
    public static int icon_logo = 2131689546;
    public static int icon_logo_home = 2131689547;
    public static int icon_logo_new = 2131689548;
    public static int icon_main = 2131689549;
    public static int icon_man = 2131689550;
    public static int icon_mine_agreement = 2131689551;
    public static int icon_mine_back = 2131689552;
    public static int icon_mine_cancel = 2131689553;
    public static int icon_mine_contact = 2131689554;
    public static int icon_mine_exit = 2131689555;
    public static int icon_mine_glasses = 2131689556;
    public static int icon_mine_headset = 2131689557;
    public static int icon_mine_language = 2131689558;
    public static int icon_mine_no_acvite = 2131689559;
    public static int icon_mine_server = 2131689560;
    public static int icon_mine_setting = 2131689561;
    public static int icon_mine_share = 2131689562;
    public static int icon_mine_sound = 2131689563;
    public static int icon_mine_update = 2131689564;
    public static int icon_mute = 2131689565;
    public static int icon_my_language = 2131689566;
    public static int icon_password_close = 2131689567;
    public static int icon_password_hide = 2131689568;
    public static int icon_permission_image = 2131689569;
    public static int icon_repeat = 2131689570;
    public static int icon_select_download = 2131689571;
    public static int icon_setting = 2131689572;
    public static int icon_share_dialog = 2131689573;
    public static int icon_shuaxin = 2131689574;
    public static int icon_speak = 2131689575;
    public static int icon_speak_play = 2131689576;
    public static int icon_speak_setting = 2131689577;
    public static int icon_start_page = 2131689578;
    public static int icon_stop = 2131689579;
    public static int icon_tab_business = 2131689580;
    public static int icon_translation = 2131689581;
    public static int icon_user_change = 2131689582;
    public static int icon_white_down = 2131689583;
    public static int icon_woman = 2131689584;
    public static int network_error = 2131689585;

    private R$mipmap() {
    }
}
