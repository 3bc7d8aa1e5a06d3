package com.renlano.client.android.app.base;

/**
 * Each field maps a style name to the int handle Android uses for that style. Dots in a style name
 * appear here as underscores, so a style written as Theme.AppCompat is read through
 * Theme_AppCompat. The fields are static but not final, so none of them is a compile-time
 * constant. They cannot serve as switch case labels or annotation values, and every use reads the
 * field at run time. Nothing should assign to them: a changed value would send every later lookup
 * to a different style, or to none.
 */
public final class R$style {
    /**
     * Worked number: 2132017152 is 0x7F140000. Under Android's resource ID layout, the top byte
     * 0x7F is the package, the next byte 0x14 is the resource type, and the low 16 bits (here 0)
     * are the entry. Every value in this class carries the 0x7F14 prefix.
     */
    public static int AlertDialog_AppCompat = 2132017152;
    public static int AlertDialog_AppCompat_Light = 2132017153;
    /**
     * This is a style ID like the rest of the class, not an anim resource, so it cannot be loaded
     * through AnimationUtils.loadAnimation.
     */
    public static int Animation_AppCompat_Dialog = 2132017154;
    public static int Animation_AppCompat_DropDownUp = 2132017155;
    public static int Animation_AppCompat_Tooltip = 2132017156;
    public static int AppBaseTheme = 2132017157;
    /**
     * The value jumps from 0x7F140005 for AppBaseTheme to 0x7F140007 here. The numbering is not
     * dense, so never reach one style by adding an offset to another field's value or by looping
     * over a numeric range.
     */
    public static int Avatar = 2132017159;
    public static int Avatar_Large = 2132017160;
    public static int Avatar_Normal = 2132017161;
    public static int Avatar_Small = 2132017162;
    public static int Base_AlertDialog_AppCompat = 2132017163;
    public static int Base_AlertDialog_AppCompat_Light = 2132017164;
    public static int Base_Animation_AppCompat_Dialog = 2132017165;
    public static int Base_Animation_AppCompat_DropDownUp = 2132017166;
    public static int Base_Animation_AppCompat_Tooltip = 2132017167;
    public static int Base_CardView = 2132017168;
    /**
     * This field is listed ahead of Base_DialogWindowTitle_AppCompat yet is one higher (2132017170
     * against 2132017169). Field order and value order disagree in many places in this class, so
     * code must not depend on either order matching the other.
     */
    public static int Base_DialogWindowTitleBackground_AppCompat = 2132017170;
    public static int Base_DialogWindowTitle_AppCompat = 2132017169;
    public static int Base_TextAppearance_AppCompat = 2132017171;
    public static int Base_TextAppearance_AppCompat_Body1 = 2132017172;
    public static int Base_TextAppearance_AppCompat_Body2 = 2132017173;
    public static int Base_TextAppearance_AppCompat_Button = 2132017174;
    public static int Base_TextAppearance_AppCompat_Caption = 2132017175;
    public static int Base_TextAppearance_AppCompat_Display1 = 2132017176;
    public static int Base_TextAppearance_AppCompat_Display2 = 2132017177;
    public static int Base_TextAppearance_AppCompat_Display3 = 2132017178;
    public static int Base_TextAppearance_AppCompat_Display4 = 2132017179;
    public static int Base_TextAppearance_AppCompat_Headline = 2132017180;
    public static int Base_TextAppearance_AppCompat_Inverse = 2132017181;
    public static int Base_TextAppearance_AppCompat_Large = 2132017182;
    public static int Base_TextAppearance_AppCompat_Large_Inverse = 2132017183;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017184;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017185;
    public static int Base_TextAppearance_AppCompat_Medium = 2132017186;
    public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017187;
    public static int Base_TextAppearance_AppCompat_Menu = 2132017188;
    public static int Base_TextAppearance_AppCompat_SearchResult = 2132017189;
    public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017190;
    public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017191;
    public static int Base_TextAppearance_AppCompat_Small = 2132017192;
    public static int Base_TextAppearance_AppCompat_Small_Inverse = 2132017193;
    public static int Base_TextAppearance_AppCompat_Subhead = 2132017194;
    public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017195;
    public static int Base_TextAppearance_AppCompat_Title = 2132017196;
    public static int Base_TextAppearance_AppCompat_Title_Inverse = 2132017197;
    public static int Base_TextAppearance_AppCompat_Tooltip = 2132017198;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017199;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017200;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017201;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017202;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017203;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017204;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017205;
    public static int Base_TextAppearance_AppCompat_Widget_Button = 2132017206;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017207;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017208;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017209;
    public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017210;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017211;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017212;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017213;
    public static int Base_TextAppearance_AppCompat_Widget_Switch = 2132017214;
    public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017215;
    public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017216;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017217;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017218;
    /**
     * The Base_ThemeOverlay_ group (2132017234 to 2132017240) is listed before the Base_Theme_
     * group but holds higher values than it (2132017219 to 2132017233). As noted above, the two
     * orders do not match.
     */
    public static int Base_ThemeOverlay_AppCompat = 2132017234;
    public static int Base_ThemeOverlay_AppCompat_ActionBar = 2132017235;
    public static int Base_ThemeOverlay_AppCompat_Dark = 2132017236;
    public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017237;
    public static int Base_ThemeOverlay_AppCompat_Dialog = 2132017238;
    public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017239;
    public static int Base_ThemeOverlay_AppCompat_Light = 2132017240;
    public static int Base_Theme_AppCompat = 2132017219;
    public static int Base_Theme_AppCompat_CompactMenu = 2132017220;
    public static int Base_Theme_AppCompat_Dialog = 2132017221;
    /**
     * This value, 2132017225, is above both Dialog_Alert (2132017222) and Dialog_MinWidth
     * (2132017224), though the field is listed before them.
     */
    public static int Base_Theme_AppCompat_DialogWhenLarge = 2132017225;
    public static int Base_Theme_AppCompat_Dialog_Alert = 2132017222;
    public static int Base_Theme_AppCompat_Dialog_FixedSize = 2132017223;
    public static int Base_Theme_AppCompat_Dialog_MinWidth = 2132017224;
    public static int Base_Theme_AppCompat_Light = 2132017226;
    public static int Base_Theme_AppCompat_Light_DarkActionBar = 2132017227;
    public static int Base_Theme_AppCompat_Light_Dialog = 2132017228;
    public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017232;
    public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017229;
    public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017230;
    public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017231;
    public static int Base_Theme_DebugPanel = 2132017233;
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog is 2132017245. That is above the four Base_V21_Theme_
     * fields that follow it in the listing (2132017241 to 2132017244).
     */
    public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017245;
    public static int Base_V21_Theme_AppCompat = 2132017241;
    public static int Base_V21_Theme_AppCompat_Dialog = 2132017242;
    public static int Base_V21_Theme_AppCompat_Light = 2132017243;
    public static int Base_V21_Theme_AppCompat_Light_Dialog = 2132017244;
    public static int Base_V22_Theme_AppCompat = 2132017246;
    public static int Base_V22_Theme_AppCompat_Light = 2132017247;
    public static int Base_V23_Theme_AppCompat = 2132017248;
    public static int Base_V23_Theme_AppCompat_Light = 2132017249;
    public static int Base_V26_Theme_AppCompat = 2132017250;
    public static int Base_V26_Theme_AppCompat_Light = 2132017251;
    public static int Base_V26_Widget_AppCompat_Toolbar = 2132017252;
    public static int Base_V28_Theme_AppCompat = 2132017253;
    public static int Base_V28_Theme_AppCompat_Light = 2132017254;
    public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017259;
    public static int Base_V7_Theme_AppCompat = 2132017255;
    public static int Base_V7_Theme_AppCompat_Dialog = 2132017256;
    public static int Base_V7_Theme_AppCompat_Light = 2132017257;
    public static int Base_V7_Theme_AppCompat_Light_Dialog = 2132017258;
    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017260;
    public static int Base_V7_Widget_AppCompat_EditText = 2132017261;
    public static int Base_V7_Widget_AppCompat_Toolbar = 2132017262;
    public static int Base_Widget_AppCompat_ActionBar = 2132017263;
    public static int Base_Widget_AppCompat_ActionBar_Solid = 2132017264;
    public static int Base_Widget_AppCompat_ActionBar_TabBar = 2132017265;
    public static int Base_Widget_AppCompat_ActionBar_TabText = 2132017266;
    public static int Base_Widget_AppCompat_ActionBar_TabView = 2132017267;
    public static int Base_Widget_AppCompat_ActionButton = 2132017268;
    public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017269;
    public static int Base_Widget_AppCompat_ActionButton_Overflow = 2132017270;
    public static int Base_Widget_AppCompat_ActionMode = 2132017271;
    public static int Base_Widget_AppCompat_ActivityChooserView = 2132017272;
    public static int Base_Widget_AppCompat_AutoCompleteTextView = 2132017273;
    public static int Base_Widget_AppCompat_Button = 2132017274;
    public static int Base_Widget_AppCompat_ButtonBar = 2132017280;
    public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017281;
    public static int Base_Widget_AppCompat_Button_Borderless = 2132017275;
    public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017276;
    public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017277;
    public static int Base_Widget_AppCompat_Button_Colored = 2132017278;
    public static int Base_Widget_AppCompat_Button_Small = 2132017279;
    public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017282;
    public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017283;
    public static int Base_Widget_AppCompat_CompoundButton_Switch = 2132017284;
    public static int Base_Widget_AppCompat_DrawerArrowToggle = 2132017285;
    public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017286;
    public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017287;
    public static int Base_Widget_AppCompat_EditText = 2132017288;
    public static int Base_Widget_AppCompat_ImageButton = 2132017289;
    public static int Base_Widget_AppCompat_Light_ActionBar = 2132017290;
    public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017291;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017292;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017293;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017294;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017295;
    public static int Base_Widget_AppCompat_Light_PopupMenu = 2132017296;
    public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017297;
    public static int Base_Widget_AppCompat_ListMenuView = 2132017298;
    public static int Base_Widget_AppCompat_ListPopupWindow = 2132017299;
    public static int Base_Widget_AppCompat_ListView = 2132017300;
    public static int Base_Widget_AppCompat_ListView_DropDown = 2132017301;
    public static int Base_Widget_AppCompat_ListView_Menu = 2132017302;
    public static int Base_Widget_AppCompat_PopupMenu = 2132017303;
    public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017304;
    public static int Base_Widget_AppCompat_PopupWindow = 2132017305;
    public static int Base_Widget_AppCompat_ProgressBar = 2132017306;
    public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017307;
    public static int Base_Widget_AppCompat_RatingBar = 2132017308;
    public static int Base_Widget_AppCompat_RatingBar_Indicator = 2132017309;
    public static int Base_Widget_AppCompat_RatingBar_Small = 2132017310;
    public static int Base_Widget_AppCompat_SearchView = 2132017311;
    public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132017312;
    public static int Base_Widget_AppCompat_SeekBar = 2132017313;
    public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132017314;
    public static int Base_Widget_AppCompat_Spinner = 2132017315;
    public static int Base_Widget_AppCompat_Spinner_Underlined = 2132017316;
    public static int Base_Widget_AppCompat_TextView = 2132017317;
    public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017318;
    public static int Base_Widget_AppCompat_Toolbar = 2132017319;
    public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017320;
    /**
     * The numbering skips from 2132017320 to 2132017323 here; the rule noted at Avatar applies.
     */
    public static int ButtonsContainer = 2132017323;
    public static int ButtonsContainer_Button = 2132017324;
    public static int Buyin_Cash_Value_TextAppearance = 2132017325;
    public static int CardView = 2132017326;
    public static int CardView_Dark = 2132017327;
    public static int CardView_Light = 2132017328;
    public static int CashTablesList_TableName = 2132017329;
    public static int CashTablesList_Text = 2132017330;
    public static int CashTablesList_Text_SingleLine = 2132017331;
    public static int Cashier_Text_Special = 2132017332;
    public static int Chats_ContactItem_ContextMenu = 2132017333;
    public static int Chats_Messages_Mine_Text = 2132017334;
    public static int Chats_Messages_Mine_Text_TextAppearance = 2132017335;
    public static int Chats_Messages_Text = 2132017336;
    public static int Chats_Messages_Text_TextAppearance = 2132017337;
    public static int Chats_Messages_Time_TextAppearance = 2132017338;
    public static int Contact_Status_Offline = 2132017339;
    public static int Contact_Status_Online = 2132017340;
    public static int Currency_Value = 2132017342;
    public static int CustomDialog_Container = 2132017343;
    public static int DebugPanelText = 2132017344;
    public static int DebugPanelText_Body1 = 2132017345;
    public static int DebugPanelText_Body2 = 2132017346;
    public static int DebugPanelText_Header1 = 2132017347;
    public static int DebugPanelText_Header2 = 2132017348;
    public static int DebugPanelTheme = 2132017349;
    public static int DebugPanelToolbarTheme = 2132017350;
    /**
     * DialogContent (2132017354) and DialogWindowTitle (2132017355) are listed before
     * Dialog_Container but numbered after it (2132017351).
     */
    public static int DialogContent = 2132017354;
    public static int DialogWindowTitle = 2132017355;
    public static int Dialog_Container = 2132017351;
    public static int Dialog_Container_WrapVertical = 2132017352;
    /**
     * Although the name ends in Animation, this is a style ID, not an anim resource. Passing it to
     * AnimationUtils.loadAnimation fails with Resources.NotFoundException, because that call looks
     * up a resource of a different type.
     */
    public static int Dialog_FortuneWheel_Congratulations_Animation = 2132017353;
    public static int Div = 2132017356;
    public static int Div_Gallery = 2132017357;
    public static int Div_Image = 2132017358;
    public static int Div_Input = 2132017359;
    public static int Div_Tabs = 2132017360;
    public static int Div_Tabs_IndicatorTabLayout = 2132017361;
    public static int Div_Tabs_IndicatorTabLayout_Text = 2132017362;
    public static int Div_Text = 2132017363;
    public static int Div_Theme = 2132017364;
    /**
     * The value leaps from 2132017364 for Div_Theme to 2132017397 here. No field in this class
     * holds any of the 32 values between them.
     */
    public static int Friendship_Dialog_Nick_TextAppearance = 2132017397;
    public static int Friendship_Dialog_Text_TextAppearance = 2132017398;
    public static int GameBar_button = 2132017399;
    public static int GameBar_button_OpenCachier = 2132017400;
    public static int Gameplay_Chat_TextAppearance_From = 2132017406;
    public static int Gameplay_Chat_TextAppearance_From_Mine = 2132017408;
    public static int Gameplay_Chat_TextAppearance_From_NotMine = 2132017409;
    public static int Gameplay_Chat_TextAppearance_From_System = 2132017410;
    public static int Gameplay_Table_Toast = 2132017417;
    public static int Gameplay_button = 2132017422;
    public static int GiftTimerView = 2132017424;
    public static int GiftTimerView_Cashier = 2132017425;
    public static int GiftTimerView_TextAppearance = 2132017426;
    public static int GiftTimerView_TextAppearance_Cashier = 2132017427;
    public static int GoodsStore_Button_Buy = 2132017428;
    public static int GoodsStore_Item_Description = 2132017429;
    public static int GoodsStore_Item_Name = 2132017430;
    public static int GoodsStore_Item_Price = 2132017431;
    public static int Headers_nick = 2132017432;
    public static int Help_About_button_support = 2132017433;
    public static int Help_About_text = 2132017434;
    public static int Help_TextAppearance = 2132017435;
    public static int Help_TextAppearance_Language = 2132017436;
    public static int Help_TextAppearance_style1 = 2132017437;
    public static int Help_TextAppearance_style2 = 2132017438;
    public static int ImageServiceView = 2132017439;
    public static int ImageServiceView_DoubleBonusCard = 2132017440;
    public static int ImageServiceView_Gift_Button = 2132017441;
    public static int ImageServiceView_HomeAdsBanner = 2132017442;
    public static int ImageServiceView_Stuff = 2132017443;
    public static int InneractiveAppTheme_Home = 2132017444;
    public static int Invitation_Dialog_Nick_TextAppearance = 2132017445;
    public static int Invitation_Dialog_TargetPlace_Description_TextAppearance = 2132017446;
    public static int Invitation_Dialog_TargetPlace_TextAppearance = 2132017447;
    public static int Invitation_Dialog_Text_TextAppearance = 2132017448;
    public static int JmTransfer_TextAppearance_Highlight = 2132017449;
    public static int LargeIconView = 2132017450;
    public static int List_Column = 2132017451;
    public static int List_Column_Text = 2132017452;
    public static int List_EmptyView = 2132017453;
    public static int List_Header = 2132017454;
    public static int List_Header_Container = 2132017455;
    public static int List_Nick = 2132017456;
    public static int List_Points = 2132017457;
    public static int List_Row = 2132017458;
    public static int List_Row_Container = 2132017459;
    public static int List_info_main = 2132017460;
    public static int List_info_secondary = 2132017461;
    public static int List_info_secondary_multiline = 2132017462;
    public static int ListDialog_Item = 2132017463;
    public static int ListDialog_ListView = 2132017464;
    public static int Lobby_Buttons = 2132017465;
    public static int Lobby_Nick = 2132017466;
    public static int Lobby_Online = 2132017467;
    public static int MBridgeAppTheme = 2132017468;
    public static int MessengerButton = 2132017469;
    /**
     * The MessengerButtonText_ fields (2132017476 to 2132017482) are listed before the
     * MessengerButton_ fields yet numbered after them (2132017470 to 2132017475).
     */
    public static int MessengerButtonText = 2132017476;
    public static int MessengerButtonText_Blue = 2132017477;
    public static int MessengerButtonText_Blue_Large = 2132017478;
    public static int MessengerButtonText_Blue_Small = 2132017479;
    public static int MessengerButtonText_White = 2132017480;
    public static int MessengerButtonText_White_Large = 2132017481;
    public static int MessengerButtonText_White_Small = 2132017482;
    public static int MessengerButton_Blue = 2132017470;
    public static int MessengerButton_Blue_Large = 2132017471;
    public static int MessengerButton_Blue_Small = 2132017472;
    public static int MessengerButton_White = 2132017473;
    public static int MessengerButton_White_Large = 2132017474;
    public static int MessengerButton_White_Small = 2132017475;
    public static int MonetizationAdsInternal = 2132017483;
    public static int MonetizationAdsInternal_AdActivity = 2132017484;
    public static int MonetizationAdsInternal_BaseCallToAction = 2132017485;
    public static int MonetizationAdsInternal_BaseCallToActionTextAppearance = 2132017486;
    public static int MonetizationAdsInternal_BaseContentAnimatedGradientCallToAction = 2132017487;
    public static int MonetizationAdsInternal_BottomAdtuneDialog = 2132017488;
    public static int MonetizationAdsInternal_BottomAdtuneDialogAnimation = 2132017489;
    public static int MonetizationAdsInternal_CallToAction = 2132017490;
    public static int MonetizationAdsInternal_CallToActionTextAppearance = 2132017492;
    /**
     * This field differs from MonetizationAdsInternal_CallToAction only by the trailing
     * underscore, and it holds a different ID (2132017491 against 2132017490). A one-character
     * slip silently picks the other style, with no compile error.
     */
    public static int MonetizationAdsInternal_CallToAction_ = 2132017491;
    public static int MonetizationAdsInternal_ContentAnimatedCallToActionTextAppearance = 2132017493;
    public static int MonetizationAdsInternal_ContentAnimatedGradientCallToAction = 2132017494;
    public static int MonetizationAdsInternal_FullscreenDialog = 2132017495;
    public static int MonetizationAdsInternal_RatingBar_Small = 2132017496;
    public static int MonetizationAdsInternal_RewardedCallToAction = 2132017497;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text = 2132017498;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Resolution = 2132017499;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary = 2132017500;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary_Bankroll = 2132017501;
    public static int NotificationButton_TextAppearance = 2132017502;
    public static int Platform_AppCompat = 2132017503;
    public static int Platform_AppCompat_Light = 2132017504;
    public static int Platform_ThemeOverlay_AppCompat = 2132017505;
    public static int Platform_ThemeOverlay_AppCompat_Dark = 2132017506;
    public static int Platform_ThemeOverlay_AppCompat_Light = 2132017507;
    public static int Platform_V21_AppCompat = 2132017508;
    public static int Platform_V21_AppCompat_Light = 2132017509;
    public static int Platform_V25_AppCompat = 2132017510;
    public static int Platform_V25_AppCompat_Light = 2132017511;
    public static int Platform_Widget_AppCompat_Spinner = 2132017512;
    public static int RtlOverlay_DialogWindowTitle_AppCompat = 2132017513;
    public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017514;
    public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017515;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017516;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017517;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017518;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017519;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017520;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017521;
    public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017527;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017522;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017523;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017524;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017525;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017526;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017528;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017529;
    public static int Settings_TextAppearance = 2132017530;
    public static int SmallIconView = 2132017537;
    public static int TableName_TextAppearance = 2132017539;
    /**
     * This field is listed before the Tables_Statistics_ fields but numbered above them:
     * 2132017545 against 2132017540 to 2132017544.
     */
    public static int TablesListHeaderFont = 2132017545;
    public static int Tables_Statistics_cells_bg = 2132017540;
    public static int Tables_Statistics_properties_bg = 2132017541;
    public static int Tables_Statistics_properties_text = 2132017542;
    public static int Tables_Statistics_values_bg = 2132017543;
    public static int Tables_Statistics_values_text = 2132017544;
    public static int Tabs_TextAppearance = 2132017546;
    /**
     * TextAppearance IDs are applied with TextView#setTextAppearance. The overload that takes only
     * the int needs API 23; older devices need the form that also takes a Context.
     */
    public static int TextAppearance_AppCompat = 2132017549;
    public static int TextAppearance_AppCompat_Body1 = 2132017550;
    public static int TextAppearance_AppCompat_Body2 = 2132017551;
    public static int TextAppearance_AppCompat_Button = 2132017552;
    public static int TextAppearance_AppCompat_Caption = 2132017553;
    public static int TextAppearance_AppCompat_Display1 = 2132017554;
    public static int TextAppearance_AppCompat_Display2 = 2132017555;
    public static int TextAppearance_AppCompat_Display3 = 2132017556;
    public static int TextAppearance_AppCompat_Display4 = 2132017557;
    public static int TextAppearance_AppCompat_Headline = 2132017558;
    public static int TextAppearance_AppCompat_Inverse = 2132017559;
    public static int TextAppearance_AppCompat_Large = 2132017560;
    public static int TextAppearance_AppCompat_Large_Inverse = 2132017561;
    public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017562;
    public static int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017563;
    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017564;
    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017565;
    public static int TextAppearance_AppCompat_Medium = 2132017566;
    public static int TextAppearance_AppCompat_Medium_Inverse = 2132017567;
    public static int TextAppearance_AppCompat_Menu = 2132017568;
    public static int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017569;
    public static int TextAppearance_AppCompat_SearchResult_Title = 2132017570;
    public static int TextAppearance_AppCompat_Small = 2132017571;
    public static int TextAppearance_AppCompat_Small_Inverse = 2132017572;
    public static int TextAppearance_AppCompat_Subhead = 2132017573;
    public static int TextAppearance_AppCompat_Subhead_Inverse = 2132017574;
    public static int TextAppearance_AppCompat_Title = 2132017575;
    public static int TextAppearance_AppCompat_Title_Inverse = 2132017576;
    public static int TextAppearance_AppCompat_Tooltip = 2132017577;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017578;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017579;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017580;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017581;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017582;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017583;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017584;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017585;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017586;
    public static int TextAppearance_AppCompat_Widget_Button = 2132017587;
    public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017588;
    public static int TextAppearance_AppCompat_Widget_Button_Colored = 2132017589;
    public static int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017590;
    public static int TextAppearance_AppCompat_Widget_DropDownItem = 2132017591;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017592;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017593;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017594;
    public static int TextAppearance_AppCompat_Widget_Switch = 2132017595;
    public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017596;
    public static int TextAppearance_Compat_Notification = 2132017597;
    public static int TextAppearance_Compat_Notification_Info = 2132017598;
    public static int TextAppearance_Compat_Notification_Info_Media = 2132017599;
    public static int TextAppearance_Compat_Notification_Line2 = 2132017600;
    public static int TextAppearance_Compat_Notification_Line2_Media = 2132017601;
    public static int TextAppearance_Compat_Notification_Media = 2132017602;
    public static int TextAppearance_Compat_Notification_Time = 2132017603;
    public static int TextAppearance_Compat_Notification_Time_Media = 2132017604;
    public static int TextAppearance_Compat_Notification_Title = 2132017605;
    public static int TextAppearance_Compat_Notification_Title_Media = 2132017606;
    public static int TextAppearance_Large = 2132017607;
    public static int TextAppearance_Medium = 2132017608;
    public static int TextAppearance_Small = 2132017609;
    public static int TextAppearance_Tiny = 2132017610;
    public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017611;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017612;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017613;
    /**
     * Text_singleLine (2132017547) and Text_singleLine_autoscroll (2132017548) come after the
     * TextAppearance_ block in the listing. Their values are nonetheless below that block, which
     * starts at 2132017549.
     */
    public static int Text_singleLine = 2132017547;
    public static int Text_singleLine_autoscroll = 2132017548;
    /**
     * The ThemeOverlay_ values (2132017667 to 2132017675) are above every Theme_ value below
     * (2132017614 to 2132017666), even though they are listed first.
     */
    public static int ThemeOverlay_AppCompat = 2132017667;
    public static int ThemeOverlay_AppCompat_ActionBar = 2132017668;
    public static int ThemeOverlay_AppCompat_Dark = 2132017669;
    public static int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017670;
    public static int ThemeOverlay_AppCompat_DayNight = 2132017671;
    public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132017672;
    public static int ThemeOverlay_AppCompat_Dialog = 2132017673;
    public static int ThemeOverlay_AppCompat_Dialog_Alert = 2132017674;
    public static int ThemeOverlay_AppCompat_Light = 2132017675;
    /**
     * Theme IDs like this one are passed to Context#setTheme or set as an activity theme. setTheme
     * only affects views inflated after the call, so in an activity it has to run before
     * setContentView.
     */
    public static int Theme_AppCompat = 2132017614;
    public static int Theme_AppCompat_CompactMenu = 2132017615;
    public static int Theme_AppCompat_DayNight = 2132017616;
    public static int Theme_AppCompat_DayNight_DarkActionBar = 2132017617;
    public static int Theme_AppCompat_DayNight_Dialog = 2132017618;
    public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017621;
    public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132017619;
    public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017620;
    public static int Theme_AppCompat_DayNight_NoActionBar = 2132017622;
    public static int Theme_AppCompat_Dialog = 2132017623;
    public static int Theme_AppCompat_DialogWhenLarge = 2132017626;
    public static int Theme_AppCompat_Dialog_Alert = 2132017624;
    public static int Theme_AppCompat_Dialog_MinWidth = 2132017625;
    public static int Theme_AppCompat_Empty = 2132017627;
    public static int Theme_AppCompat_Light = 2132017628;
    public static int Theme_AppCompat_Light_DarkActionBar = 2132017629;
    public static int Theme_AppCompat_Light_Dialog = 2132017630;
    public static int Theme_AppCompat_Light_DialogWhenLarge = 2132017633;
    public static int Theme_AppCompat_Light_Dialog_Alert = 2132017631;
    public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132017632;
    public static int Theme_AppCompat_Light_NoActionBar = 2132017634;
    public static int Theme_AppCompat_NoActionBar = 2132017635;
    public static int Theme_Button = 2132017636;
    public static int Theme_Dialog = 2132017637;
    public static int Theme_Dialog_Alert = 2132017638;
    public static int Theme_Dialog_NoFrame = 2132017639;
    public static int Theme_Dialog_NoHorizontalPadding = 2132017640;
    public static int Theme_Dialog_NoTitleBar = 2132017641;
    public static int Theme_Dialog_SystemAlert = 2132017642;
    public static int Theme_Dialog_SystemAlert_PositiveButtonStyle = 2132017643;
    public static int Theme_Dialog_SystemAlert_Title = 2132017644;
    public static int Theme_Dialog_TitleFont = 2132017645;
    /**
     * Resource IDs can change whenever resources are added or removed. Store a style's name rather
     * than this int in saved preferences or anything that outlives an app update.
     */
    public static int Theme_Game_Default = 2132017658;
    public static int Theme_Game_LoginActivity = 2132017659;
    public static int Theme_Games_Transparent = 2132017660;
    public static int Theme_IAPTheme = 2132017661;
    public static int Theme_MiniGames = 2132017662;
    public static int Theme_ReconnectActivity = 2132017663;
    public static int Theme_Translucent = 2132017664;
    public static int Theme_Translucent_WithDimming = 2132017665;
    public static int Theme_Transparent = 2132017666;
    public static int TimerView_TextAppearance = 2132017676;
    public static int TopBar = 2132017678;
    public static int TournamentResultDialog_Text = 2132017679;
    public static int TournamentResultDialog_Text_Place = 2132017680;
    public static int TournamentResultDialog_Text_PrizeInfo = 2132017681;
    public static int TournamentResultDialog_Text_Secondary = 2132017682;
    public static int TournamentResultDialog_Text_Secondary_PrizeInfo = 2132017683;
    public static int TournamentResultDialog_Text_Secondary_TellFriends = 2132017684;
    public static int TournamentResultDialog_Text_TournamentName = 2132017685;
    public static int Tournaments_Info_textStyle_ante = 2132017686;
    public static int Tournaments_Info_textStyle_ante_next = 2132017687;
    public static int Tournaments_Info_textStyle_blinds_level = 2132017688;
    public static int Tournaments_Info_textStyle_blinds_next_level = 2132017689;
    public static int Tournaments_Info_textStyle_blinds_next_value = 2132017690;
    public static int Tournaments_Info_textStyle_blinds_value = 2132017691;
    public static int Tournaments_Info_textStyle_main = 2132017692;
    public static int Tournaments_Info_textStyle_main_prizepool = 2132017693;
    public static int Tournaments_Info_textStyle_normal = 2132017694;
    public static int Tournaments_Info_textStyle_normal_bold = 2132017695;
    public static int Tournaments_Info_textStyle_normal_prizepool = 2132017696;
    public static int Tournaments_Info_textStyle_secondary = 2132017697;
    public static int Tutorial_TextAppearance = 2132017698;
    public static int Tutorial_TextAppearance_Down = 2132017699;
    public static int Tutorial_TextAppearance_Up = 2132017700;
    public static int UserProfile_Awards_List_AwardName = 2132017701;
    public static int UserProfile_Awards_List_AwardTimestamp = 2132017702;
    public static int UserProfile_Button_LevelBonuses = 2132017703;
    public static int UserProfile_Edit_EditAvatar = 2132017704;
    public static int UserProfile_Edit_Location = 2132017705;
    public static int UserProfile_Edit_Nick = 2132017706;
    public static int UserProfile_Text = 2132017707;
    public static int UserProfile_Text_secondary = 2132017708;
    public static int UserProfile_Transactions_List_Text = 2132017709;
    public static int UserProfile_Transactions_List_Text_Cash = 2132017710;
    public static int UserProfile_Transactions_List_Text_Change = 2132017711;
    public static int UserProfile_Transactions_List_Text_Comment = 2132017712;
    public static int UserProfile_Transactions_List_Text_Date = 2132017713;
    public static int VK_Transparent = 2132017714;
    public static int Vip_Highlight_TextAppearance = 2132017715;
    public static int VipCard = 2132017716;
    public static int VipCard_Small = 2132017717;
    public static int VipCard_UserProfile = 2132017718;
    public static int Widget_AppCompat_ActionBar = 2132017719;
    public static int Widget_AppCompat_ActionBar_Solid = 2132017720;
    public static int Widget_AppCompat_ActionBar_TabBar = 2132017721;
    public static int Widget_AppCompat_ActionBar_TabText = 2132017722;
    public static int Widget_AppCompat_ActionBar_TabView = 2132017723;
    public static int Widget_AppCompat_ActionButton = 2132017724;
    public static int Widget_AppCompat_ActionButton_CloseMode = 2132017725;
    public static int Widget_AppCompat_ActionButton_Overflow = 2132017726;
    public static int Widget_AppCompat_ActionMode = 2132017727;
    public static int Widget_AppCompat_ActivityChooserView = 2132017728;
    public static int Widget_AppCompat_AutoCompleteTextView = 2132017729;
    public static int Widget_AppCompat_Button = 2132017730;
    public static int Widget_AppCompat_ButtonBar = 2132017736;
    public static int Widget_AppCompat_ButtonBar_AlertDialog = 2132017737;
    public static int Widget_AppCompat_Button_Borderless = 2132017731;
    public static int Widget_AppCompat_Button_Borderless_Colored = 2132017732;
    public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017733;
    public static int Widget_AppCompat_Button_Colored = 2132017734;
    public static int Widget_AppCompat_Button_Small = 2132017735;
    public static int Widget_AppCompat_CompoundButton_CheckBox = 2132017738;
    public static int Widget_AppCompat_CompoundButton_RadioButton = 2132017739;
    public static int Widget_AppCompat_CompoundButton_Switch = 2132017740;
    public static int Widget_AppCompat_DrawerArrowToggle = 2132017741;
    public static int Widget_AppCompat_DropDownItem_Spinner = 2132017742;
    public static int Widget_AppCompat_EditText = 2132017743;
    public static int Widget_AppCompat_ImageButton = 2132017744;
    public static int Widget_AppCompat_Light_ActionBar = 2132017745;
    public static int Widget_AppCompat_Light_ActionBar_Solid = 2132017746;
    public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132017747;
    public static int Widget_AppCompat_Light_ActionBar_TabBar = 2132017748;
    public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132017749;
    public static int Widget_AppCompat_Light_ActionBar_TabText = 2132017750;
    public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017751;
    public static int Widget_AppCompat_Light_ActionBar_TabView = 2132017752;
    public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132017753;
    public static int Widget_AppCompat_Light_ActionButton = 2132017754;
    public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2132017755;
    public static int Widget_AppCompat_Light_ActionButton_Overflow = 2132017756;
    public static int Widget_AppCompat_Light_ActionMode_Inverse = 2132017757;
    public static int Widget_AppCompat_Light_ActivityChooserView = 2132017758;
    public static int Widget_AppCompat_Light_AutoCompleteTextView = 2132017759;
    public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2132017760;
    public static int Widget_AppCompat_Light_ListPopupWindow = 2132017761;
    public static int Widget_AppCompat_Light_ListView_DropDown = 2132017762;
    public static int Widget_AppCompat_Light_PopupMenu = 2132017763;
    public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2132017764;
    public static int Widget_AppCompat_Light_SearchView = 2132017765;
    public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132017766;
    public static int Widget_AppCompat_ListMenuView = 2132017767;
    public static int Widget_AppCompat_ListPopupWindow = 2132017768;
    public static int Widget_AppCompat_ListView = 2132017769;
    public static int Widget_AppCompat_ListView_DropDown = 2132017770;
    public static int Widget_AppCompat_ListView_Menu = 2132017771;
    public static int Widget_AppCompat_PopupMenu = 2132017772;
    public static int Widget_AppCompat_PopupMenu_Overflow = 2132017773;
    public static int Widget_AppCompat_PopupWindow = 2132017774;
    public static int Widget_AppCompat_ProgressBar = 2132017775;
    public static int Widget_AppCompat_ProgressBar_Horizontal = 2132017776;
    public static int Widget_AppCompat_RatingBar = 2132017777;
    public static int Widget_AppCompat_RatingBar_Indicator = 2132017778;
    public static int Widget_AppCompat_RatingBar_Small = 2132017779;
    public static int Widget_AppCompat_SearchView = 2132017780;
    public static int Widget_AppCompat_SearchView_ActionBar = 2132017781;
    public static int Widget_AppCompat_SeekBar = 2132017782;
    public static int Widget_AppCompat_SeekBar_Discrete = 2132017783;
    public static int Widget_AppCompat_Spinner = 2132017784;
    public static int Widget_AppCompat_Spinner_DropDown = 2132017785;
    public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132017786;
    public static int Widget_AppCompat_Spinner_Underlined = 2132017787;
    public static int Widget_AppCompat_TextView = 2132017788;
    public static int Widget_AppCompat_TextView_SpinnerItem = 2132017789;
    public static int Widget_AppCompat_Toolbar = 2132017790;
    public static int Widget_AppCompat_Toolbar_Button_Navigation = 2132017791;
    public static int Widget_Compat_NotificationActionContainer = 2132017792;
    public static int Widget_Compat_NotificationActionText = 2132017793;
    public static int Widget_Support_CoordinatorLayout = 2132017794;
    public static int Widgets_BwpView = 2132017795;
    public static int Widgets_CheckBox = 2132017796;
    public static int Widgets_Editor = 2132017797;
    public static int Widgets_Editor_SingleLine = 2132017798;
    public static int Widgets_Editor_Slogan = 2132017799;
    public static int Widgets_ImageButton = 2132017800;
    public static int Widgets_ListView = 2132017801;
    public static int Widgets_ListView_Achievements = 2132017802;
    public static int Widgets_ListView_Buddies = 2132017803;
    public static int Widgets_ListView_CashTables = 2132017804;
    public static int Widgets_ListView_Chat = 2132017805;
    public static int Widgets_ListView_Chat_InGame = 2132017806;
    public static int Widgets_ListView_Chat_InGame_FullScreen = 2132017807;
    public static int Widgets_ListView_Chat_InGame_Small = 2132017808;
    public static int Widgets_ListView_Drawer = 2132017809;
    public static int Widgets_ListView_Infocenter = 2132017810;
    public static int Widgets_ListView_MoneyOperations = 2132017811;
    public static int Widgets_ListView_NearbyPlayers = 2132017812;
    public static int Widgets_ListView_ParametersList = 2132017813;
    public static int Widgets_ListView_PickContactDialog = 2132017814;
    public static int Widgets_ListView_PickImageChooserDialog = 2132017815;
    public static int Widgets_ListView_PickRandomOnlinePlayer = 2132017816;
    public static int Widgets_ListView_PlayerTablesDialog = 2132017817;
    public static int Widgets_ListView_RandomOnlinePlayers = 2132017818;
    public static int Widgets_ListView_SpectatorsListDialog = 2132017819;
    public static int Widgets_ListView_Top = 2132017820;
    public static int Widgets_ListView_Top_Friends = 2132017821;
    public static int Widgets_ListView_Top_MostJm = 2132017822;
    public static int Widgets_ListView_Tournaments = 2132017823;
    public static int Widgets_ListView_Tournaments_List = 2132017824;
    public static int Widgets_ListView_UserPrivacyProperties = 2132017825;
    public static int Widgets_ProgressBar = 2132017826;
    public static int Widgets_ProgressBar_Small = 2132017827;
    public static int Widgets_RadioButton_ComboBox = 2132017828;
    public static int Widgets_Text_Slogan = 2132017833;
    public static int Widgets_TimerView = 2132017834;
    public static int Widgets_TimerView_Simple = 2132017835;
    public static int Widgets_TimerView_TopEarners = 2132017836;
    public static int Widgets_VipStatusView = 2132017837;
    public static int Window_Header_button = 2132017838;
    /**
     * button (2132017839) and button_default_action (2132017842) are not consecutive. Only the
     * values held by these fields identify styles.
     */
    public static int button = 2132017839;
    public static int button_default_action = 2132017842;
    public static int button_default_action_big = 2132017843;
    public static int button_default_action_low_priority = 2132017844;
    public static int button_default_action_main = 2132017845;
    public static int button_default_action_main_big = 2132017846;
    public static int button_default_action_neutral = 2132017847;
    /**
     * Fields whose names start with a lower-case letter are listed after all the upper-case ones
     * and are also numbered after them, starting here at 2132017852. Field names are
     * case-sensitive, so spelling must match exactly.
     */
    public static int com_applovin_creative_CreativeDebuggerActivity_ActionBar = 2132017852;
    public static int com_applovin_creative_CreativeDebuggerActivity_ActionBar_TitleTextStyle = 2132017853;
    public static int com_applovin_creative_CreativeDebuggerActivity_Theme = 2132017854;
    public static int com_applovin_creative_debugger_ui_DisplayedAdActivity_ReportAdButton = 2132017855;
    public static int com_applovin_mediation_MaxDebuggerActivity_ActionBar = 2132017856;
    public static int com_applovin_mediation_MaxDebuggerActivity_ActionBar_Live = 2132017857;
    public static int com_applovin_mediation_MaxDebuggerActivity_ActionBar_TitleTextStyle = 2132017858;
    public static int com_applovin_mediation_MaxDebuggerActivity_Theme = 2132017859;
    public static int com_applovin_mediation_MaxDebuggerActivity_Theme_Live = 2132017860;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_AdBadgeTextView = 2132017861;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_AutoScrollingTextView = 2132017862;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_CTAButton = 2132017863;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ExtraSmallAdBadgeTextView = 2132017864;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ExtraSmallScrollingBodyTextView = 2132017865;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ExtraSmallScrollingTitleTextView = 2132017866;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeAdBadgeTextView = 2132017867;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeScrollingBodyTextView = 2132017868;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeScrollingTitleTextView = 2132017869;
    /**
     * Despite the TextSize ending, this is a style ID like every other field in the class, in the
     * same 0x7F14 range. Pass it where a style is expected, not where a dimension is.
     */
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeVerticalBodyTextSize = 2132017870;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_LargeVerticalTitleTextSize = 2132017871;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_ScrollingTitleTextView = 2132017872;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallAdBadgeTextView = 2132017873;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallScrollingBodyTextView = 2132017874;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallScrollingTitleTextView = 2132017875;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallVerticalBodyTextSize = 2132017876;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_SmallVerticalTitleTextSize = 2132017877;
    public static int com_applovin_mediation_nativeAds_MaxNativeAdView_TitleTextStyle = 2132017878;
    public static int com_facebook_activity_theme = 2132017879;
    public static int com_facebook_auth_dialog = 2132017880;
    public static int com_facebook_auth_dialog_instructions_textview = 2132017881;
    public static int com_facebook_button = 2132017882;
    public static int com_facebook_button_like = 2132017883;
    public static int com_facebook_button_send = 2132017884;
    public static int com_facebook_button_share = 2132017885;
    public static int com_facebook_loginview_default_style = 2132017886;
    public static int combobox_filters = 2132017887;
    public static int gap = 2132017888;
    public static int gap_half = 2132017889;
    public static int ia_bottom_left_overlay = 2132017890;
    public static int ia_bottom_right_overlay = 2132017891;
    public static int ia_expand_collapse_button_style = 2132017892;
    public static int ia_identifier_banner_overlay_style = 2132017893;
    public static int ia_identifier_overlay_style = 2132017894;
    public static int ia_mute_button_style = 2132017895;
    public static int ia_play_button_style = 2132017896;
    public static int ia_top_left_overlay = 2132017897;
    public static int ia_top_right_overlay = 2132017898;
    public static int ia_tv_app_info_btn_style = 2132017899;
    public static int ia_tv_call_to_action_style = 2132017900;
    public static int ia_tv_remaining_time_style = 2132017901;
    public static int ia_tv_skip_style = 2132017902;
    public static int ia_video_overlay_text_view = 2132017903;
    public static int ia_video_progressbar_style = 2132017904;
    public static int mbridge_common_activity_style = 2132017905;
    public static int mbridge_reward_theme = 2132017906;
    public static int mbridge_transparent_common_activity_style = 2132017907;
    public static int mbridge_transparent_theme = 2132017908;
    public static int myDialog = 2132017909;
    public static int tooltip_bubble_text = 2132017910;
    public static int tt_animation = 2132017911;
    public static int tt_app_open_ad_no_animation = 2132017912;
    public static int tt_app_open_ad_no_animation_trans = 2132017913;
    public static int tt_custom_dialog = 2132017914;
    public static int tt_dislikeDialog = 2132017915;
    public static int tt_dislikeDialogAnimation = 2132017916;
    public static int tt_full_screen = 2132017917;
    public static int tt_full_screen_interaction = 2132017918;
    public static int tt_full_screen_new = 2132017919;
    public static int tt_landing_page = 2132017920;
    public static int tt_privacy_dialog_theme_ad_report = 2132017921;
    public static int tt_privacy_landing_page = 2132017922;
    public static int tt_quick_option_dialog = 2132017923;
    public static int window_textStyle_title = 2132017924;
    /**
     * This is the highest value here: 2132017925, or 0x7F140305. Entries therefore run from 0 to
     * 0x305 (773). The top byte 0x7F is below 0x80, so every value is positive and ordinary signed
     * int comparison works. None of the values is 0, which Android APIs treat as "no resource", so
     * calling code can still use 0 to mean "no style".
     */
    public static int window_textStyle_title_autoscroll = 2132017925;
}
