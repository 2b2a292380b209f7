// Stand-in for Netmera's push receiver (see Netmera.java): a push broadcast with action
// com.netmera.push.intent.RECEIVE and the push in its extras goes to the inbox and to onPushReceive.
package com.netmera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class NetmeraPushBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null || bundle.getString("text") == null)
            return;
        NetmeraPushObject pushObject = new NetmeraPushObject(bundle);
        Netmera.receivePush(pushObject);
        onPushReceive(context, bundle, pushObject);
    }

    protected void onPushReceive(Context context, Bundle bundle, NetmeraPushObject netmeraPushObject) {
    }
}
