package draviro.wd;

public final class R {
    public static final class array {
        public static final int mode_items=0x7f080000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000a;
        public static final int common_signin_btn_text_light=0x7f04000b;
    }
    public static final class drawable {
        public static final int common_signin_btn_icon_dark=0x7f020000;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020003;
        public static final int common_signin_btn_icon_disabled_light=0x7f020004;
        public static final int common_signin_btn_icon_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_light=0x7f020007;
        public static final int common_signin_btn_icon_normal_dark=0x7f020008;
        public static final int common_signin_btn_icon_normal_light=0x7f020009;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000b;
        public static final int common_signin_btn_text_dark=0x7f02000c;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02000f;
        public static final int common_signin_btn_text_disabled_light=0x7f020010;
        public static final int common_signin_btn_text_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_focus_light=0x7f020012;
        public static final int common_signin_btn_text_light=0x7f020013;
        public static final int common_signin_btn_text_normal_dark=0x7f020014;
        public static final int common_signin_btn_text_normal_light=0x7f020015;
        public static final int common_signin_btn_text_pressed_dark=0x7f020016;
        public static final int common_signin_btn_text_pressed_light=0x7f020017;
        public static final int forward=0x7f020018;
        public static final int ic_launcher=0x7f020019;
        public static final int ic_plusone_medium_off_client=0x7f02001a;
        public static final int ic_plusone_small_off_client=0x7f02001b;
        public static final int ic_plusone_standard_off_client=0x7f02001c;
        public static final int ic_plusone_tall_off_client=0x7f02001d;
        public static final int incoming_folder=0x7f02001e;
        public static final int logo_ar=0x7f02001f;
        public static final int logo_hb=0x7f020020;
        public static final int outgoing_folder=0x7f020021;
        public static final int pause=0x7f020022;
        public static final int paypal=0x7f020023;
        public static final int play=0x7f020024;
        public static final int refresh=0x7f020025;
        public static final int rewind=0x7f020026;
        public static final int stop=0x7f020027;
        public static final int wi0096=0x7f020028;
    }
    public static final class id {
        public static final int ButtonForward=0x7f05002b;
        public static final int ButtonPause=0x7f05002c;
        public static final int ButtonPlay=0x7f05002a;
        public static final int ButtonRefresh=0x7f05002f;
        public static final int ButtonRewind=0x7f050029;
        public static final int ButtonStop=0x7f05002e;
        public static final int CallList=0x7f05001d;
        public static final int NoItemLayout=0x7f05001e;
        public static final int NoItemText=0x7f05001f;
        public static final int PlayDisplayLayout=0x7f050021;
        public static final int PlayOuterLayout=0x7f050020;
        public static final int PlayText1=0x7f050024;
        public static final int PlayText2=0x7f050026;
        public static final int SeekPlay=0x7f050028;
        public static final int SelectModeSpinner=0x7f05001c;
        public static final int adlayout_main=0x7f05001a;
        public static final int export_checkbox=0x7f050008;
        public static final int export_grid=0x7f050006;
        public static final int export_imageView1=0x7f05000e;
        public static final int export_please_wait_text=0x7f050005;
        public static final int export_start_export_button=0x7f050007;
        public static final int export_text1=0x7f05000c;
        public static final int export_text2=0x7f050011;
        public static final int export_text3=0x7f050013;
        public static final int hybrid=0x7f050004;
        public static final int imageView1=0x7f050017;
        public static final int incoming_voice_restricted_on_device=0x7f050038;
        public static final int india_go_to_android=0x7f050014;
        public static final int india_request_reg=0x7f050015;
        public static final int linearLayout1=0x7f05000a;
        public static final int linearLayout10=0x7f050027;
        public static final int linearLayout11=0x7f050023;
        public static final int linearLayout12=0x7f050025;
        public static final int linearLayout2=0x7f05000f;
        public static final int linearLayout3=0x7f05000b;
        public static final int linearLayout4=0x7f05000d;
        public static final int linearLayout5=0x7f050010;
        public static final int linearLayout6=0x7f050012;
        public static final int linearLayout7=0x7f05002d;
        public static final int linearLayout8=0x7f050009;
        public static final int linearLayout9=0x7f050022;
        public static final int menu_settings=0x7f050042;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int register_activate_now_button=0x7f050034;
        public static final int register_activate_text=0x7f050030;
        public static final int register_manual_act_code_input=0x7f050031;
        public static final int register_manual_act_code_ok_button=0x7f050032;
        public static final int register_online_offline_checkout=0x7f050037;
        public static final int register_online_offline_offline=0x7f050036;
        public static final int register_online_offline_online=0x7f050035;
        public static final int register_paypal_button_paynow=0x7f050033;
        public static final int remove_limitation_button=0x7f05001b;
        public static final int satellite=0x7f050002;
        public static final int settings_auto_export=0x7f05003b;
        public static final int settings_auto_host=0x7f05003d;
        public static final int settings_auto_password=0x7f050040;
        public static final int settings_auto_port=0x7f05003e;
        public static final int settings_auto_send_checkbox=0x7f05003c;
        public static final int settings_auto_user=0x7f05003f;
        public static final int settings_my_email_address=0x7f05003a;
        public static final int settings_save=0x7f050041;
        public static final int terrain=0x7f050003;
        public static final int text1=0x7f050016;
        public static final int text2=0x7f050018;
        public static final int text3=0x7f050019;
        public static final int textView1=0x7f050039;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int call_export=0x7f030000;
        public static final int call_export_item=0x7f030001;
        public static final int india_registration=0x7f030002;
        public static final int listbox=0x7f030003;
        public static final int main=0x7f030004;
        public static final int register_offline=0x7f030005;
        public static final int register_online=0x7f030006;
        public static final int register_online_offline=0x7f030007;
        public static final int settings=0x7f030008;
    }
    public static final class menu {
        public static final int menu=0x7f090000;
    }
    public static final class string {
        public static final int DEMO_HOW_TO_UNLOCK=0x7f060024;
        public static final int REGISTRATION_TEXT_AFTER_PAY_ONLINE=0x7f06002b;
        public static final int REGISTRATION_TEXT_BUTTON_ACTIVATE_NOW=0x7f06002a;
        public static final int REGISTRATION_TEXT_BUTTON_PAYPAL=0x7f060029;
        public static final int REGISTRATION_TEXT_IF_DONT_HAVE_INTERNET_CONNECTION=0x7f060028;
        public static final int REGISTRATION_TEXT_IF_HAVE_INTERNET_CONNECTION=0x7f060027;
        public static final int REGISTRATION_TEXT_MANUAL=0x7f060030;
        public static final int REGISTRATION_TEXT_MANUAL_BUTON_OK=0x7f060032;
        public static final int REGISTRATION_TEXT_MANUAL_NOK=0x7f060033;
        public static final int REGISTRATION_TEXT_MANUAL_YOUR_ACT=0x7f060031;
        public static final int REGISTRATION_TEXT_NOINTERNET=0x7f06002c;
        public static final int REGISTRATION_TEXT_NOT_YET_REGISTERED=0x7f06002e;
        public static final int REGISTRATION_TEXT_OFFLINE=0x7f060026;
        public static final int REGISTRATION_TEXT_ONLINE=0x7f060025;
        public static final int REGISTRATION_TEXT_PROBLEM=0x7f06002d;
        public static final int REGISTRATION_TEXT_STEP2=0x7f060037;
        public static final int REGISTRATION_TEXT_STEP3=0x7f060038;
        public static final int REGISTRATION_THANK_YOU=0x7f06002f;
        public static final int REGISTRATION_TOAST_REMAINING_DAYS=0x7f06004d;
        public static final int TEGISTRATION_TEXT_STEP1=0x7f060036;
        public static final int app_description=0x7f06001f;
        public static final int app_name=0x7f06001b;
        public static final int app_name_demo=0x7f06001c;
        public static final int app_path=0x7f06001d;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int button_no=0x7f060021;
        public static final int button_yes=0x7f060020;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int error_nopath=0x7f06001e;
        public static final int export_alert_no_email_client=0x7f06003b;
        public static final int export_button_text=0x7f060039;
        public static final int export_email_subject=0x7f06003c;
        public static final int export_nothing_selected=0x7f06003e;
        public static final int export_please_wait_text_string=0x7f06003f;
        public static final int export_send_email_text=0x7f06003d;
        public static final int export_start_export_button_text=0x7f06003a;
        public static final int location_client_powered_by_google=0x7f06001a;
        public static final int main_call_list_empty=0x7f060046;
        public static final int main_no_item_selected=0x7f060047;
        public static final int menu_export_title=0x7f060044;
        public static final int menu_settings_title=0x7f060045;
        public static final int message_cannot_recording=0x7f06004f;
        public static final int message_do_you_delete=0x7f060022;
        public static final int question_title=0x7f060023;
        public static final int register_online_offline_checkout_button_text=0x7f06004e;
        public static final int register_online_offline_offline_button_text=0x7f060035;
        public static final int register_online_offline_online_button_text=0x7f060034;
        public static final int settings_auto_delete_checkbox_text=0x7f060041;
        public static final int settings_auto_send_checkbox_text=0x7f060048;
        public static final int settings_auto_send_smtp_host=0x7f060049;
        public static final int settings_auto_send_smtp_password=0x7f06004c;
        public static final int settings_auto_send_smtp_port=0x7f06004a;
        public static final int settings_auto_send_smtp_user=0x7f06004b;
        public static final int settings_my_email_text=0x7f060040;
        public static final int settings_rec_type=0x7f060050;
        public static final int settings_save_saved_toast=0x7f060043;
        public static final int settings_save_text=0x7f060042;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
