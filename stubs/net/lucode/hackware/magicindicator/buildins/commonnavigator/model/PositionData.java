// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by Maven Central): where a title
// lies inside the navigator, given to its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int centerX() {
        return mLeft + width() / 2;
    }
}
