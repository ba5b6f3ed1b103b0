package com.comm.ads.core;

public final class R {

    public static final class anim {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {

        public static int[] ActionBar = null;
        public static int[] ActionBarLayout = null;
        public static int[] ActionMenuItemView = null;
        public static int[] ActionMenuView = null;
        public static int[] ActionMode = null;
        public static int[] ActivityChooserView = null;
        public static int[] AlertDialog = null;
        public static int[] AnimatedStateListDrawableCompat = null;
        public static int[] AnimatedStateListDrawableItem = null;
        public static int[] AnimatedStateListDrawableTransition = null;
        public static int[] AppCompatImageView = null;
        public static int[] AppCompatSeekBar = null;
        public static int[] AppCompatTextHelper = null;
        public static int[] AppCompatTextView = null;
        public static int[] AppCompatTheme = null;
        public static int[] ButtonBarLayout = null;
        public static int[] ColorStateListItem = null;
        public static int[] CompoundButton = null;
        public static int[] CoordinatorLayout = null;
        public static int[] CoordinatorLayout_Layout = null;
        public static int[] DrawerArrowToggle = null;
        public static int[] FontFamily = null;
        public static int[] FontFamilyFont = null;
        public static int[] GradientColor = null;
        public static int[] GradientColorItem = null;
        public static int[] LinearLayoutCompat = null;
        public static int[] LinearLayoutCompat_Layout = null;
        public static int[] ListPopupWindow = null;
        public static int[] MenuGroup = null;
        public static int[] MenuItem = null;
        public static int[] MenuView = null;
        public static int[] PopupWindow = null;
        public static int[] PopupWindowBackgroundState = null;
        public static int[] RecycleListView = null;
        public static int[] SearchView = null;
        public static int[] Spinner = null;
        public static int[] StateListDrawable = null;
        public static int[] StateListDrawableItem = null;
        public static int[] SwitchCompat = null;
        public static int[] TextAppearance = null;
        public static int[] Toolbar = null;
        public static int[] View = null;
        public static int[] ViewBackgroundHelper = null;
        public static int[] ViewStubCompat = null;

