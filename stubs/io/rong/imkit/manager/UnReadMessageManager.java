/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.manager.UnReadMessageManager (the RongCloud SDK is not
 * served): tells observers the number of unread messages in conversations of the types they chose.
 */
package io.rong.imkit.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** Unread counts for observers: told at once when added, then whenever their count changes. */
public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    /** Hears the total of unread messages. */
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private final Map<IUnReadMessageObserver, Watch> watches = new LinkedHashMap<>();

    private static final class Watch implements RongIMClient.OnChangedListener {
        final IUnReadMessageObserver observer;
        final Conversation.ConversationType[] types;
        int last = -1;

        Watch(IUnReadMessageObserver observer, Conversation.ConversationType[] types) {
            this.observer = observer;
            this.types = types;
        }

        @Override
        public void onChanged() {
            int count = RongIMClient.getInstance().getTotalUnreadCount(types);
            if (count == last) return;
            last = count;
            observer.onCountChanged(count);
        }
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    /** Watches the conversations of those types (all with none given). */
    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        if (observer == null || watches.containsKey(observer)) return;
        Watch watch = new Watch(observer, types == null ? new Conversation.ConversationType[0] : types);
        watches.put(observer, watch);
        RongIMClient.getInstance().addOnChangedListener(watch);
        watch.onChanged();
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        Watch watch = watches.remove(observer);
        if (watch != null) RongIMClient.getInstance().removeOnChangedListener(watch);
    }
}
