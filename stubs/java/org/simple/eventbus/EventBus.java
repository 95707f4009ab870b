// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves: only the members this app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers posted events to the {@link Subscriber} methods of registered objects whose tag matches
 * and whose parameter type accepts the event.
 */
public class EventBus {
    static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    /** One entry per subscriber method of each registered object, in registration order. */
    private final List<Subscription> mSubscriptions = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Registers every {@link Subscriber} method of the object and of its superclasses. Registering
     * the same object twice has no further effect.
     */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            for (Subscription subscription : mSubscriptions) {
                if (subscription.target == subscriber) {
                    return;
                }
            }
            for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1) {
                        continue;
                    }
                    method.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscriptions) {
            for (int i = mSubscriptions.size() - 1; i >= 0; i--) {
                if (mSubscriptions.get(i).target == subscriber) {
                    mSubscriptions.remove(i);
                }
            }
        }
    }

    /**
     * Drops every registration, as a new start of the app would (tests call it between test classes,
     * whose screens are never destroyed).
     */
    public void clear() {
        synchronized (mSubscriptions) {
            mSubscriptions.clear();
        }
    }

    /**
     * Posts the event to every subscriber method registered for the tag whose parameter type
     * accepts it.
     */
    public void post(Object event, String tag) {
        List<Subscription> receivers = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (Subscription subscription : mSubscriptions) {
                if (subscription.tag.equals(tag) && subscription.accepts(event)) {
                    receivers.add(subscription);
                }
            }
        }
        boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
        for (final Subscription subscription : receivers) {
            if (subscription.mode == ThreadMode.MAIN && !onMainThread) {
                mMainHandler.post(() -> deliver(subscription, event));
            } else {
                deliver(subscription, event);
            }
        }
    }

    private void deliver(Subscription subscription, Object event) {
        // An object unregistered after the post was queued gets nothing.
        synchronized (mSubscriptions) {
            if (!mSubscriptions.contains(subscription)) {
                return;
            }
        }
        try {
            subscription.method.invoke(subscription.target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object target, Method method, String tag, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        /** A primitive parameter takes its boxed type; a null event fits only object parameters. */
        boolean accepts(Object event) {
            Class<?> type = method.getParameterTypes()[0];
            if (event == null) {
                return !type.isPrimitive();
            }
            return box(type).isInstance(event);
        }

        private static Class<?> box(Class<?> type) {
            if (!type.isPrimitive()) {
                return type;
            }
            if (type == int.class) return Integer.class;
            if (type == long.class) return Long.class;
            if (type == boolean.class) return Boolean.class;
            if (type == double.class) return Double.class;
            if (type == float.class) return Float.class;
            if (type == short.class) return Short.class;
            if (type == byte.class) return Byte.class;
            return Character.class;
        }
    }
}
