/*
 * ViewHolder for a video item. It looks up the player view and the cover image in the item layout,
 * and it turns off the player's operation views when the player is present.
 */
package com.pelvivel.galnenix.weather.main.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenix.weather.R;

import org.song.videoplayer.JKQSVideoView;

public class HomeVideoPlayHolder extends RecyclerView.ViewHolder {
    public JKQSVideoView qs_videoview;  //视频播放器
    public ImageView image_cover;  //视频封面

    public HomeVideoPlayHolder(@NonNull View itemView) {
        super(itemView);
        qs_videoview = itemView.findViewById(R.id.qs_videoview);
        image_cover  = itemView.findViewById(R.id.image_cover);
        // The layout may lack the player id, so the player is configured only when it was found.
        if (qs_videoview != null) {
            qs_videoview.setIsShowOperationViews(false);
        }
    }
}
