/*
 * Describes one bottom-navigation tab: its index, the page class it switches to, its label, its
 * animation names and its logo resource.
 */
package com.pelvivel.galnenix.weather.main.bean;

import java.util.Objects;

public class BottomTabBean {

    public int index;
    public Class currentFragment;//切换的页面
    public String tabName;//切换展示的文字
    public String animationName;
    public String normalAnimationName;
    public int tabLogo;

    public BottomTabBean(int index, Class currentFragment, String tabName, String animationName, String normalAnimationName, int tabLogo) {
        this.index = index;
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }

    /**
     * Equality and the hash both use only tabName, so two tabs with the same name but different
     * indexes are equal, and a HashSet keeps just one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BottomTabBean.class != o.getClass()) return false;
        BottomTabBean bottomTabBean = (BottomTabBean) o;
        return Objects.equals(tabName, bottomTabBean.tabName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tabName);
    }
}
