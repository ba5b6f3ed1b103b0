package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.quatatec.permissionservice.callback.PermissionListener;

import java.util.List;

import io.reactivex.Observable;

/**
 * Runtime permissions as a stream: request() asks for the permissions through PermissionManager
 * and emits once, true when all of them are granted.
 */
public class RxPermissions {
    public final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> PermissionManager.getInstance().requestPermissions(activity,
                new PermissionListener() {
                    @Override
                    public void onPermissionSuccess() {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onPermissionFailure(List<String> list) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }

                    @Override
                    public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                }, permissions));
    }
}
