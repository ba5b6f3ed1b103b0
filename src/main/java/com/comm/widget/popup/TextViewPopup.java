/*
 * Shows a popup with a fixed string resource, drawn with extra spacing between paragraphs, and a
 * button that closes it. The constructor inflates the layout into the view field. initData then
 * finds the button and the text view and formats the text through setParagraphSpacing. That static
 * helper inserts a carriage return after each newline and covers each one with a 1px-wide image
 * span, whose height sets the paragraph gap. The animations move between IDLE and CENTER gravity.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.comm.widget.flow.CommonFlowLayout;
import com.galnenix.weather.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GravityFlag;
import unnamed.ItemClickListener;
import unnamed.DirectionTranslation;
import unnamed.AnimationBuilders;

public class TextViewPopup extends BasePopupWindow {
    public Context mContext;
    public int mCurrentPos;
    public CommonFlowLayout flowLayout;
    public List<String> mPlaces;
    public ItemClickListener mItemListener;
    public View view;

    public TextViewPopup(Context context, ItemClickListener clickListener) {
        super(context);
        setContentView(onCreateContentView());
        mContext = context;
        mItemListener = clickListener;
        // The view field is assigned only in onCreateContentView, which runs first above.
        initData(view);
    }

    private void initData(View view) {
        final TextView btnKnow = view.findViewById(R.id.hly_tv_know);
        final TextView txtContext = view.findViewById(R.id.txtContext);

        // Passes 20 as the spacing and 10 as the offset; setParagraphSpacing multiplies both by
        // the screen density.
        setParagraphSpacing(mContext, txtContext, mContext.getResources().getString(R.string.moon_context), 20, 10);

        btnKnow.setOnClickListener(v -> dismiss());

    }

    /**
     * @param contentTv  TextView显示
     * @param text       文本数据
     * @param spanHeight 段落间距
     * @param offSet     偏移量
     */
    public static void setParagraphSpacing(Context mContext, final TextView contentTv,
                                           String text, int spanHeight, final int offSet) {
        // Text with no newline is set as is, with no spans.
        if (!text.contains("\n")) {
            contentTv.setText(text);
            return;
        }
        // Each newline gets a carriage return after it, which can carry the spacer span while the
        // line break stays; for example, "a\nb" becomes "a\n\rb", with the pair at index 1.
        text = text.replace("\n", "\n\r");
        // The first search always succeeds because the text contains a newline, so indexList
        // starts with a valid index.
        int indexCr = text.indexOf("\n\r");
        final List<Integer> indexList = new ArrayList<>();
        indexList.add(indexCr);
        while (indexCr != -1) {
            // The search resumes two characters past the last match, which skips the pair just
            // found.
            indexCr = text.indexOf("\n\r", indexCr + 2);
            if (indexCr != -1) {
                indexList.add(indexCr);
            }
        }

        // The line height in pixels, not the font size, is what feeds the spacer height.
        float textSize = contentTv.getLineHeight();//行高

        final SpannableString spanString = new SpannableString(text);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.paragraph_space);
        float dp = mContext.getResources().getDisplayMetrics().density;
        //配置图片的大小和图片位置
        int block = (int) ((textSize - offSet * dp) / 1.2 + (spanHeight - offSet) * dp);
        // The width is 1px, so the spacer adds height without taking visible width; every span
        // shares this one drawable and its bounds.
        drawable.setBounds(0, 0, 1, block);
        //循环设置spanString
        for (int i : indexList) {
            // Position i + 1 is the inserted carriage return, so the span covers it and leaves the
            // newline in place.
            spanString.setSpan(new ImageSpan(drawable), i + 1, i + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        contentTv.setText(spanString);

    }

    public View onCreateContentView() {
        // Stored in the field so that the constructor can pass the inflated root to initData.
        view = createPopupById(R.layout.txt_popup_window);
        return view;
    }


    @Override
    public Animation onCreateShowAnimation() {
        return AnimationBuilders.createAnimationBuilder().withDirectionTranslation(
                new DirectionTranslation().fromDirection(GravityFlag.IDLE).toDirection(GravityFlag.CENTER)).buildShowAnimation();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationBuilders.createAnimationBuilder().withDirectionTranslation(
                new DirectionTranslation().fromDirection(GravityFlag.CENTER).toDirection(GravityFlag.IDLE)).buildDismissAnimation();
    }

    public void setShowPopupWindow(View view) {
        showPopupWindow(view);
        setAlignBackground(true);

    }

}
