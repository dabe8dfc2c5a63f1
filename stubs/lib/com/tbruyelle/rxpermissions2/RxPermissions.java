// Stand-in for RxPermissions, written from the app's callers: request() answers from Android's own
// permission state when subscribed. Permissions not yet granted are asked for through
// ActivityCompat.requestPermissions and the answer is the state checked right after (no waiting for
// the system dialog). Emits true only when all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Activity host = activity != null ? activity : fragment.requireActivity();
                List<String> missing = ungranted(host, permissions);
                if (!missing.isEmpty()) {
                    ActivityCompat.requestPermissions(host, missing.toArray(new String[0]), REQUEST_CODE);
                    missing = ungranted(host, permissions);
                }
                return missing.isEmpty();
            }
        });
    }

    private static List<String> ungranted(Activity host, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(host, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }
}
