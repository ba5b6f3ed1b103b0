package unnamed;

/**
 * The client of one module, made and kept by InstanceRegistry.
 */
public class ServiceClient {
    public final String module;

    public ServiceClient(String module) {
        this.module = module;
    }
}
