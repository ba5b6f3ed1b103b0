/*
 * Drives the rate-the-app flow with three popups built on BaseTopPopup, each inflated from a
 * layout and shown against the same anchor view. The score popup sends high ratings to an app
 * market, either directly or through the market-picker popup. Low ratings go to the feedback
 * confirmation popup, which on confirm opens the feedback screen through EdSubDelegateService.
 * Each button closes its own popup, and a follow-up popup is opened before the current one closes.
 */
package com.component.editcity.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.widget.helper.BaseTopPopup;
import com.component.editcity.callbacks.ChooseCallback;
import com.component.editcity.entitys.MarketItemBean;
import com.component.editcity.service.EdSubDelegateService;
import com.component.editcity.utils.MarketUtils;
import com.galnenix.weather.R;

import java.util.List;

import unnamed.ToastUtils;

public class PopupHelper {

    /**
     * 弹出反馈后，确认框
     *
     */
    public static void showFeedbackConfirmPopup(Context context,
                                                   View anchorView,
                                                   ChooseCallback callback) {
        // The callback is required here, because both buttons call it after closing the popup.
        BaseTopPopup popup = new BaseTopPopup(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.jk_dialog_feedback, null, false);
        contentView.findViewById(R.id.yes).setOnClickListener(v -> {
            popup.dismiss();
            callback.clickConfirm();
        });
        contentView.findViewById(R.id.no).setOnClickListener(v -> {
            popup.dismiss();
            callback.clickCancel();
        });
        popup.addView(contentView);
        popup.setShowPopupWindow(anchorView);
    }


    /**
     * 弹出评分弹窗
     *
     */
    public static void showScorePopup(Context mContext, View anchorView) {
        BaseTopPopup popup = new BaseTopPopup(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.jk_dialog_score_market, null, false);
        RatingBar ratingBar = (RatingBar) contentView.findViewById(R.id.view_rating_bar);
        TextView buttonNext = (TextView) contentView.findViewById(R.id.button_next);
        ((TextView) contentView.findViewById(R.id.text_rating_days))
                .setText("携手走过春夏秋冬，晴空助手只为您的肯定，给个好评吧！");
        // The next button is enabled only while some rating is set, and clearing the rating back
        // to 0 disables it again.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            if (rating > 0F) {
                buttonNext.setEnabled(true);
            } else {
                buttonNext.setEnabled(false);
            }
        });
        buttonNext.setOnClickListener(v -> {
            // Ratings above 3 go to a market and the rest go to feedback, so a rating of exactly 3
            // asks for feedback while 4 or 5 goes to a market.
            if (ratingBar.getRating() > 3) {
                // 去应用市场评分
                List<MarketItemBean> markets = MarketUtils.getMarketList(mContext);
                // With two or more markets from MarketUtils the user picks one, with exactly one
                // it opens directly, and an empty list falls back to the MarketUtils overload that
                // takes no market.
                if (markets.size() > 1) {
                    showSelectMarketPopup(mContext, markets, anchorView);
                } else if (markets.size() > 0) {
                    MarketUtils.goToMarket(mContext, markets.get(0));
                } else {
                    MarketUtils.goToMarket(mContext);
                }
            } else {
                showFeedbackConfirmPopup(mContext,
                        anchorView,
                        new ChooseCallback() {
                            @Override
                            public void clickConfirm() {
                                // 去反馈页面
                                EdSubDelegateService.getInstance().goToFeedBackActivity(mContext);
                            }

                            @Override
                            public void clickCancel() {
                                // 暂时不做任何操作
                            }
                        });
        }
            // This runs after either branch, so the follow-up popup is already showing when this
            // one closes.
            popup.dismiss();
    });
        popup.addView(contentView);
        popup.setShowPopupWindow(anchorView);
}

    /**
     * 弹出选择应用市场的popup
     */
    public static void showSelectMarketPopup(Context mContext, List<MarketItemBean> markets, View anchorView) {
        BaseTopPopup popup = new BaseTopPopup(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.jk_dialog_select_market, null, false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.list_market);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Each row shows the market's icon drawable and name from its bean.
        BaseQuickAdapter<MarketItemBean, BaseViewHolder> adapter = new BaseQuickAdapter<MarketItemBean, BaseViewHolder>(R.layout.zx_item_select_market, markets) {
            @Override
            public void convert(BaseViewHolder holder, MarketItemBean item) {
                holder.setImageDrawable(R.id.image_icon, item.iconDrawable);
                holder.setText(R.id.text_name, item.name);
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The URI names this app's own package, and setPackage limits the view intent to
                // the tapped market, so position i indexes straight into the list passed in.
                String appPkg = mContext.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
                intent.setPackage(markets.get(i).packageName);
                // Needed because the context may not be an Activity, and starting an activity from
                // a non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("请到应用宝给" + mContext.getString(R.string.app_name) + "一个好评吧~");
                }
                popup.dismiss();
            }
        });
        // This button only closes the picker, without opening any market.
        contentView.findViewById(R.id.button_next).setOnClickListener(v ->{
            popup.dismiss();
        });
        popup.addView(contentView);
        popup.setShowPopupWindow(anchorView);
    }
}
