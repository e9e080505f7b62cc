package res;

import com.gallant.general.knowledge.urdu.pakistan.R;

/** The home toolbar's drawer indicator. */
public final class ToolbarStrings {
    public static final int drawer_icon = R.drawable.drawer_icon;
}
