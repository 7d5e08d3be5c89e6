/*
 * Builder copies AdView's static personalisation flag at build time.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request: it only carries whether ads may be personalised.
 */
public class AdRequest
{
    final boolean personalized;

    private AdRequest(boolean personalized)
    {
        this.personalized = personalized;
    }

    public boolean isPersonalized()
    {
        return personalized;
    }

    public static class Builder
    {
        public AdRequest build()
        {
            return new AdRequest(AdView.isPersonalized());
        }
    }
}
