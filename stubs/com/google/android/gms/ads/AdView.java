/*
 * loadAd shows a coloured text placeholder, and pause and resume do nothing, unlike the real
 * AdView.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view: no ad network is reached; a loaded ad is a plain
 * placeholder box saying what kind of ad would show.
 */
public class AdView extends TextView
{
    private static boolean personalized = true;

    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    public static void setPersonalized(boolean value)
    {
        personalized = value;
    }

    public static boolean isPersonalized()
    {
        return personalized;
    }

    public void loadAd(AdRequest request)
    {
        setBackgroundColor(Color.rgb(255, 224, 130));
        setText(request.isPersonalized() ? "Ad" : "Ad (not personalised)");
    }

    /** A placeholder has nothing to pause. */
    public void pause()
    {
    }

    public void resume()
    {
    }

    public void destroy()
    {
        setBackground(null);
        setText(null);
    }
}
