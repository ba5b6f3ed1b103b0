/*
 * Callback base class with an empty state hook; subclasses override onStateChanged to react to the
 * sheet moving between the three states below.
 */
package unnamed;

/**
 * @desc: 展开状态回调
 *
 */


public class BottomSheetCallback {
    public void onStateChanged(SheetState newState) {
    }

    public enum SheetState {
        /**
         * 展开
         */
        EXPANDED,

        /**
         * 折叠
         */
        COLLAPSED,

        /**
         * 中间状态
         */
        IDLE
    }
}
