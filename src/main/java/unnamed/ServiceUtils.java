package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Starts services (as foreground services from API 26, where a background start is refused) and
 * stops every service it started.
 */
public class ServiceUtils {
    private static final Set<Class<? extends Service>> sStarted = new LinkedHashSet<>();

    public static void startService(Context context, Class<? extends Service> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
            synchronized (sStarted) {
                sStarted.add(serviceClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unbindService(Context context) {
        synchronized (sStarted) {
            for (Class<? extends Service> serviceClass : sStarted) {
                try {
                    context.stopService(new Intent(context, serviceClass));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            sStarted.clear();
        }
    }
}
