// Stand-in for the Netmera push and analytics SDK, which no registry serves: events and user updates are kept
// in memory, and the inbox holds the pushes that were given to it (through NetmeraPushBroadcastReceiver).
package com.netmera;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Netmera {
    private static final List<NetmeraEvent> sentEvents = new ArrayList<>();
    private static final List<NetmeraUser> userUpdates = new ArrayList<>();
    private static final List<NetmeraPushObject> receivedPushes = new ArrayList<>();
    private static String senderId;

    public static void init(Context context, String senderId, String apiKey) {
        Netmera.senderId = senderId;
    }

    public static synchronized void sendEvent(NetmeraEvent event) {
        event.eventCode();
        sentEvents.add(event);
    }

    public static synchronized void updateUser(NetmeraUser user) {
        userUpdates.add(user);
    }

    static synchronized void receivePush(NetmeraPushObject pushObject) {
        receivedPushes.add(0, pushObject);
    }

    public static synchronized void fetchInbox(NetmeraInboxFilter filter, NetmeraInbox.NetmeraInboxFetchCallback callback) {
        List<NetmeraPushObject> pushes = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (NetmeraPushObject push : receivedPushes) {
            if (push.getInboxStatus() != NetmeraInbox.STATUS_DELETED
                    && (filter.isIncludeExpiredObjects() || push.getExpirationDate() == 0 || push.getExpirationDate() > now))
                pushes.add(push);
        }
        callback.onFetch(new NetmeraInbox(pushes), null);
    }
}
