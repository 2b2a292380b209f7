// Stand-in for Netmera's inbox filter (see Netmera.java).
package com.netmera;

/**
 * Holds only whether Netmera.fetchInbox also returns expired pushes.
 */
public class NetmeraInboxFilter {
    private final boolean includeExpiredObjects;

    private NetmeraInboxFilter(boolean includeExpiredObjects) {
        this.includeExpiredObjects = includeExpiredObjects;
    }

    public boolean isIncludeExpiredObjects() {
        return includeExpiredObjects;
    }

    public static class Builder {
        private boolean includeExpiredObjects;

        public Builder includeExpiredObjects(boolean includeExpiredObjects) {
            this.includeExpiredObjects = includeExpiredObjects;
            return this;
        }

        public NetmeraInboxFilter build() {
            return new NetmeraInboxFilter(includeExpiredObjects);
        }
    }
}
