/*
 * Abstract loader for full-screen video ads that passes fixed construction arguments to
 * BaseAdLoader and leaves building each ad object to a subclass's createAd.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bison.advert.core.loader.inter.IAdLoadListener;
import com.bison.advert.info.BSAdInfo;

import java.util.ArrayList;

/**
 * 全屏视频广告加载类
 */
public abstract class BaseFullScreenVideoAdLoader<T extends IAdLoadListener> extends BaseAdLoader<T> {
    public static final String TAG = "BaseFullScreenVideoAdLoader";

    /**
     * Filled only through addAdId; duplicates are kept and nothing in this class removes entries.
     */
    public ArrayList<String> adIds = new ArrayList<>();

    public BaseFullScreenVideoAdLoader(@NonNull AppCompatActivity activity,
                                       @NonNull String positionId,
                                       T listener) {
        super(activity, positionId, 5, listener);
    }

    // 构建广告

    @Override
    public BaseAd buildAd(Context context, BSAdInfo bsAdInfo, AdCloseCallback callback) {
        // The context and close callback are dropped; only bsAdInfo reaches the subclass.
        return createAd(bsAdInfo);
    }


    public void addAdId(String id) {
        adIds.add(id);
    }

    public abstract BaseAd createAd(BSAdInfo bsAdInfo);

}
