package unnamed;

/**
 * Runs as the main screen is created: records how long the start took up to the main screen.
 */
public class AppInitHelper {
    public static void init() {
        StartupLogger.log("main screen created");
    }
}
