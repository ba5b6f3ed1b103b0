/*
 * Protocol consent dialog built on BaseDialog. The constructor first applies the colors,
 * backgrounds and formatted texts from DialogConfig. It then binds the two buttons and the two
 * protocol links so that they forward to actionListener. The app name and the two protocol names
 * come from AppContext and fill the title and description formats.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnenix.weather.R;

/**
 * 函数说明： 协议弹窗
 *
 */
public class ProtocolDialog extends BaseDialog {

    /**
     * 构造函数
     * @param context
     * @param params
     */
    public ProtocolDialog(@NonNull Context context, DialogConfig params) {
        super(context, params);
        // The texts are set before bindListeners runs, so the description already holds its
        // formatted text when the protocol links are attached to it.
        applyParams(params);  // 构造函数中调用
        bindListeners();
    }

    /**
     * 弹窗内容布局
     * @return
     */
    @Override
    public int  getLayoutId(){
        return R.layout.regular_dialog_protocol;
    }


    /**
     * 参数赋值
     * @param params
     */
    private void applyParams(DialogConfig params){

        if (params != null) {
            // A value of 0 means "not set": that color or background is skipped and the layout
            // value stays.
            if (params.positiveTextColor != 0) {
                setTextColor(R.id.tv_regular_positive, params.positiveTextColor);
            }

            if (params.negativeTextColor != 0) {
                setTextColor(R.id.tv_regular_negative, params.negativeTextColor);
            }

            if (params.titleTextColor != 0) {
                setTextColor(R.id.tv_regular_title, params.titleTextColor);
            }

            if (params.describeTextColor != 0) {
                setTextColor(R.id.tv_regular_describe, params.describeTextColor);
            }

            if (params.containerBackground != 0) {
                // These values are passed as resource ids to setBackgroundRes, unlike the text
                // colors above.
                setBackgroundRes(R.id.llyt_regular_container, params.containerBackground);
            }

            if (params.rootBackground != 0) {
                setBackgroundRes(R.id.llyt_regular_rootview, params.rootBackground);
            }
            // 动态字符串
            String keys1 = AppContext.getInstance().getAppName();
            String keys2 = AppContext.getInstance().getFirstProtocolName();
            String keys3 = AppContext.getInstance().getSecondProtocolName();
            // The title format receives only the app name, so at most one placeholder is filled.
            setText(R.id.tv_regular_title, String.format(params.getTitleFormat(), keys1));
            // The description format receives four arguments: app name, first protocol, second
            // protocol, app name again. Extra arguments are ignored by String.format, but a fifth
            // placeholder would throw MissingFormatArgumentException.
            setText(R.id.tv_regular_describe, String.format(params.getDescribeFormat(), keys1, keys2,keys3,keys1));
            setText(R.id.tv_regular_positive, params.getPositiveText());
            setText(R.id.tv_regular_negative, params.getNegativeText());

        }

        // Runs even when params is null; in that case this click effect is the only setup applied.
        ViewUtils.applyClickEffect(findViewById(R.id.tv_regular_positive));

    }


    //设置View的点击监听
    private void bindListeners() {
        setViewClickListener(R.id.tv_regular_positive, new ViewClickListener() {
            @Override
            public void onClick(View v) {

                // actionListener is read at click time, so it may be assigned after construction.
                if(actionListener != null){
                    actionListener.onOkClick(v);
                }

                Log.w("dkk","click ok");
            }
        });

        setViewClickListener(R.id.tv_regular_negative, new ViewClickListener() {
            @Override
            public void onClick(View v) {

                if(actionListener != null){
                    actionListener.onNeverClick(v);
                }

                Log.w("dkk","click cancel");
            }
        });



        // The description view gets the link handling; each link click is forwarded to the
        // matching actionListener method when one is set.
        TextView describeTv = findViewById(R.id.tv_regular_describe);
        PrivacyTextHelper.setProtocolLinks(describeTv,new ProtocolClickListener() {
            @Override
            public void onFirstLinkClick() {
                if(actionListener != null){
                    actionListener.onFirstLinkClick();
                }
            }

            @Override
            public void onSecondLinkClick() {

                if(actionListener != null){
                    actionListener.onSecondLinkClick();
                }
            }
        });

    }


    //设置YES按钮文本
    public void setOkText(String text ){
        // Replaces the positive text set from params; it can be called at any time after
        // construction.
        setText(R.id.tv_regular_positive, text);
    }

    //设置NO按钮文本
    public void setCancelText(String text ){
        setText(R.id.tv_regular_negative, text);
    }

}
