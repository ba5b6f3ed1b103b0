/*
 * Keeps one ServiceClient per module name in a static map and creates it on the first request. A
 * null module name is replaced by a fixed default key, which getDefault uses.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum InstanceRegistry {
    INSTANCE;
    public static final Map<String, ServiceClient> instanceMap = new HashMap<>();

    public ServiceClient getDefault() {
        return getOrCreate(null);
    }

    public ServiceClient getOrCreate(String module) {
        if (module == null) {
            module = "@3*Sx0,`j[/la!";
        }

        if (instanceMap.get(module) != null) {
            return instanceMap.get(module);
        }

        ServiceClient instance = new ServiceClient(module);
        instanceMap.put(module, instance);
        return instance;
    }

}
