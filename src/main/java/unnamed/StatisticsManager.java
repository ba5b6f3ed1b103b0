package unnamed;

import android.app.Application;

/**
 * Settings of the usage statistics: the app id given by the statistics service and the server
 * environment (ChannelType.Environment's ordinal) they are reported to.
 */
public class StatisticsManager {
    private static final StatisticsManager instance = new StatisticsManager();

    public Application application;
    public String appId;
    public int environment;

    public static StatisticsManager getInstance() {
        return instance;
    }

    public void init(Application application, String appId, int environment) {
        this.application = application;
        this.appId = appId;
        this.environment = environment;
    }
}
