/*
 * Process-wide event bus: getInstance lazily creates one RxBus whose serialized PublishProcessor
 * carries every posted object, and toFlowable narrows that stream to one event class.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.SerializedSubscriber;

public class RxBus {
    public static volatile RxBus instance = null;
    public static FlowableProcessor<Object> bus;

    public RxBus() {
        bus = PublishProcessor.create().toSerialized();
    }

    /**
     * 单例获取RxBus实例
     *
     * @return RxBus 实例
     */
    public static RxBus getInstance() {
        synchronized (RxBus.class) {
            if (instance == null) {
                synchronized (RxBus.class) {
                    instance = new RxBus();
                }
            }
            return instance;
        }
    }


    public boolean hasSubscribers() {
        return bus.hasSubscribers();
    }

    /**
     * 发布rx事件
     *
     * @param event 发送的消息
     */
    public void post(Object event) {

        // A PublishProcessor keeps no past events, so only subscribers already attached when post
        // runs receive this event.
        new SerializedSubscriber<>(bus).onNext(event);
    }

    /**
     * 按事件类型订阅
     *
     * @param eventType 事件类型
     * @param <T>       事件类型
     * @return 对应类型的事件流
     */
    public <T> Flowable<T> toFlowable(final Class<T> eventType) {
        // ofType also lets through instances of subclasses of eventType.
        return bus.ofType(eventType);
    }
}
