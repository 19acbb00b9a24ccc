package com.dalvarex.qianshun;

public final class R {
    private R() {}
    public static final class attr {
        public static final int animTime = 0x7f040050;
        public static final int antiAlias = 0x7f040054;
        public static final int arcColor1 = 0x7f040057;
        public static final int arcColor2 = 0x7f040058;
        public static final int arcColor3 = 0x7f040059;
        public static final int arcColors = 0x7f04005a;
        public static final int arcWidth = 0x7f04005c;
        public static final int bgArcColor = 0x7f0400a1;
        public static final int bgArcWidth = 0x7f0400a2;
        public static final int bgCircleColor = 0x7f0400a3;
        public static final int circleColor = 0x7f0400fb;
        public static final int circleWidth = 0x7f0400fd;
        public static final int darkWaveAnimTime = 0x7f040182;
        public static final int darkWaveColor = 0x7f040183;
        public static final int dialColor = 0x7f04018e;
        public static final int dialIntervalDegree = 0x7f04018f;
        public static final int dialWidth = 0x7f040190;
        public static final int hint = 0x7f040227;
        public static final int hintColor = 0x7f040229;
        public static final int hintSize = 0x7f04022b;
        public static final int lightWaveAnimTime = 0x7f040328;
        public static final int lightWaveColor = 0x7f040329;
        public static final int lightWaveDirect = 0x7f04032a;
        public static final int lockWave = 0x7f04033e;
        public static final int maxValue = 0x7f040371;
        public static final int precision = 0x7f0403e1;
        public static final int showLightWave = 0x7f04048f;
        public static final int startAngle = 0x7f0404ab;
        public static final int sweepAngle = 0x7f0404cc;
        public static final int textOffsetPercentInRadius = 0x7f040529;
        public static final int unit = 0x7f040599;
        public static final int unitColor = 0x7f04059a;
        public static final int unitSize = 0x7f04059b;
        public static final int value = 0x7f04059f;
        public static final int valueColor = 0x7f0405a0;
        public static final int valueSize = 0x7f0405a1;
        public static final int waveHeight = 0x7f0405ae;
        public static final int waveNum = 0x7f0405af;

        private attr() {}
    }

    public static final class color {
        public static final int black = 0x7f060037;
        public static final int kgj = 0x7f06008a;
        public static final int purple_200 = 0x7f0602b7;
        public static final int purple_500 = 0x7f0602b8;
        public static final int purple_700 = 0x7f0602b9;
        public static final int teal_200 = 0x7f0602ca;
        public static final int teal_700 = 0x7f0602cb;
        public static final int white = 0x7f0602d9;

        private color() {}
    }

    public static final class drawable {
        public static final int answer_line_bg = 0x7f080056;
        public static final int btn_create_dir_enter = 0x7f080138;
        public static final int edt_create_dir_bg = 0x7f080153;
        public static final int edt_feedback_bg = 0x7f080154;
        public static final int ic_launcher_background = 0x7f08015b;
        public static final int ic_launcher_foreground = 0x7f08015c;
        public static final int set_vip_bg = 0x7f0802e1;
        public static final int shape_dir = 0x7f0802e7;
        public static final int shape_kaitong = 0x7f0802ea;
        public static final int shape_trans = 0x7f0802ec;
        public static final int shape_vf = 0x7f0802ee;

        private drawable() {}
    }

