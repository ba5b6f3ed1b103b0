package unnamed;

/**
 * The server environment that the base urls are picked for; see ChannelType.
 */
public class EnvironmentConfig {
    public static ChannelType.Environment switchToProduct() {
        return ChannelType.getCurrent();
    }
}
