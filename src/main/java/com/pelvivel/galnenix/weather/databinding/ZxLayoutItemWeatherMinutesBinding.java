/*
 * Binds the weather minutes item layout, whose root is a FrameLayout, to typed references for
 * fourteen child views and the root. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up each child by ID in a fixed order and fails on the first one it
 * cannot find; the constructor only stores the results. All fields are final, so they keep
 * pointing at views of one inflated tree.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.comm.widget.radius.RadiusImageView;
import com.galnenix.weather.R;

public final class ZxLayoutItemWeatherMinutesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconTyphoonArrow;

  @NonNull
  public final RadiusImageView imageMinutesMap;

  @NonNull
  public final ConstraintLayout itemHoursContainer;

  @NonNull
  public final ConstraintLayout itemMinutesContainer;

  /**
   * Looked up through the snake-case ID item_minutes_fragment_container, unlike the other fields,
   * so a rename in the layout has to match that ID.
   */
  @NonNull
  public final LinearLayout itemMinutesFragmentContainer;

  /**
   * Never looked up by ID: bind passes the root itself, so this field and rootView name the same
   * view.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutItemAd;

  @NonNull
  public final ConstraintLayout layoutItemTyphoon;

  @NonNull
  public final ConstraintLayout layoutTyphoon;

  @NonNull
  public final RecyclerView recyclerHoursRecently;

  @NonNull
  public final TextView textHoursTitle;

  @NonNull
  public final MarqueeTextView textMinutesDesc;

  @NonNull
  public final TextView textMinutesTitle;

  @NonNull
  public final MarqueeTextView textTyphoonName;

  /**
   * Only stores references and checks nothing, so any caller other than bind has to pass views
   * from the same inflated tree itself.
   */
  public ZxLayoutItemWeatherMinutesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconLocation, @NonNull ImageView iconTyphoonArrow,
      @NonNull RadiusImageView imageMinutesMap, @NonNull ConstraintLayout itemHoursContainer,
      @NonNull ConstraintLayout itemMinutesContainer,
      @NonNull LinearLayout itemMinutesFragmentContainer, @NonNull FrameLayout layoutContainer,
      @NonNull ConstraintLayout layoutItemAd, @NonNull ConstraintLayout layoutItemTyphoon,
      @NonNull ConstraintLayout layoutTyphoon, @NonNull RecyclerView recyclerHoursRecently,
      @NonNull TextView textHoursTitle, @NonNull MarqueeTextView textMinutesDesc,
      @NonNull TextView textMinutesTitle, @NonNull MarqueeTextView textTyphoonName) {
    this.rootView = rootView;
    this.iconLocation = iconLocation;
    this.iconTyphoonArrow = iconTyphoonArrow;
    this.imageMinutesMap = imageMinutesMap;
    this.itemHoursContainer = itemHoursContainer;
    this.itemMinutesContainer = itemMinutesContainer;
    this.itemMinutesFragmentContainer = itemMinutesFragmentContainer;
    this.layoutContainer = layoutContainer;
    this.layoutItemAd = layoutItemAd;
    this.layoutItemTyphoon = layoutItemTyphoon;
    this.layoutTyphoon = layoutTyphoon;
    this.recyclerHoursRecently = recyclerHoursRecently;
    this.textHoursTitle = textHoursTitle;
    this.textMinutesDesc = textMinutesDesc;
    this.textMinutesTitle = textMinutesTitle;
    this.textTyphoonName = textTyphoonName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxLayoutItemWeatherMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's XML layout params and attaches the
    // view nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxLayoutItemWeatherMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done
    // separately with addView, which is why false is passed here.
    View root = inflater.inflate(R.layout.zx_layout_item_weather_minutes, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxLayoutItemWeatherMinutesBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the missing view for the error
    // message.
    int id;
    // A missing view breaks out of this labeled block straight to the error path, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.iconLocation;
      ImageView iconLocation = rootView.findViewById(id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.iconTyphoonArrow;
      ImageView iconTyphoonArrow = rootView.findViewById(id);
      if (iconTyphoonArrow == null) {
        break missingId;
      }

      id = R.id.imageMinutesMap;
      RadiusImageView imageMinutesMap = rootView.findViewById(id);
      if (imageMinutesMap == null) {
        break missingId;
      }

      id = R.id.itemHoursContainer;
      ConstraintLayout itemHoursContainer = rootView.findViewById(id);
      if (itemHoursContainer == null) {
        break missingId;
      }

      id = R.id.itemMinutesContainer;
      ConstraintLayout itemMinutesContainer = rootView.findViewById(id);
      if (itemMinutesContainer == null) {
        break missingId;
      }

      id = R.id.item_minutes_fragment_container;
      LinearLayout itemMinutesFragmentContainer = rootView.findViewById(id);
      if (itemMinutesFragmentContainer == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is needed. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      id = R.id.layoutItemAd;
      ConstraintLayout layoutItemAd = rootView.findViewById(id);
      if (layoutItemAd == null) {
        break missingId;
      }

      id = R.id.layoutItemTyphoon;
      ConstraintLayout layoutItemTyphoon = rootView.findViewById(id);
      if (layoutItemTyphoon == null) {
        break missingId;
      }

      id = R.id.layoutTyphoon;
      ConstraintLayout layoutTyphoon = rootView.findViewById(id);
      if (layoutTyphoon == null) {
        break missingId;
      }

      id = R.id.recyclerHoursRecently;
      RecyclerView recyclerHoursRecently = rootView.findViewById(id);
      if (recyclerHoursRecently == null) {
        break missingId;
      }

      id = R.id.textHoursTitle;
      TextView textHoursTitle = rootView.findViewById(id);
      if (textHoursTitle == null) {
        break missingId;
      }

      id = R.id.textMinutesDesc;
      MarqueeTextView textMinutesDesc = rootView.findViewById(id);
      if (textMinutesDesc == null) {
        break missingId;
      }

      id = R.id.textMinutesTitle;
      TextView textMinutesTitle = rootView.findViewById(id);
      if (textMinutesTitle == null) {
        break missingId;
      }

      id = R.id.textTyphoonName;
      MarqueeTextView textTyphoonName = rootView.findViewById(id);
      if (textTyphoonName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ZxLayoutItemWeatherMinutesBinding((FrameLayout) rootView, iconLocation,
          iconTyphoonArrow, imageMinutesMap, itemHoursContainer, itemMinutesContainer,
          itemMinutesFragmentContainer, layoutContainer, layoutItemAd, layoutItemTyphoon,
          layoutTyphoon, recyclerHoursRecently, textHoursTitle, textMinutesDesc, textMinutesTitle,
          textTyphoonName);
    }
    // Example: if textMinutesDesc is absent, id still holds R.id.textMinutesDesc. getResourceName
    // then turns it into the full package:id/textMinutesDesc name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
