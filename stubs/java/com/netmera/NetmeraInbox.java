// Stand-in for Netmera's inbox (see Netmera.java): the fetched pushes, their statuses counted and changed.
package com.netmera;

import java.util.ArrayList;
import java.util.List;

/**
 * updateStatus sets each given push's status in place, drops deleted ones from the inbox's list
 * and calls back at once with a null error.
 */
public class NetmeraInbox {
    public static final int STATUS_READ = 1;
    public static final int STATUS_UNREAD = 2;
    public static final int STATUS_DELETED = 4;

    public interface NetmeraInboxFetchCallback {
        void onFetch(NetmeraInbox netmeraInbox, NetmeraError netmeraError);
    }

    public interface NetmeraInboxStatusCallback {
        void onSetStatusInbox(NetmeraError netmeraError);
    }

    private final List<NetmeraPushObject> pushObjects;

    NetmeraInbox(List<NetmeraPushObject> pushObjects) {
        this.pushObjects = pushObjects;
    }

    public List<NetmeraPushObject> pushObjects() {
        return new ArrayList<>(pushObjects);
    }

    public int countForStatus(int status) {
        int count = 0;
        for (NetmeraPushObject push : pushObjects) {
            if (push.getInboxStatus() == status)
                count++;
        }
        return count;
    }

    public void updateStatus(List<NetmeraPushObject> pushes, int status, NetmeraInboxStatusCallback callback) {
        for (NetmeraPushObject push : pushes) {
            push.setInboxStatus(status);
            if (status == STATUS_DELETED)
                pushObjects.remove(push);
        }
        callback.onSetStatusInbox(null);
    }
}