    public static final class id {
        public static final int L2R = 0x7f090013;
        public static final int R2L = 0x7f09001a;
        public static final int avatar = 0x7f09018f;
        public static final int avatar2 = 0x7f090190;
        public static final int btn_cancel = 0x7f0901b8;
        public static final int btn_enter = 0x7f0901ba;
        public static final int btn_guide_next = 0x7f0901bb;
        public static final int confirm = 0x7f0901e4;
        public static final int dir = 0x7f09020a;
        public static final int edt_dir_name = 0x7f090221;
        public static final int edt_feedback_constract = 0x7f090222;
        public static final int edt_feedback_content = 0x7f090223;
        public static final int edt_feedback_title = 0x7f090224;
        public static final int fl = 0x7f09023c;
        public static final int fragment_container = 0x7f090242;
        public static final int img = 0x7f09025d;
        public static final int img_back = 0x7f09025e;
        public static final int img_big_image = 0x7f090260;
        public static final int img_check = 0x7f090261;
        public static final int img_close = 0x7f090262;
        public static final int img_create_new_dir = 0x7f090264;
        public static final int img_dir_next = 0x7f090268;
        public static final int img_file_type = 0x7f090269;
        public static final int img_set = 0x7f09026c;
        public static final int img_start_webView = 0x7f09026d;
        public static final int img_user_photo = 0x7f090270;
        public static final int img_vip = 0x7f090271;
        public static final int ivBack = 0x7f09027f;
        public static final int iv_0 = 0x7f090284;
        public static final int iv_1 = 0x7f090285;
        public static final int iv_2 = 0x7f090286;
        public static final int iv_3 = 0x7f090287;
        public static final int iv_back = 0x7f090289;
        public static final int iv_jump = 0x7f09028e;
        public static final int iv_no_video = 0x7f09028f;
        public static final int iv_password = 0x7f090290;
        public static final int iv_pic = 0x7f090291;
        public static final int iv_video = 0x7f090298;
        public static final int ll = 0x7f090542;
        public static final int ll_1 = 0x7f090543;
        public static final int ll_2 = 0x7f090544;
        public static final int ll_about = 0x7f090545;
        public static final int ll_avatar = 0x7f090548;
        public static final int ll_avatar2 = 0x7f090549;
        public static final int ll_bottom = 0x7f09054b;
        public static final int ll_main_2_1 = 0x7f090550;
        public static final int ll_main_2_2 = 0x7f090551;
        public static final int ll_no_picture_video = 0x7f090552;
        public static final int ll_pingjia = 0x7f090553;
        public static final int ll_to_buy_vip = 0x7f090559;
        public static final int ll_to_login = 0x7f09055a;
        public static final int ll_user_agreement = 0x7f09055b;
        public static final int ll_user_delete_user = 0x7f09055c;
        public static final int ll_user_feedback = 0x7f09055d;
        public static final int ll_user_loginout = 0x7f09055e;
        public static final int ll_user_privacy = 0x7f09055f;
        public static final int main = 0x7f09056b;
        public static final int name = 0x7f0905a9;
        public static final int native_ad_view = 0x7f0905b5;
        public static final int navigationBar = 0x7f0905b7;
        public static final int progressBar = 0x7f0905eb;
        public static final int rv = 0x7f09061b;
        public static final int rvImg = 0x7f09061c;
        public static final int rv_list = 0x7f09061d;
        public static final int rv_list_dir = 0x7f09061f;
        public static final int time = 0x7f090693;
        public static final int tv = 0x7f0906b9;
        public static final int tv_beian = 0x7f0906ca;
        public static final int tv_company = 0x7f0906cc;
        public static final int tv_contact = 0x7f0906ce;
        public static final int tv_content = 0x7f0906cf;
        public static final int tv_dir_file_size = 0x7f0906d9;
        public static final int tv_dir_name = 0x7f0906da;
        public static final int tv_file_name = 0x7f0906df;
        public static final int tv_right = 0x7f0906f0;
        public static final int tv_submit_feedback = 0x7f0906f4;
        public static final int tv_title = 0x7f0906f7;
        public static final int tv_update_date = 0x7f0906fa;
        public static final int tv_user_id = 0x7f0906fc;
        public static final int tv_user_nickname = 0x7f0906fd;
        public static final int tv_vip = 0x7f0906fe;
        public static final int tv_vip_date = 0x7f0906ff;
        public static final int tv_vip_type = 0x7f090701;
        public static final int videoView = 0x7f090718;
        public static final int webview = 0x7f090729;

        private id() {}
    }

