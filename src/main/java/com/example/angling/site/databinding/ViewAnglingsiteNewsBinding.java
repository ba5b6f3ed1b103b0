/*
 * Binds a news layout whose RelativeLayout root holds a FrameLayout and a title text view. The
 * inflate overloads lead to bind, which finds the two children by id in order and throws a
 * NullPointerException naming the first missing one. The root fills both rootView and
 * layoutContainer, so those two fields hold the same object.
 */
package com.example.angling.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class ViewAnglingsiteNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flyNews;

  /**
   * Not looked up by id: bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView tvAnglingNewsTitle;

  public ViewAnglingsiteNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flyNews, @NonNull RelativeLayout layoutContainer,
      @NonNull TextView tvAnglingNewsTitle) {
    this.rootView = rootView;
    this.flyNews = flyNews;
    this.layoutContainer = layoutContainer;
    this.tvAnglingNewsTitle = tvAnglingNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root for bind; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_anglingsite_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnglingsiteNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // flyNews is checked before the title, so if both are absent the message names flyNews.
      id = R.id.flyNews;
      FrameLayout flyNews = rootView.findViewById(id);
      if (flyNews == null) {
        break missingId;
      }

      // The root is the container; a root that isn't a RelativeLayout throws ClassCastException
      // here, before the title lookup runs.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.tv_angling_news_title;
      TextView tvAnglingNewsTitle = rootView.findViewById(id);
      if (tvAnglingNewsTitle == null) {
        break missingId;
      }

      return new ViewAnglingsiteNewsBinding((RelativeLayout) rootView, flyNews, layoutContainer,
          tvAnglingNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
