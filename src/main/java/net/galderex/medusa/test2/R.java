package net.galderex.medusa.test2;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int noaction=0x7f01002e;
  }

  public static final class drawable {
    private drawable() {}

    public static int downloadimageh=0x7f0800db;
    public static int ic_notification=0x7f0800ea;
    public static int icon=0x7f0800f0;
    public static int icon_bg=0x7f0800f1;
    public static int icon_round=0x7f0800f2;
    public static int icon_round_bg=0x7f0800f3;
    public static int notify_panel_notification_icon_bg=0x7f08013a;
    public static int splashscreen_l=0x7f08015e;
    public static int splashscreen_landscape=0x7f08015f;
  }

  public static final class id {
    private id() {}

    public static int appIcon=0x7f0a0089;
    public static int approveCellular=0x7f0a009c;
    public static int buttonRow=0x7f0a00e0;
    public static int cancelButton=0x7f0a00e6;
    public static int description=0x7f0a0135;
    public static int downloaderDashboard=0x7f0a0156;
    public static int notificationLayout=0x7f0a024e;
    public static int pauseButton=0x7f0a02e1;
    public static int progressAsFraction=0x7f0a02f3;
    public static int progressAsPercentage=0x7f0a02f4;
    public static int progressAverageSpeed=0x7f0a02f5;
    public static int progressBar=0x7f0a02f6;
    public static int progressTimeRemaining=0x7f0a02f7;
    public static int progress_bar=0x7f0a02f9;
    public static int progress_bar_frame=0x7f0a02fa;
    public static int progress_text=0x7f0a02fe;
    public static int resumeOverCellular=0x7f0a030d;
    public static int statusText=0x7f0a038a;
    public static int textPausedParagraph1=0x7f0a03ab;
    public static int textPausedParagraph2=0x7f0a03ac;
    public static int time_remaining=0x7f0a03bd;
    public static int title=0x7f0a03c0;
    public static int wifiSettingsButton=0x7f0a046c;
  }

  public static final class layout {
    private layout() {}

    public static int downloader_progress=0x7f0d003b;
    public static int status_bar_ongoing_event_progress_bar=0x7f0d00d0;
  }

  public static final class string {
    private string() {}

    public static int PERM_Caption_PermRequired=0x7f120001;
    public static int PERM_Info_ApproveSettings=0x7f120002;
    public static int PERM_Info_android_permission_GET_ACCOUNTS=0x7f120003;
    public static int PERM_Info_android_permission_READ_EXTERNAL_STORAGE=0x7f120004;
    public static int PERM_Info_android_permission_WRITE_EXTERNAL_STORAGE=0x7f120005;
    public static int PERM_OK=0x7f120006;
    public static int PERM_Quit=0x7f120007;
    public static int PERM_Settings=0x7f120008;
    public static int PERM_SettingsName_android_permission_GET_ACCOUNTS=0x7f120009;
    public static int PERM_SettingsName_android_permission_READ_EXTERNAL_STORAGE=0x7f12000a;
    public static int PERM_SettingsName_android_permission_WRITE_EXTERNAL_STORAGE=0x7f12000b;
    public static int app_id=0x7f12002b;
    public static int app_name=0x7f12002c;
    public static int default_web_client_id=0x7f120056;
    public static int firebase_database_url=0x7f120065;
    public static int gcm_defaultSenderId=0x7f120066;
    public static int google_api_key=0x7f120068;
    public static int google_app_id=0x7f120069;
    public static int google_crash_reporting_api_key=0x7f12006a;
    public static int google_storage_bucket=0x7f12006b;
    public static int kilobytes_per_second=0x7f12006f;
    public static int notification_download_complete=0x7f1200d7;
    public static int notification_download_failed=0x7f1200d8;
    public static int project_id=0x7f120117;
    public static int state_completed=0x7f120126;
    public static int state_connecting=0x7f120127;
    public static int state_downloading=0x7f120128;
    public static int state_failed=0x7f120129;
    public static int state_failed_cancelled=0x7f12012a;
    public static int state_failed_fetching_url=0x7f12012b;
    public static int state_failed_sdcard_full=0x7f12012c;
    public static int state_failed_unlicensed=0x7f12012d;
    public static int state_fetching_url=0x7f12012e;
    public static int state_idle=0x7f12012f;
    public static int state_paused_by_request=0x7f120130;
    public static int state_paused_network_setup_failure=0x7f120131;
    public static int state_paused_network_unavailable=0x7f120132;
    public static int state_paused_roaming=0x7f120133;
    public static int state_paused_sdcard_unavailable=0x7f120134;
    public static int state_paused_wifi_disabled=0x7f120135;
    public static int state_paused_wifi_unavailable=0x7f120136;
    public static int state_unknown=0x7f120137;
    public static int text_button_cancel=0x7f12014c;
    public static int text_button_cancel_verify=0x7f12014d;
    public static int text_button_pause=0x7f12014e;
    public static int text_button_resume=0x7f12014f;
    public static int text_button_resume_cellular=0x7f120150;
    public static int text_button_wifi_settings=0x7f120151;
    public static int text_paused_cellular=0x7f120152;
    public static int text_paused_cellular_2=0x7f120153;
    public static int text_validation_complete=0x7f120154;
    public static int text_validation_failed=0x7f120155;
    public static int text_verifying_download=0x7f120156;
    public static int time_remaining=0x7f120157;
    public static int time_remaining_notification=0x7f120158;
  }

  public static final class style {
    private style() {}

    public static int ButtonBackground=0x7f13011f;
    public static int NotificationText=0x7f130138;
    public static int NotificationTextSecondary=0x7f130139;
    public static int NotificationTextShadow=0x7f13013a;
    public static int NotificationTitle=0x7f13013b;
    public static int Theme_Black_AppCompat_NoActionBar_FullScreen=0x7f130235;
    public static int UnrealBaseTheme=0x7f1302fc;
    public static int UnrealSplashTheme=0x7f1302fd;
  }

  public static final class xml {
    private xml() {}

    public static int provider_paths=0x7f150003;
  }
}