    public static final class layout {
        public static final int activity_about = 0x7f0c001c;
        public static final int activity_feedback = 0x7f0c001e;
        public static final int activity_free_vip = 0x7f0c001f;
        public static final int activity_guide = 0x7f0c0021;
        public static final int activity_main = 0x7f0c0022;
        public static final int activity_passward_input = 0x7f0c0023;
        public static final int activity_privacy = 0x7f0c0024;
        public static final int activity_prompt = 0x7f0c0025;
        public static final int activity_welcome = 0x7f0c002a;
        public static final int activity_wxentry = 0x7f0c002b;
        public static final int activity_wxpay_entry = 0x7f0c002c;
        public static final int dialog_add = 0x7f0c00b7;
        public static final int dialog_big_image_layout = 0x7f0c00b8;
        public static final int dialog_create_dir_layout = 0x7f0c00b9;
        public static final int dialog_play = 0x7f0c00bf;
        public static final int fragment_home = 0x7f0c00cb;
        public static final int fragment_mine = 0x7f0c00cc;
        public static final int fragment_privacy = 0x7f0c00cd;
        public static final int item_dir_layout = 0x7f0c00d2;
        public static final int item_dir_name_layout = 0x7f0c00d3;
        public static final int item_feedback_layout = 0x7f0c00d4;
        public static final int item_file_layout = 0x7f0c00d5;
        public static final int item_free_vip = 0x7f0c00d6;
        public static final int item_keyboard = 0x7f0c00d7;
        public static final int item_keyboard_img = 0x7f0c00d8;
        public static final int layout_empty_view = 0x7f0c019b;
        public static final int top_notice_layout = 0x7f0c0213;

        private layout() {}
    }

    public static final class mipmap {
        public static final int bg_wel = 0x7f0e0001;
        public static final int btn_create_dir_bg = 0x7f0e0002;
        public static final int guid_1 = 0x7f0e000c;
        public static final int guid_2 = 0x7f0e000d;
        public static final int guid_3 = 0x7f0e000e;
        public static final int ic_launcher = 0x7f0e000f;
        public static final int ic_launcher_round = 0x7f0e0010;
        public static final int icon_answer_question_list_bg = 0x7f0e0017;
        public static final int icon_back = 0x7f0e0018;
        public static final int icon_back_black = 0x7f0e0019;
        public static final int icon_bg_global = 0x7f0e001a;
        public static final int icon_close_vip_dialog = 0x7f0e001e;
        public static final int icon_daishenhe = 0x7f0e0020;
        public static final int icon_del = 0x7f0e0021;
        public static final int icon_dialog_add_bg = 0x7f0e0023;
        public static final int icon_dialog_dir = 0x7f0e0024;
        public static final int icon_dialog_pic = 0x7f0e0025;
        public static final int icon_dialog_video = 0x7f0e0026;
        public static final int icon_dir_bg = 0x7f0e0029;
        public static final int icon_dir_next_bg = 0x7f0e002a;
        public static final int icon_email = 0x7f0e002b;
        public static final int icon_empty = 0x7f0e002c;
        public static final int icon_file_check_bg = 0x7f0e002d;
        public static final int icon_file_normal_bg = 0x7f0e002e;
        public static final int icon_free_1 = 0x7f0e002f;
        public static final int icon_free_2 = 0x7f0e0030;
        public static final int icon_free_vip_top = 0x7f0e0031;
        public static final int icon_guid_btn_1 = 0x7f0e0033;
        public static final int icon_guid_btn_2 = 0x7f0e0034;
        public static final int icon_haop = 0x7f0e0035;
        public static final int icon_home_1 = 0x7f0e0036;
        public static final int icon_home_2 = 0x7f0e0037;
        public static final int icon_home_3 = 0x7f0e0038;
        public static final int icon_home_5 = 0x7f0e0039;
        public static final int icon_home_6 = 0x7f0e003a;
        public static final int icon_home_7 = 0x7f0e003b;
        public static final int icon_home_normal = 0x7f0e003c;
        public static final int icon_home_select = 0x7f0e003d;
        public static final int icon_input_black = 0x7f0e0040;
        public static final int icon_input_white = 0x7f0e0041;
        public static final int icon_jujue = 0x7f0e0042;
        public static final int icon_main_2_1_bg = 0x7f0e0047;
        public static final int icon_main_2_2_bg = 0x7f0e0048;
        public static final int icon_main_2_3_bg = 0x7f0e0049;
        public static final int icon_mine_bg_bg = 0x7f0e004a;
        public static final int icon_mine_logout = 0x7f0e004b;
        public static final int icon_mine_normal = 0x7f0e004c;
        public static final int icon_mine_select = 0x7f0e004d;
        public static final int icon_mine_zhuxiao = 0x7f0e004e;
        public static final int icon_pingjia = 0x7f0e0051;
        public static final int icon_privacy_no_picture = 0x7f0e0053;
        public static final int icon_privacy_no_video = 0x7f0e0054;
        public static final int icon_prompt = 0x7f0e0056;
        public static final int icon_prompt_1 = 0x7f0e0057;
        public static final int icon_prompt_2 = 0x7f0e0058;
        public static final int icon_prompt_3 = 0x7f0e0059;
        public static final int icon_right_bg = 0x7f0e005c;
        public static final int icon_rr = 0x7f0e005e;
        public static final int icon_tijiaosh = 0x7f0e0061;
        public static final int icon_tongg = 0x7f0e0063;
        public static final int icon_ty1 = 0x7f0e0065;
        public static final int icon_ty_2 = 0x7f0e0066;
        public static final int icon_ty_3 = 0x7f0e0067;
        public static final int icon_ty_4 = 0x7f0e0068;
        public static final int icon_ty_5 = 0x7f0e0069;
        public static final int icon_un_vip_bg = 0x7f0e006a;
        public static final int icon_user_bg = 0x7f0e006d;
        public static final int icon_user_photo_bg = 0x7f0e006e;
        public static final int icon_vip_wx_pay_bg = 0x7f0e0075;
        public static final int icon_zp = 0x7f0e007a;
        public static final int img_back_white_bg = 0x7f0e007d;

