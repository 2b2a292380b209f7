// Stand-in for Netmera's event base class (see Netmera.java): a subclass names its code, its fields are the attributes.
package com.netmera;

public abstract class NetmeraEvent {
    protected abstract String eventCode();
}
