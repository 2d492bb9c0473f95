package app.resources9;

public final class ResourceIds {

    /**
     * Every field holds an Android resource id whose hex value is in its name, e.g. 0x7f0e00c0 =
     * 2131624128. The fields are not final, so their values are read at run time rather than
     * inlined into callers.
     */
    public static int resId7f0e00c0 = 2131624128;
    public static int resId7f0e01e2 = 2131624418;
    public static int resId7f0e0240 = 2131624512;
    public static int resId7f0e00c1 = 2131624129;
    public static int resId7f0e01e3 = 2131624419;
    public static int resId7f0e024f = 2131624527;
    public static int resId7f0e00c2 = 2131624130;
    public static int resId7f0e01e4 = 2131624420;
    public static int resId7f0e0255 = 2131624533;
    public static int resId7f0e00c3 = 2131624131;
    public static int resId7f0e01e6 = 2131624422;
    public static int resId7f0e025b = 2131624539;
    public static int resId7f0e00c4 = 2131624132;
    public static int resId7f0e01e7 = 2131624423;
    public static int resId7f0e025d = 2131624541;
    public static int resId7f0e00c5 = 2131624133;
    public static int resId7f0e01e8 = 2131624424;
    public static int resId7f0e025f = 2131624543;
    public static int resId7f0e00d9 = 2131624153;
    public static int resId7f0e01e9 = 2131624425;
    public static int resId7f0e0260 = 2131624544;
    public static int resId7f0e00de = 2131624158;
    public static int resId7f0e01ea = 2131624426;
    public static int resId7f0e0261 = 2131624545;
    public static int resId7f0e00df = 2131624159;
    public static int resId7f0e01eb = 2131624427;
    public static int resId7f0e0265 = 2131624549;
    public static int resId7f0e00e0 = 2131624160;
    public static int resId7f0e01ed = 2131624429;
    public static int resId7f0e026b = 2131624555;
    public static int resId7f0e00e1 = 2131624161;
    public static int resId7f0e01ee = 2131624430;
    public static int resId7f0e0279 = 2131624569;
    public static int resId7f0e00e2 = 2131624162;
    public static int resId7f0e01ef = 2131624431;
    public static int resId7f0e027a = 2131624570;
    public static int resId7f0e00e3 = 2131624163;
    public static int resId7f0e01f0 = 2131624432;
    public static int resId7f0e027b = 2131624571;
    public static int resId7f0e00e4 = 2131624164;
    public static int resId7f0e01f1 = 2131624433;
    public static int resId7f0e027c = 2131624572;
    public static int resId7f0e00e5 = 2131624165;
    public static int resId7f0e01f2 = 2131624434;
    public static int resId7f0e0283 = 2131624579;
    public static int resId7f0e00e6 = 2131624166;
    public static int resId7f0e01f3 = 2131624435;
    public static int resId7f0e0284 = 2131624580;
    public static int resId7f0e00e7 = 2131624167;
    public static int resId7f0e01f4 = 2131624436;
    public static int resId7f0e0285 = 2131624581;
    public static int resId7f0e00e8 = 2131624168;
    public static int resId7f0e01f5 = 2131624437;
    public static int resId7f0e0286 = 2131624582;
    public static int resId7f0e00ea = 2131624170;
    public static int resId7f0e01fb = 2131624443;
    public static int resId7f0e0287 = 2131624583;
    public static int resId7f0e00eb = 2131624171;
    public static int resId7f0e01fc = 2131624444;
    public static int resId7f0e0288 = 2131624584;
    public static int resId7f0e00ec = 2131624172;
    public static int resId7f0e01fd = 2131624445;
    public static int resId7f0e00ed = 2131624173;
    public static int resId7f0e01fe = 2131624446;
    public static int resId7f0e00ee = 2131624174;
    public static int resId7f0e01ff = 2131624447;
    public static int resId7f0e00ef = 2131624175;
    public static int resId7f0e0200 = 2131624448;
    public static int resId7f0e00f5 = 2131624181;
    public static int resId7f0e0201 = 2131624449;
    public static int resId7f0e00f6 = 2131624182;
    public static int resId7f0e0202 = 2131624450;
    /**
     * Values in this file do not follow the field order. Lookups by id must not assume fields are
     * sorted, and a changed value must still equal the hex in its field name.
     */
    public static int resId7f0e0022 = 2131623970;
    public static int resId7f0e00f7 = 2131624183;
    public static int resId7f0e0203 = 2131624451;
    public static int resId7f0e0025 = 2131623973;
    public static int resId7f0e0106 = 2131624198;
    public static int resId7f0e0204 = 2131624452;
    public static int resId7f0e0027 = 2131623975;
    public static int resId7f0e0140 = 2131624256;
    public static int resId7f0e0205 = 2131624453;
    public static int resId7f0e002a = 2131623978;
    public static int resId7f0e0173 = 2131624307;
    public static int resId7f0e0206 = 2131624454;
    public static int resId7f0e002f = 2131623983;
    public static int resId7f0e0174 = 2131624308;
    public static int resId7f0e0207 = 2131624455;
    public static int resId7f0e0030 = 2131623984;
    public static int resId7f0e0188 = 2131624328;
    public static int resId7f0e0208 = 2131624456;
    public static int resId7f0e0087 = 2131624071;
    public static int resId7f0e018b = 2131624331;
    public static int resId7f0e0209 = 2131624457;
    public static int resId7f0e0088 = 2131624072;
    public static int resId7f0e018e = 2131624334;
    public static int resId7f0e020a = 2131624458;
    public static int resId7f0e0089 = 2131624073;
    public static int resId7f0e0191 = 2131624337;
    public static int resId7f0e020b = 2131624459;
    public static int resId7f0e008a = 2131624074;
    public static int resId7f0e01b6 = 2131624374;
    public static int resId7f0e020c = 2131624460;
    public static int resId7f0e0097 = 2131624087;
    public static int resId7f0e01b7 = 2131624375;
    public static int resId7f0e020d = 2131624461;
    public static int resId7f0e00a6 = 2131624102;
    public static int resId7f0e01ba = 2131624378;
    public static int resId7f0e020e = 2131624462;
    public static int resId7f0e00ac = 2131624108;
    public static int resId7f0e01bc = 2131624380;
    public static int resId7f0e020f = 2131624463;
    public static int resId7f0e00ad = 2131624109;
    public static int resId7f0e01bd = 2131624381;
    public static int resId7f0e0210 = 2131624464;
    public static int resId7f0e00ae = 2131624110;
    public static int resId7f0e01cf = 2131624399;
    public static int resId7f0e0211 = 2131624465;
    public static int resId7f0e00af = 2131624111;
    public static int resId7f0e01d0 = 2131624400;
    public static int resId7f0e0212 = 2131624466;
    public static int resId7f0e00b0 = 2131624112;
    public static int resId7f0e01d1 = 2131624401;
    public static int resId7f0e0213 = 2131624467;
    public static int resId7f0e00b1 = 2131624113;
    public static int resId7f0e01d2 = 2131624402;
    public static int resId7f0e0214 = 2131624468;
    public static int resId7f0e00b2 = 2131624114;
    public static int resId7f0e01d3 = 2131624403;
    public static int resId7f0e0215 = 2131624469;
    public static int resId7f0e00b3 = 2131624115;
    public static int resId7f0e01d5 = 2131624405;
    public static int resId7f0e021e = 2131624478;
    public static int resId7f0e00b4 = 2131624116;
    public static int resId7f0e01d6 = 2131624406;
    public static int resId7f0e0220 = 2131624480;
    public static int resId7f0e00b5 = 2131624117;
    public static int resId7f0e01d8 = 2131624408;
    public static int resId7f0e0235 = 2131624501;
    public static int resId7f0e00b6 = 2131624118;
    public static int resId7f0e01da = 2131624410;
    public static int resId7f0e023c = 2131624508;
    public static int resId7f0e00b7 = 2131624119;
    public static int resId7f0e01db = 2131624411;
    public static int resId7f0e023d = 2131624509;
    public static int resId7f0e00b8 = 2131624120;
    public static int resId7f0e01dc = 2131624412;
    public static int resId7f0e023e = 2131624510;
    public static int resId7f0e00b9 = 2131624121;
    public static int resId7f0e01df = 2131624415;
    public static int resId7f0e023f = 2131624511;

