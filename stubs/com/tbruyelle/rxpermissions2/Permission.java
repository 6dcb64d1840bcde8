// Stand-in for RxPermissions' Permission: a permission name and whether it is granted.
package com.tbruyelle.rxpermissions2;

/** A permission and its state. */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
