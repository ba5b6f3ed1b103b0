package unnamed;

/**
 * Resource values read through the application context.
 */
public class ResourceUtils {
    public static float getDimension(int dimenId) {
        return AppManager2.getInstance().getContext().getResources().getDimension(dimenId);
    }
}
