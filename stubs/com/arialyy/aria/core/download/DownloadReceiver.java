// Stand-in for the Aria download library's DownloadReceiver: registers an object's generated $$DownloadListenerProxy and creates download targets.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.Map;
import java.util.WeakHashMap;

/** The download side of Aria for one object (usually an Activity). */
public class DownloadReceiver {
    /** Proxy class of each registered object; weak keys, so a finished Activity is not held. */
    private static final Map<Object, Class<?>> REGISTERED = new WeakHashMap<>();
    private final Object mObj;

    public DownloadReceiver(Object obj) {
        mObj = obj;
    }

    /** Finds the class named obj's class name + "$$DownloadListenerProxy" that receives obj's task events. */
    public void register() {
        try {
            REGISTERED.put(mObj, Class.forName(mObj.getClass().getName() + "$$DownloadListenerProxy"));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(mObj, url);
    }

    /** A new proxy of the registered object, handed the object. */
    @SuppressWarnings("unchecked")
    static AbsSchedulerListener<DownloadTask, ?> listener(Object obj) {
        try {
            AbsSchedulerListener<DownloadTask, ?> proxy = (AbsSchedulerListener<DownloadTask, ?>) REGISTERED.get(obj).newInstance();
            proxy.setListener(obj);
            return proxy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
