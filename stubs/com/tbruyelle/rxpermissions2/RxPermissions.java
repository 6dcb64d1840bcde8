// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): reports whether each permission is granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

/** Permission state as an Observable; asks the user nothing. */
public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** One Permission per name, in order, granted if the app holds it now. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> new Permission(name,
                ContextCompat.checkSelfPermission(mActivity, name) == PackageManager.PERMISSION_GRANTED));
    }
}