        static {

            ActionBar = new int[]{
                    2130968657, 2130968664, 2130968665, 2130968849, 2130968850, 2130968851, 2130968852,
                    2130968853, 2130968854, 2130968900, 2130968924, 2130968925, 2130968958, 2130969053, 2130969059,
                    2130969068, 2130969069, 2130969072, 2130969083, 2130969102, 2130969315, 2130969396, 2130969440,
                    2130969454, 2130969455, 2130969684, 2130969687, 2130969782, 2130969792
            };
            ActionBarLayout = new int[]{16842931};
            ActionMenuItemView = new int[]{16843071};
            ActionMenuView = new int[]{};
            ActionMode = new int[]{
                    2130968657, 2130968664, 2130968808, 2130969053, 2130969687, 2130969792
            };
            ActivityChooserView = new int[]{
                    2130968978, 2130969084
            };
            AlertDialog = new int[]{
                    16842994, 2130968736, 2130968737, 2130969304, 2130969305, 2130969392, 2130969550,
                    2130969552
            };
            AnimatedStateListDrawableCompat = new int[]{
                    16843036,
                    16843156,
                    16843157,
                    16843158,
                    16843532,
                    16843533
            };
            AnimatedStateListDrawableItem = new int[]{
                    16842960,
                    16843161
            };
            AnimatedStateListDrawableTransition = new int[]{
                    16843161,
                    16843849,
                    16843850,
                    16843851
            };
            AppCompatImageView = new int[]{
                    16843033, 2130969565, 2130969780, 2130969781
            };
            AppCompatSeekBar = new int[]{
                    16843074, 2130969777, 2130969778, 2130969779
            };
            AppCompatTextHelper = new int[]{
                    16842804,
                    16843117,
                    16843118,
                    16843119,
                    16843120,
                    16843666,
                    16843667
            };
            AppCompatTextView = new int[]{
                    16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655,
                    2130968941, 2130968942, 2130968944, 2130968945, 2130968947, 2130968948, 2130968949, 2130968950,
                    2130969002, 2130969025, 2130969034, 2130969223, 2130969297, 2130969731, 2130969761
            };
            AppCompatTheme = new int[]{
                    16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
                    2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594,
                    2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
                    2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                    2130968612, 2130968613, 2130968614, 2130968618, 2130968629, 2130968630, 2130968631, 2130968632,
                    2130968650, 2130968712, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968738,
                    2130968739, 2130968766, 2130968773, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822,
                    2130968823, 2130968824, 2130968831, 2130968832, 2130968838, 2130968864, 2130968921, 2130968922,
                    2130968923, 2130968926, 2130968928, 2130968952, 2130968953, 2130968955, 2130968956, 2130968957,
                    2130969068, 2130969081, 2130969300, 2130969301, 2130969302, 2130969303, 2130969306, 2130969307,
                    2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969417,
                    2130969418, 2130969419, 2130969439, 2130969441, 2130969458, 2130969460, 2130969461, 2130969462,
                    2130969533, 2130969534, 2130969535, 2130969536, 2130969562, 2130969563, 2130969698, 2130969742,
                    2130969744, 2130969745, 2130969746, 2130969748, 2130969749, 2130969750, 2130969751, 2130969755,
                    2130969756, 2130969794, 2130969795, 2130969796, 2130969797, 2130969830, 2130969853, 2130969854,
                    2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862
            };
            ButtonBarLayout = new int[]{
                    2130968633
            };
            ColorStateListItem = new int[]{
                    16843173,
                    16843551,
                    2130968634
            };
            CompoundButton = new int[]{
                    16843015, 2130968734, 2130968740, 2130968741
            };
            CoordinatorLayout = new int[]{
                    2130969130, 2130969645
            };
            CoordinatorLayout_Layout = new int[]{
                    16842931, 2130969228, 2130969229, 2130969230, 2130969275, 2130969284,
                    2130969285
            };
            DrawerArrowToggle = new int[]{
                    2130968647, 2130968648, 2130968689, 2130968817, 2130968946, 2130969041,
                    2130969561, 2130969767
            };
            FontFamily = new int[]{
                    2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032
            };
            FontFamilyFont = new int[]{
                    16844082, 16844083, 16844095, 16844143, 16844144, 2130969023, 2130969033,
                    2130969034, 2130969035, 2130969818
            };
            GradientColor = new int[]{
                    16843165,
                    16843166,
                    16843169,
                    16843170,
                    16843171,
                    16843172,
                    16843265,
                    16843275,
                    16844048,
                    16844049,
                    16844050,
                    16844051
            };
            GradientColorItem = new int[]{
                    16843173,
                    16844052
            };
            LinearLayoutCompat = new int[]{
                    16842927, 16842948, 16843046, 16843047, 16843048, 2130968925, 2130968927,
                    2130969369, 2130969546
            };
            LinearLayoutCompat_Layout = new int[]{
                    16842931,
                    16842996,
                    16842997,
                    16843137
            };
            ListPopupWindow = new int[]{
                    16843436,
                    16843437
            };
            MenuGroup = new int[]{
                    16842766,
                    16842960,
                    16843156,
                    16843230,
                    16843231,
                    16843232
            };
            MenuItem = new int[]{
                    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                    16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968635,
                    2130968848, 2130969078, 2130969079, 2130969400, 2130969545, 2130969799
            };
            MenuView = new int[]{
                    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969446,
                    2130969682
            };
            PopupWindow = new int[]{
                    16843126, 16843465, 2130969407
            };
            PopupWindowBackgroundState = new int[]{
                    2130969639
            };
            RecycleListView = new int[]{
                    2130969409, 2130969415
            };
            SearchView = new int[]{
                    16842970, 16843039, 16843296, 16843364, 2130968801, 2130968840, 2130968915,
                    2130969048, 2130969080, 2130969224, 2130969456, 2130969457, 2130969531, 2130969532, 2130969683,
                    2130969691, 2130969832
            };
            Spinner = new int[]{
                    16842930, 16843126, 16843131, 16843362, 2130969440
            };
            StateListDrawable = new int[]{
                    16843036,
                    16843156,
                    16843157,
                    16843158,
                    16843532,
                    16843533
            };
            StateListDrawableItem = new int[]{
                    16843161
            };
            SwitchCompat = new int[]{
                    16843044, 16843045, 16843074, 2130969549, 2130969564, 2130969696, 2130969697,
                    2130969699, 2130969771, 2130969772, 2130969773, 2130969803, 2130969808, 2130969809
            };
            TextAppearance = new int[]{
                    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 16844165, 2130969025, 2130969034, 2130969731, 2130969761
            };
            Toolbar = new int[]{
                    16842927, 16843072, 2130968735, 2130968809, 2130968814, 2130968849, 2130968850,
                    2130968851, 2130968852, 2130968853, 2130968854, 2130969315, 2130969316, 2130969359, 2130969370,
                    2130969394, 2130969395, 2130969440, 2130969684, 2130969685, 2130969686, 2130969782, 2130969784,
                    2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791
            };
            View = new int[]{
                    16842752, 16842970, 2130969411, 2130969414, 2130969765
            };
            ViewBackgroundHelper = new int[]{
                    16842964, 2130968666, 2130968667
            };
            ViewStubCompat = new int[]{
                    16842960,
                    16842994,
                    16842995
            };
        }
    }
}