        private mipmap() {}
    }

    public static final class raw {
        public static final int fall = 0x7f100000;
        public static final int shake = 0x7f100003;

        private raw() {}
    }

    public static final class style {
        public static final int BaseDialogStyle = 0x7f120114;
        public static final int Theme_Jiaxiaojingling = 0x7f120226;
        public static final int line = 0x7f120447;

        private style() {}
    }

    public static final class styleable {
        public static final int CircleProgressBar_animTime = 0;
        public static final int CircleProgressBar_antiAlias = 1;
        public static final int CircleProgressBar_arcColors = 2;
        public static final int CircleProgressBar_arcWidth = 3;
        public static final int CircleProgressBar_bgArcColor = 4;
        public static final int CircleProgressBar_bgArcWidth = 5;
        public static final int CircleProgressBar_hint = 6;
        public static final int CircleProgressBar_hintColor = 7;
        public static final int CircleProgressBar_hintSize = 8;
        public static final int CircleProgressBar_maxValue = 9;
        public static final int CircleProgressBar_precision = 10;
        public static final int CircleProgressBar_startAngle = 11;
        public static final int CircleProgressBar_sweepAngle = 12;
        public static final int CircleProgressBar_textOffsetPercentInRadius = 13;
        public static final int CircleProgressBar_unit = 14;
        public static final int CircleProgressBar_unitColor = 15;
        public static final int CircleProgressBar_unitSize = 16;
        public static final int CircleProgressBar_value = 17;
        public static final int CircleProgressBar_valueColor = 18;
        public static final int CircleProgressBar_valueSize = 19;
        public static final int[] CircleProgressBar = {
            0x7f040050, 0x7f040054, 0x7f04005a, 0x7f04005c,
            0x7f0400a1, 0x7f0400a2, 0x7f040227, 0x7f040229,
            0x7f04022b, 0x7f040371, 0x7f0403e1, 0x7f0404ab,
            0x7f0404cc, 0x7f040529, 0x7f040599, 0x7f04059a,
            0x7f04059b, 0x7f04059f, 0x7f0405a0, 0x7f0405a1
        };
        public static final int DialProgress_animTime = 0;
        public static final int DialProgress_antiAlias = 1;
        public static final int DialProgress_arcColors = 2;
        public static final int DialProgress_arcWidth = 3;
        public static final int DialProgress_bgArcColor = 4;
        public static final int DialProgress_dialColor = 5;
        public static final int DialProgress_dialIntervalDegree = 6;
        public static final int DialProgress_dialWidth = 7;
        public static final int DialProgress_hint = 8;
        public static final int DialProgress_hintColor = 9;
        public static final int DialProgress_hintSize = 10;
        public static final int DialProgress_maxValue = 11;
        public static final int DialProgress_precision = 12;
        public static final int DialProgress_startAngle = 13;
        public static final int DialProgress_sweepAngle = 14;
        public static final int DialProgress_textOffsetPercentInRadius = 15;
        public static final int DialProgress_unit = 16;
        public static final int DialProgress_unitColor = 17;
        public static final int DialProgress_unitSize = 18;
        public static final int DialProgress_value = 19;
        public static final int DialProgress_valueColor = 20;
        public static final int DialProgress_valueSize = 21;
        public static final int[] DialProgress = {
            0x7f040050, 0x7f040054, 0x7f04005a, 0x7f04005c,
            0x7f0400a1, 0x7f04018e, 0x7f04018f, 0x7f040190,
            0x7f040227, 0x7f040229, 0x7f04022b, 0x7f040371,
            0x7f0403e1, 0x7f0404ab, 0x7f0404cc, 0x7f040529,
            0x7f040599, 0x7f04059a, 0x7f04059b, 0x7f04059f,
            0x7f0405a0, 0x7f0405a1
        };
        public static final int WaveProgress_antiAlias = 0;
        public static final int WaveProgress_bgCircleColor = 1;
        public static final int WaveProgress_circleColor = 2;
        public static final int WaveProgress_circleWidth = 3;
        public static final int WaveProgress_darkWaveAnimTime = 4;
        public static final int WaveProgress_darkWaveColor = 5;
        public static final int WaveProgress_hint = 6;
        public static final int WaveProgress_hintColor = 7;
        public static final int WaveProgress_hintSize = 8;
        public static final int WaveProgress_lightWaveAnimTime = 9;
        public static final int WaveProgress_lightWaveColor = 10;
        public static final int WaveProgress_lightWaveDirect = 11;
        public static final int WaveProgress_lockWave = 12;
        public static final int WaveProgress_maxValue = 13;
        public static final int WaveProgress_showLightWave = 14;
        public static final int WaveProgress_value = 15;
        public static final int WaveProgress_valueColor = 16;
        public static final int WaveProgress_valueSize = 17;
        public static final int WaveProgress_waveHeight = 18;
        public static final int WaveProgress_waveNum = 19;
        public static final int[] WaveProgress = {
            0x7f040054, 0x7f0400a3, 0x7f0400fb, 0x7f0400fd,
            0x7f040182, 0x7f040183, 0x7f040227, 0x7f040229,
            0x7f04022b, 0x7f040328, 0x7f040329, 0x7f04032a,
            0x7f04033e, 0x7f040371, 0x7f04048f, 0x7f04059f,
            0x7f0405a0, 0x7f0405a1, 0x7f0405ae, 0x7f0405af
        };

        private styleable() {}
    }

    public static final class xml {
        public static final int anythink_bk_gdt_file_path = 0x7f140000;
        public static final int anythink_bk_tt_file_path = 0x7f140001;
        public static final int backup_rules = 0x7f140003;
        public static final int data_extraction_rules = 0x7f140005;
        public static final int file_paths_public = 0x7f140006;

        private xml() {}
    }
}
