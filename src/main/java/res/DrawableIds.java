package res;

import com.gallant.general.knowledge.urdu.pakistan.R;

/** Drawables used outside layouts. */
public final class DrawableIds {
    public static final int notification_icon = R.drawable.notification_icon;
}
