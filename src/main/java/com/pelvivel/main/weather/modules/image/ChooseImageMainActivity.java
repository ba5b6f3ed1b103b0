/*
 * Lets the user pick gallery pictures from a grid and hands the picks back on the event bus.
 * onCreate seeds the selection from the "images" extra and then runs loadImages on a background
 * thread. loadImages queries the media store there and swaps the result into images on the UI
 * thread. Each tap goes through toggle, which keeps selected within PhotoConfig's maximum and
 * refreshes the grid and the done label. The order of selected is the order of picking, and the
 * adapter numbers each picture by its index in that list.
 */
package com.pelvivel.main.weather.modules.image;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.databinding.GvItemImagedetailsNewBinding;
import com.pelvivel.main.weather.modules.feedback.bean.ImageInfoBean;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundExecutor;
import unnamed.ImageInfoHolder;
import unnamed.PhotoConfig;
import unnamed.StatusBarColorHelper;
import unnamed.ToastUtils;

/**
 * Picks pictures from the gallery, at most PhotoConfig's count, starting from the "images" extra.
 * Done posts the choice as an ImageInfoHolder on the event bus and closes.
 */
public class ChooseImageMainActivity extends BaseBusinessActivity {
    /**
     * Changed only inside the runOnUiThread block of loadImages, so the adapter never reads it
     * from another thread.
     */
    public final List<ImageInfoBean> images = new ArrayList<>();
    public final ArrayList<ImageInfoBean> selected = new ArrayList<>();
    public ImageAdapter adapter;
    public TextView doneView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_image);
        // A missing extra leaves the selection empty.
        ArrayList<ImageInfoBean> chosen = (ArrayList<ImageInfoBean>) getIntent().getSerializableExtra("images");
        if (chosen != null) {
            selected.addAll(chosen);
        }
        findViewById(R.id.commtitle_back).setOnClickListener(v -> finish());
        doneView = findViewById(R.id.choose_image_done);
        doneView.setOnClickListener(v -> {
            // Posts a copy, so later changes to selected do not reach whoever receives the event.
            EventBus.getDefault().post(new ImageInfoHolder(new ArrayList<>(selected)));
            finish();
        });
        adapter = new ImageAdapter();
        ((GridView) findViewById(R.id.choose_image_grid)).setAdapter(adapter);
        // Sets the count label at once, before the pictures have finished loading.
        updateDone();
        BackgroundExecutor.execute(this::loadImages);
    }

    private void loadImages() {
        List<ImageInfoBean> found = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // Newest pictures come first through the DATE_ADDED DESC order; DATA is the only projected
        // column, which is why the loop reads index 0.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor skips the loop, and the grid is then filled with an empty list.
            while (cursor != null && cursor.moveToNext()) {
                ImageInfoBean bean = new ImageInfoBean();
                bean.path = cursor.getString(0);
                found.add(bean);
            }
        } catch (RuntimeException e) {
            // A failed query still falls through to the UI update, with whatever rows were read
            // before the failure, possibly none.
            e.printStackTrace();
        }
        runOnUiThread(() -> {
            images.clear();
            images.addAll(found);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * A picture that is already picked is removed. At the limit, for example 9 picked with a
     * maximum of 9, a new tap only shows a message and returns without refreshing anything.
     * Otherwise the picture is appended and so gets the next number.
     */
    private void toggle(ImageInfoBean bean) {
        if (selected.contains(bean)) {
            selected.remove(bean);
        } else if (selected.size() >= PhotoConfig.getMaxCount()) {
            ToastUtils.show("最多选择" + PhotoConfig.getMaxCount() + "张图片");
            return;
        } else {
            selected.add(bean);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        // With a maximum of 9 and two picked, the label reads 完成(2/9).
        doneView.setText("完成(" + selected.size() + "/" + PhotoConfig.getMaxCount() + ")");
    }

    @Override
    public void setStatusBar() {
        StatusBarColorHelper.setStatusBarColor(this, getResources().getColor(R.color.color_ffffff), 0);
        StatusBarColorHelper.setStatusBarDarkMode(this);
    }

    public class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is rebound instead of inflated again.
            GvItemImagedetailsNewBinding binding = convertView == null
                    ? GvItemImagedetailsNewBinding.inflate(getLayoutInflater(), parent, false)
                    : GvItemImagedetailsNewBinding.bind(convertView);
            ImageInfoBean bean = images.get(position);
            Glide.with(ChooseImageMainActivity.this).load(bean.path).into(binding.iv);
            // The badge shows position plus one, so the first pick shows 1; -1 means not picked
            // and hides the badge.
            int order = selected.indexOf(bean);
            binding.tvNums.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
            binding.tvNums.setText(String.valueOf(order + 1));
            // The listener is set again on every call, so a recycled cell toggles the picture it
            // now shows.
            binding.getRoot().setOnClickListener(v -> toggle(bean));
            return binding.getRoot();
        }
    }
}
