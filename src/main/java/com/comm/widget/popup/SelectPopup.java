/*
 * Shows a popup that lists place names as tappable chips in a flow layout, highlights the chip at
 * the current index and reports a tap to the listener before closing. Each constructor inflates
 * the layout first; that step binds the flow layout and the top frame and wires the close icon.
 * The constructor then stores the list and builds the chips. The show and dismiss animations slide
 * the popup vertically by the height of the top frame. setShowPopupWindow either anchors to a view
 * or, when a top offset in dp was given, places the popup at an absolute y below that view.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.comm.widget.flow.CommonFlowLayout;
import com.galnenix.weather.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ItemClickListener;
import unnamed.DensityUtils;
import unnamed.OffsetTranslation;
import unnamed.AnimationBuilders;

public class SelectPopup extends BasePopupWindow {
    public Context mContext;
    /**
     * Index into mPlaces whose chip is drawn as selected; an index outside the list leaves every
     * chip in the normal style.
     */
    public int mCurrentPos;

    public CommonFlowLayout flowLayout;
    public FrameLayout flyTop;

    public List<String> mPlaces;
    public ItemClickListener mItemListener;

    /**
     * Extra gap in dp below the anchor; zero, which the four-argument constructor leaves as the
     * default, means the popup anchors directly to the view.
     */
    public int mTop;

    public SelectPopup(Context context, List<String> places, int currentPos, ItemClickListener clickListener) {
        super(context);
        setContentView(onCreateContentView());
        mPlaces = places;
        mCurrentPos = currentPos;
        mContext = context;
        mItemListener = clickListener;
        initData();
    }

    public SelectPopup(Context context, List<String> places, int currentPos, ItemClickListener clickListener, int pTop) {
        super(context);
        setContentView(onCreateContentView());
        mPlaces = places;
        mCurrentPos = currentPos;
        mContext = context;
        mTop = pTop;
        mItemListener = clickListener;
        initData();
    }

    /**
     * Runs from the constructor, so flowLayout must already be set by onCreateContentView, which
     * the constructor calls first.
     */
    private void initData() {

        for (int position = 0; position < mPlaces.size(); position++) {
            final View tideView = LayoutInflater.from(mContext).inflate(R.layout.tide_dialog_place_item_layout, null, false);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tideView.setLayoutParams(marginLayoutParams);
            TextView tvPlace = (TextView) tideView.findViewById(R.id.tv_tide_place);
            String title = mPlaces.get(position);
            tvPlace.setText(title);
            // Chips with a null or empty title are inflated and styled but never added. Positions
            // still count them, so the reported index matches the list index; with ["A", "", "B"],
            // tapping B reports 2.
            if (!TextUtils.isEmpty(title)) flowLayout.addView(tideView);
            if (position == mCurrentPos) {
                tvPlace.setTextColor(mContext.getResources().getColor(R.color.app_theme_blue_color));
                tvPlace.setBackgroundResource(R.drawable.bg_popup_window_item_selected);
            } else {
                tvPlace.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_color));
                tvPlace.setBackgroundResource(R.drawable.bg_popup_window_item_normal);
            }

            // The title is kept as the tag so that the click handler reads back the text of the
            // chip that was tapped.
            tvPlace.setTag(title);
            // Copied into a final local so that each lambda captures its own index.
            final int clickedPosition = position;
            tvPlace.setOnClickListener(v -> {
                String text = (String) v.getTag();
                if (mItemListener != null) {
                    mItemListener.clickItem(text, clickedPosition);
                }
                // The popup closes after every chip tap, whether or not a listener was supplied.
                dismiss();
            });
        }
    }

    private void initView(View popupView) {
        flyTop = popupView.findViewById(R.id.flyTop);
        flowLayout = (CommonFlowLayout) popupView.findViewById(R.id.custom);
        // The close icon only dismisses the popup and never calls the item listener.
        popupView.findViewById(R.id.icon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.top_popup_window);
        initView(popupView);
        return popupView;
    }


    @Override
    public Animation onCreateShowAnimation() {
        // Slides down from minus the top frame's height to its resting place; before the frame is
        // laid out its height is 0, so no movement occurs.
        return AnimationBuilders.createAnimationBuilder().withOffsetTranslation(new OffsetTranslation()
                .fromOffset(-flyTop.getHeight())
                .toOffset(0)).buildShowAnimation();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationBuilders.createAnimationBuilder().withOffsetTranslation(new OffsetTranslation()
                .fromOffset(0)
                .toOffset(-flyTop.getHeight())).buildDismissAnimation();
    }

    public void setShowPopupWindow(View view) {
        // With an offset, y is the anchor's top on screen plus the offset in pixels plus the
        // anchor's height. For example, top 200px, mTop 10dp at density 3 (30px) and height 50px
        // give y = 280, drawn at x = 0.
        if (mTop != 0) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int x = location[0];
            showPopupWindow(0, location[1] + DensityUtils.dpToPx(mContext, mTop) + view.getHeight());
        } else {
            showPopupWindow(view);
        }
        // Background alignment is turned on after showing, in both branches.
        setAlignBackground(true);

    }

}
