/*
 * ViewHolder for a video item shown as a still. It looks up the cover image and the play icon in
 * the item layout.
 */
package com.pelvivel.galnenix.weather.main.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenix.weather.R;

public class VideoImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageCover;  //视频封面
    public ImageView imagePlay;  //播放图标

    public VideoImageHolder(@NonNull View itemView) {
        super(itemView);
        imageCover = itemView.findViewById(R.id.image_cover);
        imagePlay = itemView.findViewById(R.id.image_play);
    }
}
