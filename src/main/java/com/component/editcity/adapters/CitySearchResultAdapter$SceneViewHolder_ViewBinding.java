/*
 * Connects the four views of a search-result scene row (name, location, root and tag container) to
 * the SceneViewHolder fields by id, and clears them again on unbind.
 */
package com.component.editcity.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class CitySearchResultAdapter$SceneViewHolder_ViewBinding implements Unbinder {
  public CitySearchResultAdapter.SceneViewHolder target;

  @UiThread
  public CitySearchResultAdapter$SceneViewHolder_ViewBinding(CitySearchResultAdapter.SceneViewHolder target,
      View source) {
    this.target = target;

    // Each required view is found by id in the row and cast to the field's type, with the field
    // name used in the failure message when it is missing or of the wrong type.
    target.sceneName = Utils.findRequiredViewAsType(source, R.id.tv_scene_name, "field 'sceneName'", TextView.class);
    target.scenicLocation = Utils.findRequiredViewAsType(source, R.id.tv_scenic_location, "field 'scenicLocation'", TextView.class);
    target.searchResultSceneRoot = Utils.findRequiredViewAsType(source, R.id.ll_search_result_scene_root, "field 'searchResultSceneRoot'", RelativeLayout.class);
    target.scenicTagsLayout = Utils.findRequiredViewAsType(source, R.id.ll_scenic_tags_layout, "field 'scenicTagsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySearchResultAdapter.SceneViewHolder target = this.target;
    // Calling unbind twice throws; the first call drops the target and nulls all four view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sceneName = null;
    target.scenicLocation = null;
    target.searchResultSceneRoot = null;
    target.scenicTagsLayout = null;
  }
}
