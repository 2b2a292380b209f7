// Stand-in for Netmera's push message (see Netmera.java), read from the push's extras.
package com.netmera;

import android.net.Uri;
import android.os.Bundle;

/**
 * Built from push extras by NetmeraPushBroadcastReceiver; inbox status starts unread and changes
 * through setInboxStatus, which NetmeraInbox.updateStatus calls.
 */
public class NetmeraPushObject {
    private final PushStyle pushStyle;
    private final Uri deepLink;
    private final long sendDate;
    private final long expirationDate;
    private int inboxStatus = NetmeraInbox.STATUS_UNREAD;

    public NetmeraPushObject(Bundle bundle) {
        pushStyle = new PushStyle(bundle.getString("title"), bundle.getString("text"));
        String link = bundle.getString("deeplink");
        deepLink = link == null ? null : Uri.parse(link);
        sendDate = bundle.getLong("sendDate", System.currentTimeMillis());
        // 0 when absent, which Netmera.fetchInbox reads as never expiring.
        expirationDate = bundle.getLong("expirationDate", 0);
    }

    public PushStyle getPushStyle() {
        return pushStyle;
    }

    public Uri getDeepLink() {
        return deepLink;
    }

    public long getSendDate() {
        return sendDate;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public int getInboxStatus() {
        return inboxStatus;
    }

    void setInboxStatus(int inboxStatus) {
        this.inboxStatus = inboxStatus;
    }

    public static class PushStyle {
        private final String contentTitle;
        private final String contentText;

        PushStyle(String contentTitle, String contentText) {
            this.contentTitle = contentTitle;
            this.contentText = contentText;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getContentText() {
            return contentText;
        }
    }
}
