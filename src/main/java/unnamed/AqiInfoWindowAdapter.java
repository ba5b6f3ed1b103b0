/*
 * Builds a custom AMap info window for a marker. getInfoWindow first copies the marker's title and
 * snippet into fields, then inflates the layout and writes those values into its two text views. A
 * new view is inflated on every call, and getInfoContents always returns null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;

public class AqiInfoWindowAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {

	/**
	 * The application context from MainApp, used only to get the LayoutInflater.
	 */
	public Context context;
	public String snippet;
	public String title;

	public TextView stationNameView;
	public TextView stationLocationView;

	public AqiInfoWindowAdapter() {
		this.context = MainApp.getContext();
	}

	private void applyMarker(Marker marker) {
		this.snippet = marker.getSnippet();
		this.title = marker.getTitle();
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}


	@Override
	public View getInfoWindow(Marker marker) {
		// Must run before buildView, which reads title and snippet from the fields rather than
		// from the marker.
		applyMarker(marker);
		return buildView();
	}

	@NonNull
	private View buildView() {
		View view = LayoutInflater.from(context).inflate(R.layout.aqi_infowindow_view, null);

		stationNameView = (TextView) view.findViewById(R.id.tv_aqi_station_name);
		stationLocationView = (TextView) view.findViewById(R.id.tv_aqi_station_location);

		// An empty or null title leaves the layout's own text in place. The snippet follows the
		// same rule.
		if (stationNameView != null && !TextUtils.isEmpty(title)) {
			stationNameView.setText(title);
		}

		if (!TextUtils.isEmpty(snippet) && stationLocationView != null) {
			stationLocationView.setText(snippet);
		}

		return view;
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

}
