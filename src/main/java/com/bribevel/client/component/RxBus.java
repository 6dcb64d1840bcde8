/*
 * Process-wide event bus: post reaches each current subscriber, and toFlowable filters the stream
 * by class.
 */
package com.bribevel.client.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide event bus: screens post plain Integer codes that presenters listen for.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    /**
     * Serialized so posts from several threads reach subscribers one at a time; a PublishProcessor
     * replays nothing, so events posted before subscribing are lost.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
