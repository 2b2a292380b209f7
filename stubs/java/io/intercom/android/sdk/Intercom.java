// Stand-in for the Intercom support-messenger SDK. Its served versions can't be used here: their POMs name
// artifacts that the registry doesn't serve (com.google.android:flexbox 2.0.1, Compose 1.0.2) and their
// resources need aapt2. The messenger service itself isn't rebuilt: this keeps the registered user and
// counts the times the messenger was asked for.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static Intercom client;

    private String userId;
    private UserAttributes userAttributes;
    private int messengerRequests;

    public static void initialize(Application application, String apiKey, String appId) {
        client = new Intercom();
    }

    public static Intercom client() {
        return client;
    }

    public void registerUnidentifiedUser() {
        userId = null;
        userAttributes = null;
    }

    public void registerIdentifiedUser(Registration registration) {
        userId = registration.getUserId();
    }

    public void updateUser(UserAttributes attributes) {
        userAttributes = attributes;
    }

    public void displayMessenger() {
        messengerRequests++;
    }

    public int getMessengerRequests() {
        return messengerRequests;
    }
}
