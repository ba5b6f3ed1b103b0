/*
 * Draws a row of four health tabs and tracks which one is selected. init inflates the layout and
 * fills two lists in the same order: the name labels and their clickable containers. It then wires
 * each container to select its index and pass that index to callback. setSelectItem sets the old
 * label back to plain text and makes the new one bold and blue. It also changes the shared
 * background image. selectIndex starts at 0, but no styling is applied when the view is built.
 */
package com.quatatec.weather.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnenix.weather.R
import com.quatatec.weather.databinding.LayoutHomeHealthTabBinding

/**
 * @description 首页健康tab组件类
 *
 */

class HomeHealthTabView(context: Context?, attrs: AttributeSet?):LinearLayout(context,attrs)  {
    /**
     * Assigned in init before initListener runs, so every method below can use it.
     */
    private lateinit var bindingView : LayoutHomeHealthTabBinding

    var callback:((Int)->Unit)? =null

    //已选中的index
    var selectIndex = 0

    /**
     * Index i in viewList and clickList refers to the same tab, 0 to 3.
     */
    var viewList = arrayListOf<TextView>()
    var clickList = arrayListOf<ConstraintLayout>()

    init {
        bindingView = LayoutHomeHealthTabBinding.inflate(LayoutInflater.from(context),this,true)
        viewList.add(bindingView.textFirstName)
        viewList.add(bindingView.textSecondName)
        viewList.add(bindingView.textThirdName)
        viewList.add(bindingView.textFourthName)

        clickList.add(bindingView.layoutFirstTab)
        clickList.add(bindingView.layoutSecondTab)
        clickList.add(bindingView.layoutThirdTab)
        clickList.add(bindingView.layoutFourthTab)

        initListener()
    }

    /**
     * 初始化点击事件
     *
     */
    fun initListener(){
        for (i in 0 until clickList.size) {
            // Each listener keeps its own i, so tapping the third container reports 2.
            clickList[i].setOnClickListener {
                setSelectItem(i)
                callback?.invoke(i)
            }
        }
    }
    /**
     * 是否可点击
     *
     */
    fun setClickable(index: Int,clickable: Boolean){
        // This replaces the listener set in initListener. With clickable false, taps on that tab
        // are taken but do nothing.
        clickList[index].setOnClickListener {
            if(clickable){
                onTabClick(index)
            }
        }
    }

    /**
     * item点击事件
     *
     */
    fun onTabClick(index: Int){
        setSelectItem(index)
        callback?.invoke(index)
    }

    /**
     * 重置所有名字
     *
     */
    fun resetItemTitle(){
        // Only the label text is cleared; the selection and its styling stay.
        viewList.forEach {
            it.text = ""
        }
    }

     /**
      * 设置选中的item
      *
      */
    fun setSelectItem(position: Int){
        // Picking the tab that is already selected changes nothing here, but the click paths still
        // invoke callback. position must be 0 to 3.
        if(selectIndex != position){
            viewList[selectIndex].typeface = Typeface.DEFAULT
            viewList[selectIndex].setTextColor(color(this,R.color.app_theme_text_color_50))
            //刷新点击index
            selectIndex = position
            viewList[selectIndex].setTextColor(color(this,R.color.color_2A81FF))
            viewList[selectIndex].typeface = Typeface.DEFAULT_BOLD
            // The else branch covers index 3, so position 3 shows the fourth background.
            when (selectIndex) {
                0 -> {
                    bindingView.layoutTab.setBackgroundResource(R.mipmap.bg_select_home_tab_first)
                }
                1 -> {
                    bindingView.layoutTab.setBackgroundResource(R.mipmap.bg_select_home_tab_second)
                }
                2 -> {
                    bindingView.layoutTab.setBackgroundResource(R.mipmap.bg_select_home_tab_third)
                }
                else -> {
                    bindingView.layoutTab.setBackgroundResource(R.mipmap.bg_select_home_tab_fourth)
                }
             }
        }
    }
}
