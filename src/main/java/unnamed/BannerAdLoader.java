/*
 * Banner loader for an AdView. The constructor keeps the config and close callback and builds an
 * AdLoaderImpl from the context. loadAd wraps the view's context, position id and config in an
 * AdRequest and hands it to that loader along with the callback.
 */
package unnamed;

import androidx.annotation.NonNull;

public class BannerAdLoader extends BaseAdLoader2<AdView> {
    public AdCloseCallback adListener;
    public AdConfig2 adConfig;
    public AdLoaderImpl adProvider;

    public BannerAdLoader(@NonNull AdView view, AdConfig2 adConfig, AdCloseCallback callback) {
        super(view);
        this.adListener = callback;
        this.adConfig = adConfig;
        this.adProvider = new AdLoaderImpl(getContext());
    }

    @Override
    public void loadAd() {
        //创建请求参数
        AdRequest adRequest = new AdRequest(adView.getContext(), adView.getAdPositionId(), adConfig);
        adProvider.loadAd(adConfig, adRequest, adListener, true);
    }

    @Override
    public AdModel2 createAdModel() {
        return null;
    }
}
