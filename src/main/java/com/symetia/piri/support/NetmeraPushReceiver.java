/*
 * After the push library handles an incoming push, sends an app-wide broadcast with action
 * com.netmera.push.intent.RECEIVE and data refreshNetmeraInbox, so registered receivers learn that
 * a push arrived.
 */
package com.symetia.piri.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.netmera.NetmeraPushBroadcastReceiver;
import com.netmera.NetmeraPushObject;

public class NetmeraPushReceiver extends NetmeraPushBroadcastReceiver {

    @Override
    protected void onPushReceive(Context context, Bundle bundle, NetmeraPushObject netmeraPushObject) {
        super.onPushReceive(context, bundle, netmeraPushObject);
        context.sendBroadcast(new Intent("com.netmera.push.intent.RECEIVE").setData(Uri.parse("refreshNetmeraInbox")));
    }
}
