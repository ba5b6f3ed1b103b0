/*
 * A builder takes the app-wide component and the screen's view before build(); inject then fills
 * the activity's fields from that graph.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.main.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;

/**
 * Dagger component of the feedback screen (built by DaggerFeedBackComponent).
 */
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder feedBackContractView(FeedBackContract.View view);

        FeedBackComponent build();
    }
}
