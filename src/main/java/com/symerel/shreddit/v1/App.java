/*
 * Keeps a static reference to itself as the app-wide context and a weak reference to the screen in
 * front. onCreate must store the instance before AdsConfig.apply, which reads App.getContext.
 */
package com.symerel.shreddit.v1;

import E1.AdsConfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * The application: gives the screens its context and remembers the screen in front.
 */
public class App extends Application
{
    private static App instance;
    private static WeakReference<Activity> current = new WeakReference<>(null);

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
        AdsConfig.apply();
    }

    public static Context getContext()
    {
        // Null until onCreate has run.
        return instance;
    }

    public static Intent newResultIntent()
    {
        return new Intent();
    }

    /**
     * The screen that resumed last, or null.
     */
    public static Activity getCurrentActivity()
    {
        return current.get();
    }

    public static void setCurrentActivity(Activity activity)
    {
        // A weak reference lets a destroyed screen be garbage-collected, after which
        // getCurrentActivity returns null.
        current = new WeakReference<>(activity);
    }

    /**
     * Restarts the screen once the setting being changed is stored, so a new theme or language
     * applies.
     */
    public static void restart(Activity activity)
    {
        // Posting defers recreate until the current main-thread message, such as the preference
        // change, has finished.
        new Handler(Looper.getMainLooper()).post(activity::recreate);
    }
}
