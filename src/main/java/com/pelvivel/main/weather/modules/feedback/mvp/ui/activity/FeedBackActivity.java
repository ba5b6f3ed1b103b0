/*
 * Runs the feedback screen. It collects a text of at least five characters, an optional contact
 * string, up to four picked or captured photos and device details, then hands them in one intent
 * to FeedBackSubmitService and closes. photolist backs the photo grid, and the placeholder bean is
 * kept as its last item. Tapping that last cell opens PhotoPicker, and the choice goes through the
 * presenter's permission requests to lookPhoto or takePhoto. Gallery picks arrive as an
 * ImageInfoHolder event and camera shots through onActivityResult, and both rebuild the list with
 * the placeholder last. The presenter also supplies group numbers that become tappable links.
 */
package com.pelvivel.main.weather.modules.feedback.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.galnenix.weather.R;
import com.galnenix.weather.R2;
import com.pelvivel.main.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.main.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.main.weather.modules.feedback.bean.QQGroupEntity;
import com.pelvivel.main.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.pelvivel.main.weather.modules.feedback.service.FeedBackSubmitService;
import com.pelvivel.main.weather.modules.image.ChooseImageMainActivity;
import com.pelvivel.main.weather.modules.widget.MyGridView;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

import unnamed.AppInfoUtil;
import unnamed.CityCacheManager;
import unnamed.CommonUtils;
import unnamed.DaggerFeedBackComponent;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.FeedBackContract;
import unnamed.ImageFileUtils;
import unnamed.ImageInfoHolder;
import unnamed.ImmersionUtils;
import unnamed.ClickThrottle;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.PhotoConfig;
import unnamed.PhotoPicker;
import unnamed.RxPermissions;
import unnamed.SharedPrefs;
import unnamed.StatusBarHelper;
import unnamed.ToastUtils;

/**
 * Registered under a router path so other modules can open the screen by path; mPresenter is
 * supplied through setupActivityComponent.
 */
@Route(path = "/main/feedBack")
public class FeedBackActivity extends BaseSettingActivity<FeedBackPresenter> implements FeedBackContract.View {

    //意见内容
    @BindView(R2.id.edit_reason)
    public EditText editReason;
    //联系信息
    @BindView(R2.id.edit_info)
    public EditText editInfo;
    //提交
    @BindView(R2.id.btn_submit)
    public RelativeLayout btnSubmit;
    /**
     * Grid of photo thumbnails plus the trailing add cell, filled by PhotoAdapter.
     */
    @BindView(R2.id.gv)
    public MyGridView gv;
    /**
     * Character counter for editReason, driven by CommonUtils.limitTextLength.
     */
    @BindView(R2.id.tv_nums)
    public TextView tvNums;
    @BindView(R2.id.commtitle_back)
    public ImageView backIv;
    /**
     * Receives one link TextView per group in showQQGroupList and is made visible only there.
     */
    @BindView(R2.id.layout_qq_group)
    public LinearLayout mLayoutQQGroup;
    /**
     * Cap on the contact text, enforced in editInfo's watcher.
     */
    public static final int CONTACT_INFO_MAX_COUNT = 50;

