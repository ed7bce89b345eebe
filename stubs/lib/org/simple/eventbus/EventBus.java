/* Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: only the members this app calls. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Delivers an event to the registered methods whose tag matches and whose parameter accepts it. */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object[]> subscriptions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation != null && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    subscriptions.add(new Object[]{subscriber, method, annotation});
                }
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i)[0] == subscriber) {
                subscriptions.remove(i);
            }
        }
    }

    public void post(final Object event, String tag) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Object[] s : subscriptions) {
                Subscriber annotation = (Subscriber) s[2];
                if (annotation.tag().equals(tag) && accepts(((Method) s[1]).getParameterTypes()[0], event)) {
                    targets.add(s);
                }
            }
        }
        for (final Object[] s : targets) {
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    try {
                        ((Method) s[1]).invoke(s[0], event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            };
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(call);
            } else {
                call.run();
            }
        }
    }

    private static boolean accepts(Class<?> type, Object event) {
        if (type == int.class) {
            return event instanceof Integer;
        }
        return type.isInstance(event);
    }
}
