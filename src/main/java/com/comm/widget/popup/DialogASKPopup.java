/*
 * Shows a small popup that displays a points value prefixed with "+" and closes when its
 * acknowledge text is tapped. The constructor inflates the layout through onCreateContentView,
 * which binds both text views. It then stores the arguments and fills the label. setIntegral can
 * rewrite the label later. The popup slides in downward from the top and leaves the opposite way.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.galnenix.weather.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GravityFlag;
import unnamed.AnimationBuilders;
import unnamed.ItemClickListener;
import unnamed.DirectionTranslation;

public class DialogASKPopup extends BasePopupWindow {
    public Context mContext;
    public String mIntegral;/* 积分 ：比如 10分、20分 */

    public TextView hlyTvCorrect;
    public TextView hly_tv_know;

    public List<String> mPlaces;
    public ItemClickListener mItemListener;

    /**
     *
     * @param context  上下文
     */
    public DialogASKPopup(Context context, String integral, ItemClickListener clickListener) {
        // The content view is set right after super(context), because initData reads the views
        // onCreateContentView assigns.
        super(context);
        setContentView(onCreateContentView());
        mContext = context;
        mIntegral = integral;
        mItemListener = clickListener;
        initData(context);
    }

    private void initData(Context context) {
        // The label is written here, and setIntegral rewrites it when the points change.
        hlyTvCorrect.setText("+" + mIntegral);
        // Tapping the acknowledge text only closes the popup; the stored listener is not called
        // here.
        hly_tv_know.setOnClickListener(v -> dismiss());

    }

    private void initView(View popupView) {
        hlyTvCorrect = popupView.findViewById(R.id.hly_tv_correct);
        hly_tv_know = popupView.findViewById(R.id.hly_tv_know);
    }

    /**
     * Inflates the layout and binds the two text views; it must run before initData and
     * setIntegral, because both dereference hlyTvCorrect.
     */
    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.healthy_ask_ok_dialog);
        initView(popupView);
        return popupView;
    }


    @Override
    public Animation onCreateShowAnimation() {
        // The show animation translates from the top toward the bottom, and the dismiss animation
        // reverses that direction.
        return AnimationBuilders.createAnimationBuilder().withDirectionTranslation(
                new DirectionTranslation().fromDirection(GravityFlag.TOP).toDirection(GravityFlag.BOTTOM)).buildShowAnimation();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationBuilders.createAnimationBuilder().withDirectionTranslation(
                new DirectionTranslation().fromDirection(GravityFlag.BOTTOM).toDirection(GravityFlag.TOP)).buildDismissAnimation();
    }

    /**
     * Stores the argument as the new points text and refreshes the label; for example, "15" is
     * shown as "+15".
     */
    public void setIntegral(String ItemId) {
        this.mIntegral = ItemId;
        hlyTvCorrect.setText("+" + mIntegral);
    }

    /**
     * Anchors the popup to the given view, then turns on background alignment in the base class.
     */
    public void setShowPopupWindow(View view) {
        showPopupWindow(view);
        setAlignBackground(true);

    }

}
