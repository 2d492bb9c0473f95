/*
 * Static lookup tables: each int[] lists ids in a fixed order, and a field named Name_indexN holds
 * N, the position in the array Name where one entry sits, so Name[Name_indexN] selects that id. An
 * index has meaning only against its own array, because the same id can sit at different positions
 * in different arrays. Some arrays have a field for every position and others for only a few.
 */
package app.res;

/**
 * Styleable attribute arrays and, for each array, the index of an attribute within it.
 */
public final class ResourceIds {
	/**
	 * Static but not final, so these are not compile-time constants: readers see the value at run
	 * time rather than a copy inlined by the compiler. Example: YiJungleContentStyle_index2 is 2,
	 * and YiJungleContentStyle[2] is 2130968859.
	 */
	public static int YiJungleContentStyle_index2 = 2;
	public static int preferenceTheme_index1 = 1;
	/**
	 * AttrGroup16842754 has 23 entries, and its fields cover every position from 0 to 22; its
	 * first entry equals the number in its name, as with every AttrGroup array here.
	 */
	public static int AttrGroup16842754_index4 = 4;
	public static int AttrGroup16843044_index13 = 13;
	public static int ViewStubCompat_index2 = 2;
	public static int YiJungleContentStyle_index3 = 3;
	/**
	 * preferenceTheme has fields only for positions 0, 1, 86 and 116 to 126.
	 */
	public static int preferenceTheme_index86 = 86;
	public static int AttrGroup16842754_index5 = 5;
	public static int YiJungleContentStyle_index4 = 4;
	public static int preferenceTheme_index116 = 116;
	public static int AttrGroup16842754_index6 = 6;
	/**
	 * Declared without a value, so Java gives it 0; the same holds for every other _index0 field
	 * and for ActionBarLayout_android_layout_gravity.
	 */
	public static int AttrGroup16842901_index0;
	public static int YiJungleContentStyle_index5 = 5;
	public static int preferenceTheme_index117 = 117;
	public static int AttrGroup16842754_index7 = 7;
	/**
	 * AttrGroup16842901 has fields for 0 to 3 and 10 to 15 only, so positions 4 to 9 of its 16
	 * entries have none; index 15 reads the last entry, 2130970035.
	 */
	public static int AttrGroup16842901_index1 = 1;
	public static int preferenceTheme_index118 = 118;
	public static int AttrGroup16842754_index8 = 8;
	public static int AttrGroup16842901_index2 = 2;
	public static int preferenceTheme_index119 = 119;
	public static int AttrGroup16842754_index9 = 9;
	public static int AttrGroup16842901_index3 = 3;
	/**
	 * coordinatorLayout has eight entries, so its fields run from 0 to 7, and
	 * coordinatorLayout_index7 reads 2130969848, the last.
	 */
	public static int coordinatorLayout_index0;
	public static int preferenceTheme_index120 = 120;
	public static int AttrGroup16842754_index10 = 10;
	public static int AttrGroup16842901_index10 = 10;
	public static int coordinatorLayout_index1 = 1;
	public static int preferenceTheme_index121 = 121;
	public static int AttrGroup16842754_index11 = 11;
	public static int AttrGroup16842901_index11 = 11;
	public static int coordinatorLayout_index2 = 2;
	public static int preferenceTheme_index122 = 122;
	public static int AttrGroup16842754_index12 = 12;
	public static int AttrGroup16842901_index12 = 12;
	public static int coordinatorLayout_index3 = 3;
	public static int preferenceTheme_index123 = 123;
	public static int AttrGroup16842754_index13 = 13;
	public static int AttrGroup16842901_index13 = 13;
	public static int coordinatorLayout_index4 = 4;
	public static int preferenceTheme_index124 = 124;
	public static int AttrGroup16842754_index14 = 14;
	public static int AttrGroup16842901_index14 = 14;
	public static int coordinatorLayout_index5 = 5;
	public static int preferenceTheme_index125 = 125;
	public static int AttrGroup16842754_index15 = 15;
	public static int AttrGroup16842901_index15 = 15;
	public static int coordinatorLayout_index6 = 6;
	public static int preferenceTheme_index126 = 126;
	public static int AttrGroup16842754_index16 = 16;
	public static int coordinatorLayout_index7 = 7;
	public static int AttrGroup16842754_index17 = 17;
	/**
	 * Toolbar has 30 entries; fields exist for 0 and for 2 through 29 but not for 1, and
	 * Toolbar_index29 reads the last entry, 2130970089.
	 */
	public static int Toolbar_index0;
	public static int state_index0;
	public static int AttrGroup16842754_index18 = 18;
	public static int Toolbar_index2 = 2;
	public static int AttrGroup16842754_index19 = 19;
	public static int Toolbar_index3 = 3;
	/**
	 * fontFamily fields start at 1; position 0 of its four entries has no field.
	 */
	public static int fontFamily_index1 = 1;
	public static int thumb_index0;
	public static int AttrGroup16842754_index20 = 20;
	public static int Toolbar_index4 = 4;
	public static int fontFamily_index2 = 2;
	/**
	 * Worked example: thumb_index1 is 1, and thumb[1] is 2130968802.
	 */
	public static int thumb_index1 = 1;
	public static int AttrGroup16842754_index21 = 21;
	public static int Toolbar_index5 = 5;
	public static int fontFamily_index3 = 3;
	public static int thumb_index2 = 2;
	public static int AttrGroup16842754_index22 = 22;
	public static int Toolbar_index6 = 6;
	public static int thumb_index3 = 3;
	public static int Toolbar_index7 = 7;
	public static int layoutManager_index0;
	/**
	 * MenuView has nine entries and fields only for 1, 5, 7 and 8, the last.
	 */
	public static int MenuView_index1 = 1;
	public static int Toolbar_index8 = 8;
	public static int layoutManager_index1 = 1;
	public static int topAppBar_index0;
	public static int MenuView_index5 = 5;
	public static int Toolbar_index9 = 9;
	public static int layoutManager_index2 = 2;
	public static int topAppBar_index1 = 1;
	public static int MenuView_index7 = 7;
	public static int Toolbar_index10 = 10;
	public static int layoutManager_index3 = 3;
	public static int topAppBar_index2 = 2;
	public static int MenuView_index8 = 8;
	public static int Toolbar_index11 = 11;
	public static int topAppBar_index3 = 3;
	public static int Toolbar_index12 = 12;
	public static int preference_index0;
	/**
	 * AttrGroup16843126 has three entries and fields for 0 and 2, so its middle entry, 16843465,
	 * has no field.
	 */
	public static int AttrGroup16843126_index0;
	public static int Toolbar_index13 = 13;
	public static int preference_index1 = 1;
	public static int AttrGroup16843126_index2 = 2;
	public static int Toolbar_index14 = 14;
	/**
	 * alignContent has 29 entries, with fields for 0 to 3, 7, 9, 10, 12 to 15, 17, 20, 22 and 25
	 * to 28, the last.
	 */
	public static int alignContent_index0;
	public static int preference_index2 = 2;
	public static int AttrGroup16842927_index0;
	public static int Toolbar_index15 = 15;
	public static int alignContent_index1 = 1;
	public static int preference_index3 = 3;
	public static int AttrGroup16842927_index1 = 1;
	public static int Toolbar_index16 = 16;
	public static int alignContent_index2 = 2;
	public static int preference_index4 = 4;
	public static int AttrGroup16842927_index2 = 2;
	public static int AttrGroup2130969640_index0;
	public static int Toolbar_index17 = 17;
	public static int alignContent_index3 = 3;
	public static int preference_index5 = 5;
	public static int AttrGroup16842927_index3 = 3;
	public static int AttrGroup2130969640_index1 = 1;
	public static int Toolbar_index18 = 18;
	public static int alignContent_index7 = 7;
	public static int preference_index6 = 6;
	public static int AttrGroup16842927_index4 = 4;
	public static int Toolbar_index19 = 19;
	public static int alignContent_index9 = 9;
	public static int AttrGroup16842927_index5 = 5;
	public static int Toolbar_index20 = 20;
	public static int alignContent_index10 = 10;
	/**
	 * preferenceHeader has fields for 1 to 15, 18 and 19, none for 0, 16 or 17, though the array
	 * holds 22 entries.
	 */
	public static int preferenceHeader_index1 = 1;
	public static int AttrGroup16842927_index6 = 6;
	public static int Spinner_index0;
	public static int Toolbar_index21 = 21;
	public static int alignContent_index12 = 12;
	public static int preferenceHeader_index2 = 2;
	public static int AttrGroup16842927_index7 = 7;
	public static int Spinner_index1 = 1;
	public static int Toolbar_index22 = 22;
	/**
	 * alignContent_index13 and YiJungleContentStyle_index3 both locate 2130969219, which sits at
	 * 13 in one array and at 3 in the other, so an index must be paired with the array it is named
	 * after.
	 */
	public static int alignContent_index13 = 13;
	public static int preferenceHeader_index3 = 3;
	public static int AttrGroup16842927_index8 = 8;
	public static int Spinner_index2 = 2;
	public static int Toolbar_index23 = 23;
	public static int alignContent_index14 = 14;
	public static int preferenceHeader_index4 = 4;
	public static int Spinner_index3 = 3;
	public static int Toolbar_index24 = 24;
	public static int alignContent_index15 = 15;
	public static int preferenceHeader_index5 = 5;
	public static int Spinner_index4 = 4;
	public static int Toolbar_index25 = 25;
	public static int alignContent_index17 = 17;
	public static int preferenceHeader_index6 = 6;
	public static int AttrGroup16843436_index0;
	public static int Toolbar_index26 = 26;
	public static int alignContent_index20 = 20;
	public static int preferenceHeader_index7 = 7;
	public static int AttrGroup16843436_index1 = 1;
	/**
	 * AttrGroup16843044 has 14 entries and fields for all positions from 0 to 13.
	 */
	public static int AttrGroup16843044_index0;
	public static int Toolbar_index27 = 27;
	public static int alignContent_index22 = 22;
	public static int preferenceHeader_index8 = 8;
	public static int AttrGroup16843044_index1 = 1;
	public static int Toolbar_index28 = 28;
	public static int alignContent_index25 = 25;
	public static int preferenceHeader_index9 = 9;
	public static int QMCBottomNavigationView_index0;
	public static int AttrGroup16843044_index2 = 2;
	public static int Toolbar_index29 = 29;
	public static int alignContent_index26 = 26;
	public static int preferenceHeader_index10 = 10;
	public static int QMCBottomNavigationView_index1 = 1;
	public static int AttrGroup16843044_index3 = 3;
	public static int alignContent_index27 = 27;
	public static int preferenceHeader_index11 = 11;
	public static int QMCBottomNavigationView_index2 = 2;
	public static int AttrGroup16843044_index4 = 4;
	public static int EnumConstantNotPresent_index0;
	public static int alignContent_index28 = 28;
	public static int preferenceHeader_index12 = 12;
	public static int QMCBottomNavigationView_index3 = 3;
	public static int AttrGroup16843044_index5 = 5;
	/**
	 * EnumConstantNotPresent has five entries and no fields for 1 to 3; index 4 reads the last,
	 * 2130970046.
	 */
	public static int EnumConstantNotPresent_index4 = 4;
	public static int preferenceHeader_index13 = 13;
	public static int QMCBottomNavigationView_index4 = 4;
	public static int AttrGroup16843044_index6 = 6;
	/**
	 * Unlike the other fields it has no _indexN suffix; it is 0, the only valid position in the
	 * one-entry ActionBarLayout array.
	 */
	public static int ActionBarLayout_android_layout_gravity;
	public static int preferenceHeader_index14 = 14;
	public static int QMCBottomNavigationView_index5 = 5;
	public static int AttrGroup16843044_index7 = 7;
	public static int NavigationBarActiveIndicator_index0;
	public static int preferenceHeader_index15 = 15;
	public static int AttrGroup16843044_index8 = 8;
	public static int NavigationBarActiveIndicator_index1 = 1;
	/**
	 * AttrGroup16843071 holds a single entry, so 0 is its only position.
	 */
	public static int AttrGroup16843071_index0;
	public static int preferenceHeader_index18 = 18;
	public static int AttrGroup16842754_index0;
	public static int AttrGroup16843044_index9 = 9;
	public static int NavigationBarActiveIndicator_index2 = 2;
	public static int preferenceHeader_index19 = 19;
	public static int AttrGroup16842754_index1 = 1;
	public static int AttrGroup16843044_index10 = 10;
	public static int AttrGroup16842754_index2 = 2;
	public static int AttrGroup16843044_index11 = 11;
	public static int ViewStubCompat_index0;
	public static int YiJungleContentStyle_index0;
	public static int preferenceTheme_index0;
	public static int AttrGroup16842754_index3 = 3;
	public static int AttrGroup16843044_index12 = 12;
	public static int ViewStubCompat_index1 = 1;
	/**
	 * Five of the six entries of YiJungleContentStyle also appear here, all at other positions.
	 */
	public static int[] alignContent = {2130968679, 2130968687, 2130968688, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968999, 2130969035, 2130969036, 2130969080, 2130969219, 2130969228, 2130969236, 2130969237, 2130969241, 2130969264, 2130969293, 2130969434, 2130969615, 2130969693, 2130969713, 2130969714, 2130969916, 2130969920, 2130970077, 2130970091};
	public static int[] ActionBarLayout = {16842931};
	public static int[] AttrGroup16843071 = {16843071};
	/**
	 * Zero entries: reading any position throws ArrayIndexOutOfBoundsException, and no index field
	 * names this array; the same holds for EmptyAttrGroup.
	 */
	public static int[] exo_player = new int[0];
	public static int[] YiJungleContentStyle = {2130968679, 2130968687, 2130968859, 2130969219, 2130969920, 2130970091};
	public static int[] chips = {2130969116, 2130969272};
	public static int[] coordinatorLayout = {16842994, 2130968758, 2130968761, 2130969421, 2130969422, 2130969610, 2130969828, 2130969848};
	public static int[] EmptyAttrGroup = new int[0];
	public static int[] fontFamily = {16843033, 2130969880, 2130970074, 2130970075};
	/**
	 * layoutManager and topAppBar, like thumb, have four entries and a field for each.
	 */
	public static int[] layoutManager = {16843074, 2130970066, 2130970067, 2130970068};
	/**
	 * Seven entries with fields for 0 to 6; its first entry, 16842804, also begins
	 * preferenceHeader and AttrGroup16842804.
	 */
	public static int[] preference = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
	public static int[] preferenceHeader = {16842804, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130969049, 2130969050, 2130969051, 2130969052, 2130969054, 2130969055, 2130969056, 2130969057, 2130969086, 2130969154, 2130969190, 2130969199, 2130969323, 2130969414, 2130969979, 2130970035};
	public static int[] preferenceTheme = {16842839, 16842926, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968628, 2130968636, 2130968637, 2130968638, 2130968639, 2130968669, 2130968730, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968763, 2130968764, 2130968805, 2130968816, 2130968872, 2130968873, 2130968874, 2130968877, 2130968878, 2130968879, 2130968880, 2130968905, 2130968907, 2130968929, 2130968964, 2130969026, 2130969031, 2130969032, 2130969038, 2130969043, 2130969069, 2130969072, 2130969076, 2130969077, 2130969079, 2130969236, 2130969255, 2130969417, 2130969418, 2130969419, 2130969420, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969649, 2130969650, 2130969651, 2130969692, 2130969694, 2130969723, 2130969725, 2130969726, 2130969727, 2130969772, 2130969782, 2130969784, 2130969785, 2130969868, 2130969869, 2130969939, 2130970002, 2130970004, 2130970005, 2130970006, 2130970008, 2130970009, 2130970010, 2130970011, 2130970022, 2130970023, 2130970095, 2130970096, 2130970099, 2130970100, 2130970160, 2130970179, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970187, 2130970188};
	/**
	 * One entry, read through state_index0.
	 */
	public static int[] state = {2130968645};
	public static int[] thumb = {16843016, 2130968802, 2130968803, 2130968804};
	public static int[] topAppBar = {16843015, 2130968755, 2130968766, 2130968767};
	public static int[] transition = {2130968663, 2130968664, 2130968708, 2130968871, 2130969053, 2130969210, 2130969867, 2130970047};
	/**
	 * Nine entries with fields for 0 to 8; its first entry, 16842927, is also the first entry of
	 * Toolbar.
	 */
	public static int[] AttrGroup16842927 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969036, 2130969041, 2130969533, 2130969822};
	public static int[] AttrGroup16842931 = {16842931, 16842996, 16842997, 16843137};
	public static int[] AttrGroup16843436 = {16843436, 16843437};
	/**
	 * Six entries, each with a field from 0 to 5.
	 */
	public static int[] QMCBottomNavigationView = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
	public static int[] AttrGroup16842754 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968603, 2130968623, 2130968625, 2130968647, 2130968947, 2130969248, 2130969249, 2130969626, 2130969820, 2130970102};
	public static int[] MenuView = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969709, 2130969909};
	public static int[] AttrGroup16843126 = {16843126, 16843465, 2130969638};
	public static int[] AttrGroup2130969891 = {2130969891};
	public static int[] AttrGroup2130969640 = {2130969640, 2130969647};
	public static int[] AttrGroup16842804 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968652, 2130968653, 2130968670, 2130968678, 2130968689, 2130968852, 2130968937, 2130969016, 2130969213, 2130969218, 2130969227, 2130969250, 2130969330, 2130969720, 2130969721, 2130969768, 2130969769, 2130969771, 2130969914, 2130969926, 2130970148, 2130970166};
	public static int[] Spinner = {16842930, 16843126, 16843131, 16843362, 2130969693};
	public static int[] AttrGroup16843044 = {16843044, 16843045, 16843074, 2130969827, 2130969874, 2130969933, 2130969935, 2130969941, 2130970058, 2130970059, 2130970060, 2130970108, 2130970120, 2130970121};
	public static int[] AttrGroup16842901 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969190, 2130969199, 2130969979, 2130970035};
	/**
	 * Entries 5 to 10 here equal entries 3 to 8 of alignContent, again at different positions.
	 */
	public static int[] Toolbar = {16842927, 16843072, 2130968756, 2130968860, 2130968861, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130969434, 2130969436, 2130969525, 2130969547, 2130969612, 2130969613, 2130969693, 2130969916, 2130969918, 2130969919, 2130970077, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085, 2130970086, 2130970088, 2130970089};
	public static int[] EnumConstantNotPresent = {16842752, 16842970, 2130969642, 2130969645, 2130970046};
	public static int[] NavigationBarActiveIndicator = {16842964, 2130968689, 2130968690};
	/**
	 * Three entries, covered by ViewStubCompat_index0 through ViewStubCompat_index2.
	 */
	public static int[] ViewStubCompat = {16842960, 16842994, 16842995};
}