    public View rootView;
    /**
     * Add-image placeholder: initData sets its path, and the same instance is re-appended after
     * every list rebuild, so the adapter treats the last position as the add button.
     */
    public ImageInfoBean bean = new ImageInfoBean();
    public PhotoAdapter adapter;
    /**
     * The adapter holds this same list object, so every change here must be followed by
     * notifyDataSetChanged. Real images come first and the placeholder last, so four images give
     * size 5.
     */
    public ArrayList<ImageInfoBean> photolist = new ArrayList<>();
    /**
     * Filled with device details by setFeedBack at startup and with the typed text by setContent
     * at submit.
     */
    public FeedBackBean feed = new FeedBackBean();
    public Context context;
    /**
     * Set by takePhoto before the camera starts and read in onActivityResult; if it is still empty
     * there, the capture is reported as failed.
     */
    public String currentPhotoPath;//照片路径
    /**
     * Created lazily by loading; missLoad assumes loading ran first.
     */
    public LoadingDialog dialogView;
    public int imagewidth;
    /**
     * Counts real images only; the placeholder is not included.
     */
    public final int MAX_IMAGE_COUNT = 4;
    /**
     * Used both for the submit button's alpha and for the submit guard.
     */
    public final int MIN_TEXT_CONTENT_COUNT = 5;
    public RxPermissions mRxPermissions;

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }


    @Override
    public void onResume() {
        super.onResume();
        //页面统计
        NPStatistic.onViewPageStart("feedback_page");
    }

    @Override
    public void onPause() {
        super.onPause();
        //页面统计
        NPStatistic.onViewPageEnd("feedback_page", "set_page");
    }

    /**
     * Dagger builds the feedback component with this activity as the contract view and injects
     * mPresenter, which initData and the picker listener call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .feedBackContractView(this)
                .build()
                .inject(this);
    }

    @Override
    public void setStatusBar() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        ImmersionUtils.setFullScreen(this, false, isUseFullScreenMode());
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Re-enables submit after the toast so a failed attempt can be retried.
     */
    @Override
    public void showMessage(@NonNull String message) {
        CommonUtils.showToast(message);
        btnSubmit.setClickable(true);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loading(String msg, long delay) {
        // One dialog is created on first use and reused; it is shown before its message is set.
        if (dialogView == null) {
            dialogView = new LoadingDialog(this);
        }
        dialogView.show();
        dialogView.setMessage(msg);
    }

    /**
     * 关闭加载框
     */
    @Override
    public void missLoad() {
        dialogView.dismissIfShowing();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Exposed through getRxPermissions for the contract.
        mRxPermissions = new RxPermissions(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        context = FeedBackActivity.this;
        // The placeholder is seeded before the adapter is built, so the grid starts with a single
        // add cell.
        bean.path = "add_image";
        photolist.add(bean);
        setPhoto();

        //显示输入的字符数，最多80字
        CommonUtils.limitTextLength(context, editReason, tvNums, 80);
        editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // length > MIN - 1 means length >= 5: five characters give full opacity and four
                // give 0.4. This is only visual; onClick checks the length again.
                if (s.length() > MIN_TEXT_CONTENT_COUNT - 1) {
                    //达到可提交的长度后的操作
                    btnSubmit.setAlpha(1.0F);
                } else {
                    //小于最小长度的操作
                    btnSubmit.setAlpha(0.4F);
                }
            }
        });


        editInfo.addTextChangedListener(new TextWatcher() {
            // Holds the sequence passed to beforeTextChanged, which afterTextChanged measures.
            private CharSequence text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                text = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When over the cap, everything from index 50 on is deleted, written back, and the
                // cursor moved to the end; a paste reaching 53 characters loses characters 50 to
                // 52.
                if (text.length() > CONTACT_INFO_MAX_COUNT) {
                    CommonUtils.showToast("不能超过" + CONTACT_INFO_MAX_COUNT + "个字符");
                    s.delete(CONTACT_INFO_MAX_COUNT, s.length());
                    editInfo.setText(s);
                    editInfo.setSelection(s.length());
                }
            }
        });
        // Device fields are gathered once, before any user input.
        setFeedBack();

        // QQ群
        mPresenter.requestQqGroup();
    }

    /**
     * 放入一开始获取的设备参数
     */
    private void setFeedBack() {

        // Becomes the resolution string, for example 1080 and 2340 give "1080x2340".
        int sreenWidth = DensityUtils.getScreenWidth(context);
        int sreenHeight = DensityUtils.getScreenHeight(context);

        feed.setMachineVersion(AppInfoUtil.getMachineVersion());
        feed.setMachineType(DeviceUtils.getMachineType());
        feed.setResolvingPower(sreenWidth + "x" + sreenHeight);
        feed.setManufacture(DeviceUtils.getManufacturer());
        // 位置信息
        feed.setPositionInfo(CityCacheManager.getPositionInfo());

        // 网络类型
        String acquireType = SharedPrefs.getInstance().getString("LOCATION_NETWORK_KEY", "");
        feed.setNetworkType(acquireType);
    }

    /**
     * Event-bus handler for gallery results. A non-empty list replaces photolist's contents with
     * the chosen images plus the placeholder, so two picks give [img1, img2, placeholder]. An
     * empty result leaves the grid unchanged.
     */
    @Subscriber
    public void onReceiveList(ImageInfoHolder holder) {
        ArrayList<ImageInfoBean> images = holder.getImageInfos();
        if (!CommonUtils.isEmpty(images)) {
            // Clears the list in place instead of replacing it, because the adapter keeps a
            // reference to this same object.
            photolist.removeAll(photolist);
            photolist.addAll(images);
            photolist.add(bean);
            if (adapter != null) {
                adapter.notifyDataSetChanged();//适配器刷新
            }
        }

    }

    private void setPhoto() {
        // The adapter wraps photolist itself, so later list changes show after a refresh.
        adapter = new PhotoAdapter(photolist);
        gv.setAdapter(adapter);
    }

    /**
     * position comes from the grid cell's delete icon; the placeholder cell hides that icon.
     */
    private void del(int position) {
        photolist.remove(position);
        if (adapter != null) {
            adapter.notifyDataSetChanged();//适配器刷新
        }
    }

    @OnClick({R2.id.btn_submit, R2.id.commtitle_back})
    public void onClick(View view) {
        int viewId = view.getId();
        // Guards run in order: network, fast-click throttle, minimum length. Only after all pass
        // is the button disabled.
        if (viewId == R.id.btn_submit) {
            if (!XNNetworkUtils.isConnected(this)) {
                ToastUtils.showLong(getResources().getString(R.string.toast_string_tips_no_net));
                return;
            }
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // 判断内容字数不能少于最小字数
            if (editReason.getText().length() < MIN_TEXT_CONTENT_COUNT){
                ToastUtils.showShort(context.getResources().getString(R.string.feedback_min_text_content_hint_prefix) +
                        MIN_TEXT_CONTENT_COUNT + context.getResources().getString(R.string.feedback_min_text_content_hint_suffix));
                return;
            }
            // Blocks repeat submission; showMessage and returnOkOrFail re-enable it.
            btnSubmit.setClickable(false);
            setContent();
            NPStatisticHelper.feedbackClick("提交", "反馈页面");
            Intent intent = new Intent(context, FeedBackSubmitService.class);
            // The whole list is sent, including the trailing placeholder.
            intent.putExtra("photolist", photolist);
            // A size of 1 means only the placeholder is present, so hasImage is true only when at
            // least one real photo exists.
            if (!CommonUtils.isEmpty(photolist) && photolist.size() != 1) {
                intent.putExtra("hasImage", true);
            } else {
                intent.putExtra("hasImage", false);
            }

            intent.putExtra("bean", feed);
            // A failure to start the service is only logged; the screen still closes.
            try {
                startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Closes at once; the submission itself continues in FeedBackSubmitService.
            finish();
        } else if (viewId == R.id.commtitle_back) {
            finish();
        }
    }

    /***
     * 放入从页面获取的内容
     */
    private FeedBackBean setContent() {
        feed.setContent(editReason.getText().toString());
        feed.setPhoneNumber(editInfo.getText().toString());
        return feed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds an underlined, theme-blue link for one group. A tap checks the network, then tries
     * joinGroup with the key. If that fails, it copies the number to the clipboard and shows a
     * hint.
     */
    public TextView addQQNumberView(String qqNumber,String key) {
        TextView textView = new TextView(this);
        textView.setText(qqNumber);
        //设置下划线
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.setTextColor(ContextCompat.getColor(this,R.color.app_theme_blue_color));
        textView.setOnClickListener(view -> {
            if (!NetworkUtils.isActiveNetworkAvailable(getActivity())) {
                ToastUtils.showShort(getActivity().getResources().getString(R.string.comm_network_error_tips));
                return;
            }
            NPStatisticHelper.feedbackClick("QQ群", "反馈页面");
            boolean isSuccess = joinQQGroup(key);
            if (!isSuccess) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("content", qqNumber);
                clipboardManager.setPrimaryClip(mClipData);
                ToastUtils.showShort(getResources().getString(R.string.feedback_qq_copy_hint));
            }
        });
        return textView;
    }

    /**
     * 发起手Q客户端申请加群
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * images is the same list as photolist, and getView reads photolist directly.
     */
    public class PhotoAdapter extends BaseAdapter {
        public List<ImageInfoBean> images = new ArrayList<>();

        public PhotoAdapter(List<ImageInfoBean> image) {
            this.images = image;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        public List<ImageInfoBean> getImages() {
            return images;
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call, and its listeners capture this call's
            // position.
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.image_fl, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            ImageView iv_del = (ImageView) view.findViewById(R.id.iv_del);
            // The last position is the add cell: a fit-centered add icon with no delete button.
            if (position == photolist.size() - 1) {
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(getBaseContext()).load(R.mipmap.add_image).into(iv);
                iv_del.setVisibility(View.GONE);
            } else {
                iv_del.setVisibility(View.VISIBLE);
                // Real photos are center-cropped with 3 dp rounded corners.
                RoundedCorners roundedCorners = new RoundedCorners(DensityUtils.dp2px(FeedBackActivity.this, 3.0F));
                RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), roundedCorners);
                Glide.with(FeedBackActivity.this).load(photolist.get(position).path).apply(requestOptions).into(iv);
            }

            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    del(position);
                }
            });

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the add cell reacts. A size above 4 means four photos plus the
                    // placeholder, so five items show the limit toast, while four items (three
                    // photos) open the picker.
                    if (position == photolist.size() - 1) {
                        if (context != null && !CommonUtils.isEmpty(photolist) && photolist.size() > MAX_IMAGE_COUNT) {
                            CommonUtils.showToast(context.getResources().getString(R.string.feedback_max_photo_hint_prefix) +
                                    MAX_IMAGE_COUNT + context.getResources().getString(R.string.feedback_max_photo_hint_suffix));
                            return;
                        }
                        new PhotoPicker(FeedBackActivity.this, listener).show();
                    }
                }
            });
            return view;
        }
    }


    /**
     * onChoose matches the chosen label against string resources. A gallery pick checks storage
     * permission directly and asks the presenter only if it is missing; a camera pick always goes
     * through the presenter.
     */
    public PhotoPicker.Listener listener = new PhotoPicker.Listener() {

        @Override
        public void onIndex(int index) {

        }

        @Override
        public void onChoose(String camera) {
            if (getString(R.string.fromphoto).equals(camera)) {
                int result = ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    mPresenter.requestStoragePermission(FeedBackActivity.this);
                } else {
                    lookPhoto();//进图库看图片
                }
            } else if (getString(R.string.takephoto).equals(camera)) {
                mPresenter.requestCameraPermission(FeedBackActivity.this);
            }
        }
    };
    /**
     * 进图库
     */
    @Override
    public void lookPhoto() {
        // Passes the current photos without the placeholder to the chooser, and sets the global
        // selection cap to MAX_IMAGE_COUNT.
        Intent intent = new Intent(context, ChooseImageMainActivity.class);
        ArrayList<ImageInfoBean> arrayList = new ArrayList<>();
        // The loop stops one short of the end, which skips the trailing placeholder.
        if (!CommonUtils.isEmpty(photolist) && photolist.size() >= 1) {
            for (int i = 0; i < photolist.size() - 1; i++) {
                arrayList.add(photolist.get(i));
            }
        }
        intent.putExtra("images", arrayList);
        PhotoConfig.setMaxCount(MAX_IMAGE_COUNT);//传递最多选择图片数
        startActivity(intent);

    }

    @Override
    public void takePhoto() {
        // Size 5 means four photos plus the placeholder, the limit.
        if (photolist.size() == 5) {
            CommonUtils.showToast(context, "最多4张");
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // createImageFile can return null, which leads to the no-storage toast.
            File photoFile = ImageFileUtils.createImageFile();//创建一个指向手机可用内存的路径的file
            if (photoFile != null) {
                CommonUtils.logDebug("file.getAbsolutePath():" + photoFile.getAbsolutePath());
                currentPhotoPath = photoFile.getAbsolutePath();//获取路径
                //建立与手机相机的获得数据的通道
                Uri photoURI = FileProvider.getUriForFile(context, getActivity().getPackageName() + ".fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 10086 is matched in onActivityResult.
                startActivityForResult(takePictureIntent, 10086);
                // Set while the camera is open and cleared when its result arrives.
                BackStatusHelper.isRequestPermission = true;
            } else {
                CommonUtils.showToast(context, "找不到内存卡");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086) {//请求拍照
            CommonUtils.logDebug("10086");
            BackStatusHelper.isRequestPermission = false;
            if (CommonUtils.isEmpty(currentPhotoPath)) {
                CommonUtils.showToast(context, "拍照失败");
                return;
            }
            if (resultCode == RESULT_OK) {
                if (!CommonUtils.isEmpty(photolist)) {
                    int index = photolist.size();
                    // Overwrites the placeholder with the new photo, then re-appends it: [a,
                    // placeholder] becomes [a, new], then [a, new, placeholder].
                    ImageInfoBean imageInfoBean = new ImageInfoBean();//添加的都是上一次的集合大小 所以在拍照的时候 在添加的项必须使用上一次的 也就是没加之前的数量
                    imageInfoBean.path = currentPhotoPath;
                    photolist.set(index - 1, imageInfoBean);
                    photolist.add(bean);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();//适配器刷新
                    }
                }
            }
        }
    }

    /**
     * 显示qq群号码
     *
     * @param list
     */
    @Override
    public void showQQGroupList(List<String> list, List<String> key) {
        // Does nothing for a null or empty list. key is indexed in step with list, so it needs at
        // least as many entries.
        if (list == null || list.size() <= 0) {
            return;
        }
        mLayoutQQGroup.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each link gets a 4 dp right margin.
            params.rightMargin = DensityUtils.dp2px(FeedBackActivity.this, 4.0F);
            mLayoutQQGroup.addView(addQQNumberView(list.get(i),key.get(i)),params);
        }
    }

    @Override
    public void showData(QQGroupEntity userInfo) {

    }

    @Override
    public void returnOkOrFail(int flags) {
        // 1 means success: a toast, then the dialog is dismissed and the screen closed. Any other
        // value re-enables submit, closes the screen and shows the failure toast.
        if (flags == 1) {//success
            CommonUtils.showToast(getResources().getString(R.string.feedback_submit_success_hint));
            missLoad();
            killMyself();
        } else {
            btnSubmit.setClickable(true);
            killMyself();
            CommonUtils.showToast(getResources().getString(R.string.feedback_submit_fail_hint));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen; super still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            //点击返回键执行的逻辑
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
