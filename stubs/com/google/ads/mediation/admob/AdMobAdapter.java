// Stand-in for Google Mobile Ads (no ad service here): AdMob adapter, only a Class key.
package com.google.ads.mediation.admob;

public class AdMobAdapter {}
