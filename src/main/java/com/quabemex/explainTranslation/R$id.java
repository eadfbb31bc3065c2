/*
 * Holds int identifiers for views and other items named in layouts, one static field per name
 * however many layouts use it. They are used to find a view inside an inflated layout or to tell
 * which view raised an event. The fields are static but not final, so they are not constant
 * expressions. A switch on a view's id cannot use them as case labels, and callers compare with if
 * or else-if instead.
 */
package com.quabemex.explainTranslation;

public final class R$id {
    public static int activation = 2131361858;
    public static int activation_edit = 2131361859;
    public static int activation_input = 2131361860;
    public static int activation_no = 2131361861;
    public static int active_type = 2131361862;
    public static int agreement = 2131361865;
    public static int ai = 2131361866;
    public static int arc_view = 2131361874;
    /**
     * audio is also a name in R$raw (2131820545) with another value. This one identifies a view
     * and that one a raw file, and only the class prefix tells them apart.
     */
    public static int audio = 2131361877;
    public static int audio_image = 2131361878;
    public static int audio_time = 2131361879;
    public static int audio_view = 2131361880;
    public static int barcode_scanner = 2131361885;
    public static int bg = 2131361890;
    public static int bluetooth_code = 2131361892;
    public static int bluetooth_name = 2131361893;
    public static int bottom = 2131361894;
    public static int bt_show = 2131361896;
    public static int btn_2 = 2131361897;
    public static int btn_3 = 2131361898;
    public static int button = 2131361899;
    public static int button_complete = 2131361901;
    public static int button_continue = 2131361902;
    public static int button_download = 2131361903;
    public static int button_exit = 2131361904;
    public static int button_left = 2131361905;
    public static int button_linear = 2131361906;
    public static int button_right = 2131361907;
    public static int buy = 2131361908;
    public static int cancel = 2131361909;
    public static int card_view = 2131361911;
    public static int change_layout = 2131361919;
    public static int check = 2131361920;
    public static int code = 2131361929;
    public static int constraint = 2131361933;
    public static int content = 2131361935;
    public static int content1 = 2131361936;
    public static int data = 2131361946;
    public static int details = 2131361959;
    public static int dialog_error_button_linear = 2131361961;
    public static int dialog_error_cancel = 2131361962;
    public static int dialog_error_img_cancel = 2131361963;
    public static int download = 2131361970;
    public static int drawer = 2131361977;
    public static int duration = 2131361979;
    public static int edit = 2131361984;
    /**
     * edit1 to edit4 are four separate identifiers. A loop over them needs them placed in an array
     * first, since nothing here lets an index pick a field.
     */
    public static int edit1 = 2131361985;
    public static int edit2 = 2131361986;
    public static int edit3 = 2131361987;
    public static int edit4 = 2131361988;
    public static int edit_code = 2131361989;
    public static int edit_name = 2131361990;
    public static int edit_phone = 2131361991;
    public static int en = 2131361995;
    public static int end = 2131361996;
    public static int end_time = 2131361998;
    public static int et_send = 2131362001;
    public static int et_view = 2131362002;
    public static int exit = 2131362003;
    public static int fangyi = 2131362008;
    public static int frame = 2131362023;
    public static int frame1 = 2131362024;
    public static int frame2 = 2131362025;
    public static int frame_her = 2131362026;
    public static int frame_layout = 2131362027;
    public static int frame_left = 2131362028;
    public static int frame_right = 2131362029;
    public static int group = 2131362037;
    public static int head1 = 2131362040;
    public static int head2 = 2131362041;
    public static int head_image = 2131362042;
    public static int head_layout = 2131362043;
    public static int her = 2131362045;
    public static int home_bottom = 2131362049;
    public static int image = 2131362056;
    public static int image1 = 2131362057;
    public static int image1_audio = 2131362058;
    public static int image2 = 2131362059;
    public static int image2_audio = 2131362060;
    public static int image_audio = 2131362061;
    public static int image_cancel = 2131362062;
    public static int image_head = 2131362063;
    public static int image_her = 2131362064;
    public static int image_left = 2131362065;
    public static int image_right = 2131362066;
    public static int imageview = 2131362067;
    public static int info_change = 2131362073;
    public static int input_code = 2131362074;
    public static int iv_image = 2131362079;
    public static int join = 2131362081;
    public static int layout = 2131362085;
    public static int layout1 = 2131362086;
    public static int layout2 = 2131362087;
    public static int layout2_content = 2131362088;
    public static int layout2_exit = 2131362089;
    public static int layout2_title = 2131362090;
    public static int layout3 = 2131362091;
    public static int layout3_content = 2131362092;
    public static int layout3_next = 2131362093;
    public static int layout4 = 2131362094;
    public static int layout_progress = 2131362095;
    /**
     * lienar_1 is a different name from linear1 below, and the two hold different values. Mixing
     * them up finds a different view or none.
     */
    public static int lienar_1 = 2131362099;
    public static int linear = 2131362102;
    public static int linear1 = 2131362103;
    public static int linear2 = 2131362104;
    public static int linear3 = 2131362105;
    public static int linear4 = 2131362106;
    public static int linear5 = 2131362107;
    public static int linear6 = 2131362108;
    public static int linear7 = 2131362109;
    public static int linear8 = 2131362110;
    public static int linear9 = 2131362111;
    public static int linear_code = 2131362112;
    public static int linear_exit = 2131362113;
    public static int linear_lang = 2131362114;
    public static int linear_language = 2131362115;
    public static int linear_left = 2131362116;
    public static int linear_phone = 2131362117;
    public static int linear_right = 2131362118;
    public static int linear_search = 2131362119;
    public static int linear_sound = 2131362120;
    public static int linear_start = 2131362121;
    public static int linear_time = 2131362122;
    public static int linear_tip1 = 2131362123;
    public static int linear_tip2 = 2131362124;
    public static int linear_type = 2131362125;
    public static int linear_view = 2131362126;
    /**
     * listen also appears in R$array with a different value. Passing this view identifier to an
     * array getter compiles but looks up the wrong thing.
     */
    public static int listen = 2131362129;
    public static int ll = 2131362130;
    public static int load_more_layout = 2131362131;
    public static int load_more_progress = 2131362132;
    public static int login = 2131362133;
    /**
     * login_button is also a drawable name. Handing this view identifier to a background setter
     * compiles but does not load that drawable.
     */
    public static int login_button = 2131362134;
    public static int login_to_register = 2131362135;
    public static int login_user_protocol = 2131362136;
    public static int logo = 2131362137;
    public static int mine = 2131362165;
    public static int mine_connect = 2131362166;
    public static int msg = 2131362175;
    public static int name = 2131362200;
    public static int name1 = 2131362201;
    public static int name2 = 2131362202;
    public static int number = 2131362217;
    public static int password = 2131362230;
    public static int pause = 2131362234;
    public static int phone = 2131362238;
    public static int pinview = 2131362240;
    /**
     * progress is also an attribute name in R$attr. That attribute field and this view field hold
     * different values and are not interchangeable.
     */
    public static int progress = 2131362245;
    public static int proice = 2131362248;
    public static int radio = 2131362249;
    public static int radio1 = 2131362250;
    /**
     * radio11 and radio22 are names separate from radio1 and radio2, each with its own value. Text
     * ordering puts radio11 between radio1 and radio2.
     */
    public static int radio11 = 2131362251;
    public static int radio2 = 2131362252;
    public static int radio22 = 2131362253;
    public static int reactivate = 2131362255;
    public static int receive = 2131362256;
    public static int recognize_file = 2131362257;
    public static int recognize_mic = 2131362258;
    public static int reconnect = 2131362259;
    public static int recycler = 2131362261;
    public static int recycler1 = 2131362262;
    public static int recycler2 = 2131362263;
    public static int refresh = 2131362264;
    public static int register_button = 2131362265;
    public static int register_code = 2131362266;
    public static int register_password = 2131362267;
    public static int register_phone = 2131362268;
    public static int register_title = 2131362269;
    public static int register_to_login = 2131362270;
    public static int register_user_protocol = 2131362271;
    public static int repeat = 2131362272;
    public static int result_text = 2131362273;
    public static int room = 2131362279;
    public static int save = 2131362282;
    public static int scan = 2131362287;
    public static int scrollview = 2131362294;
    public static int search = 2131362295;
    public static int send = 2131362323;
    public static int send_code = 2131362324;
    public static int service = 2131362325;
    public static int setting = 2131362326;
    public static int sex = 2131362327;
    public static int sound = 2131362339;
    public static int source = 2131362340;
    public static int source_text = 2131362341;
    public static int source_text1 = 2131362342;
    public static int source_text2 = 2131362343;
    public static int speak = 2131362345;
    public static int speak1 = 2131362346;
    public static int speak2 = 2131362347;
    public static int spinner = 2131362349;
    public static int spinner_her = 2131362350;
    public static int spinner_listen = 2131362351;
    public static int spinner_me = 2131362352;
    public static int spinner_speak = 2131362353;
    public static int start = 2131362363;
    public static int start_time = 2131362367;
    public static int stop = 2131362370;
    public static int sure = 2131362374;
    public static int swipeLayout = 2131362375;
    public static int tab_layout = 2131362377;
    public static int target = 2131362391;
    public static int target_text = 2131362392;
    public static int target_text1 = 2131362393;
    public static int target_text2 = 2131362394;
    public static int test = 2131362395;
    /**
     * text also names a field in R$attr. Here it identifies a view.
     */
    public static int text = 2131362396;
    public static int text1 = 2131362397;
    public static int text2 = 2131362398;
    public static int text3 = 2131362399;
    public static int text4 = 2131362400;
    public static int text_c = 2131362407;
    public static int text_click_log = 2131362408;
    public static int text_download = 2131362409;
    /**
     * text_downloaing and text_download are two names with two values, so references must match
     * this spelling exactly.
     */
    public static int text_downloaing = 2131362410;
    public static int text_emil = 2131362411;
    public static int text_head = 2131362412;
    public static int text_id = 2131362413;
    public static int text_l = 2131362417;
    public static int text_lang = 2131362418;
    public static int text_language = 2131362419;
    public static int text_name = 2131362420;
    public static int text_r = 2131362421;
    public static int text_scan = 2131362422;
    public static int text_source = 2131362423;
    public static int text_success = 2131362424;
    public static int text_successing = 2131362425;
    public static int text_sure = 2131362426;
    public static int text_target = 2131362427;
    public static int text_tips = 2131362428;
    public static int textview = 2131362435;
    public static int time = 2131362436;
    public static int times = 2131362437;
    public static int tip1 = 2131362438;
    public static int tip2 = 2131362439;
    public static int tip3 = 2131362440;
    public static int tip4 = 2131362441;
    public static int tip5 = 2131362442;
    public static int tips = 2131362443;
    public static int title = 2131362444;
    public static int to_connect = 2131362447;
    public static int toolbar = 2131362449;
    public static int toolbar_title = 2131362450;
    public static int tv_1 = 2131362463;
    public static int tv_hint = 2131362465;
    public static int type = 2131362467;
    public static int update = 2131362472;
    public static int user_id = 2131362474;
    public static int version = 2131362475;
    public static int view = 2131362476;
    public static int view1 = 2131362477;
    public static int view2 = 2131362478;
    public static int view_her = 2131362479;
    public static int view_left = 2131362480;
    public static int view_pager = 2131362482;
    public static int view_right = 2131362483;
    public static int voice = 2131362490;
    public static int voice1 = 2131362491;
    public static int web_view = 2131362492;
    public static int welcome = 2131362493;
    public static int welcome_text = 2131362494;
    public static int wheel = 2131362495;
    public static int zh = 2131362501;

    /**
     * The private constructor keeps the class from being instantiated, and every field is read
     * through the class name.
     */
    private R$id() {
    }
}
