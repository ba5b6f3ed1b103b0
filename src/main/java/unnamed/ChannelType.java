package unnamed;

/**
 * Which server environment the app talks to. The debug screen switches it; the choice is kept in
 * the app's settings, and a fresh install uses the production servers.
 */
public class ChannelType {
    public static final String KEY_ENVIRONMENT = "server_environment";

    public enum Environment {
        Dev, Test, Uat, Product
    }

    public static Environment current;

    public static Environment getCurrent() {
        if (current == null) {
            String name = SharedPrefs.getInstance().getString(KEY_ENVIRONMENT, Environment.Product.name());
            try {
                current = Environment.valueOf(name);
            } catch (IllegalArgumentException e) {
                current = Environment.Product;
            }
        }
        return current;
    }

    public static void setEnvironment(Environment environment) {
        current = environment;
        SharedPrefs.getInstance().putString(KEY_ENVIRONMENT, environment.name());
    }
}
