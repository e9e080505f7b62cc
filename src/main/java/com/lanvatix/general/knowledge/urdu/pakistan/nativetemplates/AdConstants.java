package com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates;

/** Extra names handed through LoadAdsActivity, and the times of the interstitial throttle. */
public class AdConstants {
    public static final String EXTRA_TARGET_CLASS = "targetClass";
    public static final String EXTRA_AD_UNIT_ID = "adUnitId";
    /** The one-based page that the viewer opens. */
    public static final String EXTRA_COUNT = "indexForDialog";
    /** The title that the viewer shows. */
    public static final String EXTRA_CATEGORY = "key";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_SUBTITLE = "subtitle";
    public static final String EXTRA_ARRAY1 = "array1";
    public static final String EXTRA_ARRAY2 = "array2";

    public static long currentTime;
    public static long lastAdTime;
}
