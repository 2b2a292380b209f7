// Stand-in for Netmera's error type (see Netmera.java).
package com.netmera;

public class NetmeraError extends Exception {
    public NetmeraError(String message) {
        super(message);
    }
}
