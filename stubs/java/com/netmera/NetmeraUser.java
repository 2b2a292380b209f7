// Stand-in for Netmera's user profile update (see Netmera.java).
package com.netmera;

public class NetmeraUser {
    private String userId;
    private String language;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
