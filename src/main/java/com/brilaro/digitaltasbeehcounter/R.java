package com.brilaro.digitaltasbeehcounter;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs=2130903040;

    public static int com_google_android_gms_fonts_certs_dev=2130903041;

    public static int com_google_android_gms_fonts_certs_prod=2130903042;

    public static int preloaded_fonts=2130903043;
  }

  public static final class color {
    private color() {}

    public static int aqua=2131099677;

    public static int aqua2=2131099678;

    public static int black=2131099683;

    public static int black15=2131099684;

    public static int blue=2131099685;

    public static int blue2=2131099686;

    public static int blueLite=2131099687;

    public static int green=2131099762;

    public static int green2=2131099763;

    public static int grey=2131099764;

    public static int greyDark=2131099765;

    public static int ic_launcher_background=2131099768;

    public static int orange=2131100244;

    public static int orange2=2131100245;

    public static int pink=2131100246;

    public static int pink2=2131100247;

    public static int pinkDark=2131100248;

    public static int pinkDark2=2131100249;

    public static int purple=2131100258;

    public static int purple2=2131100259;

    public static int purple_200=2131100260;

    public static int purple_500=2131100261;

    public static int purple_700=2131100262;

    public static int red=2131100264;

    public static int red2=2131100265;

    public static int skyBlue=2131100272;

    public static int skyBlue2=2131100273;

    public static int teal_200=2131100280;

    public static int teal_700=2131100281;

    public static int textColor=2131100285;

    public static int white=2131100288;

    public static int yellow=2131100289;
  }

  public static final class dimen {
    private dimen() {}

    public static int arrowH=2131165267;

    public static int arrowW=2131165268;

    public static int corner=2131165282;

    public static int iconTextMargin=2131165345;

    public static int minHeight=2131165548;

    public static int minWidth=2131165549;

    public static int padding=2131165759;

    public static int screenBorderMargin=2131165760;

    public static int shadowPadding=2131165761;

    public static int shadowW=2131165762;
  }

  public static final class drawable {
    private drawable() {}

    public static int btn_bg=2131230812;

    public static int edit_tasbeeh=2131230845;

    public static int ic_back=2131230848;

    public static int ic_border=2131230849;

    public static int ic_brightness=2131230850;

    public static int ic_brightness_low=2131230851;

    public static int ic_color=2131230853;

    public static int ic_delete=2131230854;

    public static int ic_edit=2131230855;

    public static int ic_launcher_background=2131230857;

    public static int ic_launcher_foreground=2131230858;

    public static int ic_smartphone=2131230866;

    public static int ic_tasbeeh=2131230867;

    public static int ic_vibration=2131230868;

    public static int images=2131230869;

    public static int img1=2131230870;

    public static int img2=2131230871;

    public static int img3=2131230872;

    public static int img4=2131230873;

    public static int img5=2131230874;

    public static int img_color_wheel=2131230875;

    public static int tasbeeh=2131230919;
  }

  public static final class font {
    private font() {}

    public static int aclonica=2131296256;

    public static int berkshire_swash=2131296257;

    public static int digital_dismay=2131296258;

    public static int warnes=2131296259;
  }

  public static final class id {
    private id() {}

    public static int adView=2131361862;

    public static int btn_count=2131361898;

    public static int btn_reset=2131361899;

    public static int btn_save=2131361900;

    public static int btn_saved_zikr=2131361901;

    public static int constraint_layout=2131361933;

    public static int cv_brightness=2131361946;

    public static int cv_color=2131361947;

    public static int cv_vibration=2131361948;

    public static int et_title=2131361994;

    public static int frameLayout=2131362013;

    public static int iv_border=2131362045;

    public static int iv_brightness=2131362046;

    public static int iv_color=2131362047;

    public static int iv_delete=2131362048;

    public static int iv_edit=2131362049;

    public static int iv_vibration=2131362050;

    public static int linearLayout2=2131362062;

    public static int linearLayout3=2131362063;

    public static int rv_saved_dikhr=2131362178;

    public static int toolbar=2131362280;

    public static int tv_cancel=2131362292;

    public static int tv_count=2131362293;

    public static int tv_description=2131362294;

    public static int tv_error=2131362295;

    public static int tv_ok=2131362296;

    public static int tv_save=2131362297;

    public static int tv_sets=2131362298;

    public static int tv_title=2131362299;

    public static int tv_version_number=2131362300;
  }

  public static final class layout {
    private layout() {}

    public static int activity_home=2131558428;

    public static int activity_saved_dhikr=2131558429;

    public static int activity_splash=2131558430;

    public static int edit_dialog=2131558450;

    public static int item_dhikr=2131558451;

    public static int popup_dialog=2131558507;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=2131623936;

    public static int ic_launcher_foreground=2131623937;

    public static int ic_launcher_round=2131623938;
  }

  public static final class string {
    private string() {}

    public static int app_name=2131755036;

    public static int banner_ad_unit_id=2131755038;

    public static int gcm_defaultSenderId=2131755072;

    public static int google_api_key=2131755073;

    public static int google_app_id=2131755074;

    public static int google_crash_reporting_api_key=2131755075;

    public static int google_storage_bucket=2131755076;

    public static int project_id=2131755171;
  }

  public static final class style {
    private style() {}

    public static int Theme_DigitalTasbeehCounter=2131821076;

    public static int Toolbar_TitleText=2131821251;

    public static int toolbar=2131821600;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=2131951616;

    public static int data_extraction_rules=2131951617;
  }
}
