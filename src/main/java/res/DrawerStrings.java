package res;

import com.gallant.general.knowledge.urdu.pakistan.R;

/** Descriptions of the home drawer toggle. */
public final class DrawerStrings {
    public static final int navigation_drawer_open = R.string.navigation_drawer_open;
    public static final int navigation_drawer_close = R.string.navigation_drawer_close;
}
