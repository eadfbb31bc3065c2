/*
 * Holds int identifiers of layout resources, one static field per layout name, for calls such as
 * setContentView or LayoutInflater.inflate that build a view tree. The prefixes ac_, dialog_,
 * fragment_ and item_ only group the names. Nothing in this class ties a layout to the screen that
 * uses it, and views inside a layout are reached through R$id, not through these values.
 */
package com.quabemex.explainTranslation;

public final class R$layout {
    public static int ac_activation = 2131558428;
    public static int ac_audio = 2131558429;
    public static int ac_business_talk = 2131558430;
    public static int ac_business_talk_invite_join = 2131558431;
    public static int ac_business_talk_scan = 2131558432;
    public static int ac_buy_save = 2131558433;
    public static int ac_cacel_mobile = 2131558434;
    public static int ac_change_phone = 2131558435;
    public static int ac_change_user_info = 2131558436;
    public static int ac_contact_us = 2131558437;
    public static int ac_device_binding = 2131558438;
    public static int ac_device_binding_scan = 2131558439;
    public static int ac_home = 2131558440;
    public static int ac_invite_join = 2131558441;
    public static int ac_language_settings = 2131558442;
    public static int ac_listen = 2131558443;
    public static int ac_login = 2131558444;
    public static int ac_login_new = 2131558445;
    public static int ac_main = 2131558446;
    public static int ac_main_home = 2131558447;
    /**
     * ac_mode1 to ac_mode5 are five independent identifiers. Code that chooses a layout by mode
     * number needs its own mapping, since the digits cannot index these fields.
     */
    public static int ac_mode1 = 2131558448;
    public static int ac_mode2 = 2131558449;
    public static int ac_mode3 = 2131558450;
    public static int ac_mode4 = 2131558451;
    public static int ac_mode5 = 2131558452;
    public static int ac_post_listening = 2131558453;
    public static int ac_post_listening_item = 2131558454;
    public static int ac_receive = 2131558455;
    public static int ac_recharge_duration = 2131558456;
    public static int ac_recharge_duration_details = 2131558457;
    public static int ac_register = 2131558458;
    public static int ac_select_download = 2131558459;
    public static int ac_select_language = 2131558460;
    public static int ac_select_mode = 2131558461;
    public static int ac_speak = 2131558462;
    public static int ac_speak_setting = 2131558463;
    public static int ac_splash = 2131558464;
    public static int ac_start = 2131558465;
    public static int ac_test = 2131558466;
    public static int ac_vosk = 2131558467;
    public static int ac_webview = 2131558468;
    public static int common_not_data = 2131558469;
    public static int dialog_audio_permissions = 2131558486;
    public static int dialog_balance = 2131558487;
    public static int dialog_balance_insufficient = 2131558488;
    public static int dialog_balance_insufficient_new = 2131558489;
    public static int dialog_balance_insufficient_scan = 2131558490;
    public static int dialog_bluetooth_permissions = 2131558491;
    public static int dialog_business_connect_error = 2131558492;
    public static int dialog_business_error = 2131558493;
    public static int dialog_business_hint = 2131558494;
    public static int dialog_change_head = 2131558495;
    public static int dialog_change_name = 2131558496;
    public static int dialog_disconnect = 2131558497;
    public static int dialog_download_sure = 2131558498;
    public static int dialog_end = 2131558499;
    public static int dialog_end_business = 2131558500;
    public static int dialog_end_hint = 2131558501;
    public static int dialog_exit = 2131558502;
    public static int dialog_face_to_face = 2131558503;
    public static int dialog_face_to_face_asr = 2131558504;
    public static int dialog_language = 2131558505;
    public static int dialog_mine_no_login = 2131558506;
    public static int dialog_mode2 = 2131558507;
    public static int dialog_network_request = 2131558508;
    public static int dialog_permissions = 2131558509;
    public static int dialog_popup_language = 2131558510;
    public static int dialog_record = 2131558511;
    public static int dialog_second = 2131558512;
    public static int dialog_select_country = 2131558513;
    public static int dialog_select_language = 2131558514;
    public static int dialog_service_agreement = 2131558515;
    public static int dialog_share = 2131558516;
    public static int dialog_text_translation = 2131558517;
    public static int dialog_voice = 2131558518;
    public static int dialog_webview = 2131558519;
    public static int floating_window = 2131558520;
    public static int fragment_business_talks = 2131558521;
    public static int fragment_business_talks_new = 2131558522;
    public static int fragment_face_to_face = 2131558523;
    public static int fragment_face_to_face_new = 2131558524;
    public static int fragment_face_to_face_new_1 = 2131558525;
    public static int fragment_mine = 2131558526;
    public static int fragment_post_listening_interpretation = 2131558527;
    /**
     * Names here use both post_listening and postlistening (compare
     * fragment_post_listening_interpretation above), so look each name up by its exact spelling.
     */
    public static int fragment_postlistening = 2131558528;
    public static int item_business_talk = 2131558530;
    public static int item_business_talk_head = 2131558531;
    public static int item_business_talk_item = 2131558532;
    public static int item_business_talk_work = 2131558533;
    public static int item_business_talks_new = 2131558534;
    public static int item_dialog_select_language = 2131558535;
    public static int item_face_to_face = 2131558536;
    public static int item_face_to_face_new = 2131558537;
    public static int item_language_settings = 2131558538;
    public static int item_listen = 2131558539;
    public static int item_mode = 2131558540;
    public static int item_mode2 = 2131558541;
    public static int item_post_listening = 2131558542;
    public static int item_post_listening_item = 2131558543;
    public static int item_post_listening_message = 2131558544;
    public static int item_recharge_details = 2131558545;
    public static int item_recharge_details_item = 2131558546;
    public static int item_recharge_duration = 2131558547;
    public static int item_select_country = 2131558548;
    public static int item_select_download = 2131558549;
    public static int item_select_language = 2131558550;
    public static int item_speak = 2131558551;
    public static int item_speak_new = 2131558552;
    public static int item_speak_setting = 2131558553;
    public static int item_speech = 2131558554;
    public static int item_voice = 2131558555;
    public static int item_window = 2131558556;
    /**
     * pop_add also names a style in R$style, and pop_add_show and pop_add_hide are animations in
     * R$anim. Each is a different resource type, and this layout identifier is the one to inflate.
     */
    public static int pop_add = 2131558614;
    public static int tab_item_view = 2131558620;
    public static int view_edittext = 2131558621;
    public static int view_edittext_code = 2131558622;

    private R$layout() {
    }
}
