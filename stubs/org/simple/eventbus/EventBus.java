// Stand-in for AndroidEventBus (org.simple.eventbus, not served by Maven Central): register scans the
// object's class and its app superclasses for @Subscriber methods with one parameter; post delivers the event
// to every registered method whose parameter type accepts it, on the main thread (at once when posted
// there, else through the main looper).
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class EventBus {
    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;

        Subscription(Object subscriber, Method method, Class<?> eventType) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
        }
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1
                            && !isRegistered(subscriber, method)) {
                        method.setAccessible(true);
                        mSubscriptions.add(new Subscription(subscriber, method, box(method.getParameterTypes()[0])));
                    }
                }
            }
        }
    }

    /** The platform's and the JDK's classes hold no @Subscriber methods and are not scanned. */
    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private boolean isRegistered(Object subscriber, Method method) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber && s.method.getName().equals(method.getName())
                    && s.method.getParameterTypes()[0] == method.getParameterTypes()[0]) {
                return true;
            }
        }
        return false;
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscriptions) {
            mSubscriptions.removeIf(s -> s.subscriber == subscriber);
        }
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        List<Subscription> targets = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (Subscription s : mSubscriptions) {
                if (s.eventType.isInstance(event)) {
                    targets.add(s);
                }
            }
        }
        // Each matching method is called on the main thread, whatever its @Subscriber's tag or
        // mode; AndroidEventBus delivers a post without a tag only to methods with the default
        // tag, and it honours each method's thread mode.
        for (Subscription s : targets) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                invoke(s, event);
            } else {
                mMainHandler.post(() -> invoke(s, event));
            }
        }
    }

    private void invoke(Subscription s, Object event) {
        synchronized (mSubscriptions) {
            if (!mSubscriptions.contains(s)) {
                return;
            }
        }
        try {
            s.method.invoke(s.subscriber, event);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + s.method, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
