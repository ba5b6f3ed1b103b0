package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application so helpers outside an Activity can reach a Context. MainApp sets it first
 * thing in initSdks.
 */
public class AppManager2 {
    public static final AppManager2 instance = new AppManager2();

    public Application application;

    public static AppManager2 getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    /**
     * Null until init has run.
     */
    public Context getContext() {
        return application == null ? null : application.getApplicationContext();
    }
}
