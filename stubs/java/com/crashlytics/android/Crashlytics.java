// Stand-in for Crashlytics (crash reporting), which no registry serves: keeps what it is given, sends nothing.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import java.util.ArrayList;
import java.util.List;

/**
 * Logged throwables collect in one static list that getLoggedExceptions copies out; the user
 * identifier and email are only stored.
 */
public class Crashlytics {
    private static final List<Throwable> loggedExceptions = new ArrayList<>();
    private static String userIdentifier;
    private static String userEmail;

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static synchronized void logException(Throwable throwable) {
        loggedExceptions.add(throwable);
    }

    public static synchronized List<Throwable> getLoggedExceptions() {
        return new ArrayList<>(loggedExceptions);
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
