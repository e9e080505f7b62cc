package res;

import com.gallant.general.knowledge.urdu.pakistan.R;

/** Layout ids of the current-version screens. */
public final class LayoutIds {
    public static final int splash = R.layout.splash;
    public static final int activity_home = R.layout.activity_home;
    // Its own layout: the older MainCategories has activity_main_categories.
    public static final int activity_main_categories = R.layout.activity_main_categories_back;
    public static final int activity_pak_gk_list = R.layout.activity_pak_gk_list;
    public static final int world_gk_list = R.layout.world_gk_list;
    public static final int activityBookmark = R.layout.activity_bookmark;
    public static final int itemBookmark = R.layout.item_bookmark;
    public static final int activityLoadAds = R.layout.activity_load_ads;
    public static final int item_category = R.layout.item_category;
    public static final int bottom_dialog = R.layout.bottom_dialog;
}
