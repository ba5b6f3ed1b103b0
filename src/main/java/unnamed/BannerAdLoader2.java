/*
 * Banner loader that keeps an AdBannerConfig through BaseAdLoader2 and supplies an AdBannerView,
 * built on the loader's context, as its ad view.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bison.advert.adview.view.AdBannerView;

public class BannerAdLoader2 extends BaseAdLoader2<AdBannerConfig> {
    public BannerAdLoader2(@NonNull AdBannerConfig realAdLoader) {
        super(realAdLoader);
    }

    @Override
    public AdModel2 createAdView() {
        AdModel2 view = new AdBannerView(getContext());
        return view;
    }

    @Override
    public void loadAd() {

    }

}