    /**
     * Layouts of the splash screen and of its expired and no-longer-supported pages.
     */
    public static int resIdB = com.evtetra.R.layout.splash_screen;
    public static int resIdC0 = com.evtetra.R.layout.app_no_longer_supported;
    public static int resIdE0 = com.evtetra.R.layout.app_expired;

    /**
     * Read by name by the start path; each points at the resource of that name.
     */
    public static int loadingView = com.evtetra.R.id.loadingView;
    public static int playerView = com.evtetra.R.id.playerView;
    public static int mediaController = com.evtetra.R.id.mediaController;
    public static int currentTime = com.evtetra.R.id.currentTime;
    public static int duration = com.evtetra.R.id.duration;
    public static int closedCaptionButton = com.evtetra.R.id.closedCaptionButton;
    public static int seekBar = com.evtetra.R.id.seekBar;
    public static int fullscreenButton = com.evtetra.R.id.fullscreenButton;
    public static int playPauseButton = com.evtetra.R.id.playPauseButton;
    public static int productListItem = com.evtetra.R.layout.product_list_item;
    public static int resIdLowerJ = com.evtetra.R.layout.eula_page;
    public static int resId_upper_y = com.evtetra.R.layout.home_activity;
    public static int videoListItem = com.evtetra.R.layout.video_list_item;
    public static int videoPlayerHeader = com.evtetra.R.layout.video_player_header;
    public static int webviewLayout = com.evtetra.R.layout.fragment_webview;
    public static int urlNativeHandlerLayout = com.evtetra.R.layout.activity_url_native_handler;
    public static int rateOurAppLayout = com.evtetra.R.layout.fragment_rate_our_app;
    public static int spacerLineBreakLayout = com.evtetra.R.layout.spacer_line_break_layout;
    public static int product_information_dialog_header = com.evtetra.R.layout.product_information_dialog_header;
    public static int progressModuleLayout = com.evtetra.R.layout.product_review_star_row;
}
