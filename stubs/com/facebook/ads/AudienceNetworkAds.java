package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network ad SDK, which serves no ad here: there is nothing to set up.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
