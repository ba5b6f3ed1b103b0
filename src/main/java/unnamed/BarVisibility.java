package unnamed;

/**
 * 控制顶部状态栏和底部导航栏的显示和隐藏
 */
public enum BarVisibility {
    // 仅仅隐藏顶部状态栏
    FLAG_HIDE_STATUS_BAR,

    // 仅仅隐藏底部导航栏
    FLAG_HIDE_NAVIGATION_BAR,

    // 全部隐藏
    FLAG_HIDE_BAR,

    // 全部显示
    FLAG_SHOW_BAR
}
