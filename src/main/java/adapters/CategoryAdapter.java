/*
 * Binds an array of titles to RecyclerView rows, one row per entry, and on a tap starts either the
 * ad loading screen or the page viewer directly, depending on NativeAdManager.canShowAds. Both
 * paths put the same title and source extras on the intent. The ad path also names the viewer
 * class and an interstitial unit read from ConfigStore, so the next screen can go on to the
 * viewer.
 */
package adapters;

import helpers.ConfigStore;
import helpers.NativeAdManager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.AdConstants;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.LoadAdsActivity;
import com.lanvatix.general.knowledge.urdu.pakistan.viewPager.View_Pager;

/**
 * Title rows of a GK list; a tap opens the page viewer for that title, through an interstitial
 * when ads can show.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private final Context context;
    /**
     * Row titles; the row count is its length and each row's text is the entry at its position.
     */
    private final String[] categories;
    /**
     * Passed unchanged as the source extra of every page the adapter opens.
     */
    private final String source;

    public CategoryAdapter(Context context, String[] categories, String source) {
        this.context = context;
        this.categories = categories;
        this.source = source;
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String title = categories[position];
        holder.titleView.setText(title);
        // The listener is set again on every bind, so a recycled row opens the title it shows now.
        holder.itemView.setOnClickListener(view -> openPage(title));
    }

    private void openPage(String title) {
        Intent intent;
        if (NativeAdManager.canShowAds(context)) {
            intent = new Intent(context, LoadAdsActivity.class);
            intent.putExtra(AdConstants.EXTRA_TARGET_CLASS, View_Pager.class.getName());
            intent.putExtra(AdConstants.EXTRA_AD_UNIT_ID, ConfigStore.getInstance().getValue("InterstitialSubCatList"));
        } else {
            intent = new Intent(context, View_Pager.class);
        }
        intent.putExtra(AdConstants.EXTRA_CATEGORY, title);
        intent.putExtra(AdConstants.EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleText);
        }
    }
}
