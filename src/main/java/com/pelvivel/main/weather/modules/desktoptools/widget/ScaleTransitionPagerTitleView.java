package com.pelvivel.main.weather.modules.desktoptools.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title of a MagicIndicator navigator: the selected colour on the selected page, the normal
 * colour elsewhere, and full size on the selected page, shrinking to minScale as the pages scroll
 * away from it.
 */
public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {
    public int normalColor;
    public int selectedColor;
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        scale(1.0f + (minScale - 1.0f) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        scale(minScale + (1.0f - minScale) * enterPercent);
    }

    public void scale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
