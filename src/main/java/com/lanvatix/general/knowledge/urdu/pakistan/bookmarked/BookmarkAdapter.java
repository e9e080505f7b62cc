/*
 * Binds bookmarked CategoryItem entries to rows that show a title and a bracketed subtitle, and
 * opens the detail pager when a row is tapped. A tap goes through openPage, which either routes
 * through LoadAdsActivity to show an interstitial first or starts the target screen directly. The
 * choice uses NativeAdManager.canShowAds and a ten-second gap kept in the static fields
 * AdConstants.currentTime and AdConstants.lastAdTime. Both paths pass the same count, title,
 * index, source and subtitle extras. The ad path also adds the target class name and the
 * "InterstitialBookmarked" ad unit id.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.bookmarked;

import common.CategoryItem;

import database.BookmarkRepository;

import helpers.AppHelper;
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

import java.util.ArrayList;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.ViewHolder> {
    /**
     * Raw list whose entries are read as CategoryItem through casts. It is the activity's own
     * list, so clearing and refilling it there changes what this adapter shows.
     */
    ArrayList items;
    Context context;
    BookmarkRepository repository;
    private AppHelper preferences;

    BookmarkAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        preferences = AppHelper.getInstance(context);
        repository= new BookmarkRepository(context);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_bookmark, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {



        bindItem(holder, position);

    }

    public void bindItem(final ViewHolder holder, int position) {

        holder.titleView.setText(((CategoryItem) items.get(position)).getTitle());
        // Wraps the subtitle in parentheses, so a subtitle "abc" displays as "(abc)".
        holder.subtitleView.setText("("+((CategoryItem) items.get(position)).getSubtitle()+")");
        // The click handler captures the position from this bind, so it reads the entry that held
        // that position when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyDataSetChanged();
                // Navigation happens only when the stored "MainCat" preference equals one of two
                // fixed category names. Both branches make the same call, and any other value
                // leaves the tap with no page opened.
                if(preferences.getString("MainCat").equals("جنرل نالج پاکستان")) {
                    openPage(View_Pager.class.getCanonicalName(), "bookmark", ((CategoryItem) items.get(position)).getSubtitle(), ((CategoryItem) items.get(position)).getCount(), position, ((CategoryItem) items.get(position)).getTitle());
                }
                else if(preferences.getString("MainCat").equals("دنیا بھر کی معلومات")) {
                    openPage(View_Pager.class.getCanonicalName(), "bookmark", ((CategoryItem) items.get(position)).getSubtitle(), ((CategoryItem) items.get(position)).getCount(), position, ((CategoryItem) items.get(position)).getTitle());
                }

            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView =  itemView.findViewById(R.id.titleText);
            subtitleView =  itemView.findViewById(R.id.subtitleText);
        }
    }

    public void openPage(String next, String source, String subtitle, int count, int index, String title) {


        // Worked example with ads allowed: if lastAdTime is 5000 and a tap comes at 12000, the gap
        // of 7000 is not over 10000 and the pager opens directly. A tap at 16000 gives a gap of
        // 11000, stores 16000 as the new lastAdTime and opens the ad screen.
        if (NativeAdManager.canShowAds(context)) {

            AdConstants.currentTime = System.currentTimeMillis();
            if (AdConstants.currentTime - AdConstants.lastAdTime > 10000) {
                AdConstants.lastAdTime = AdConstants.currentTime;
                Intent intent = new Intent(context, LoadAdsActivity.class);
                intent.putExtra(AdConstants.EXTRA_TARGET_CLASS, next);
                intent.putExtra(AdConstants.EXTRA_AD_UNIT_ID, ConfigStore.getInstance().getValue("InterstitialBookmarked"));
                intent.putExtra(AdConstants.EXTRA_COUNT, count);
                intent.putExtra(AdConstants.EXTRA_CATEGORY, title);
                intent.putExtra(AdConstants.EXTRA_INDEX, index);
                intent.putExtra(AdConstants.EXTRA_SOURCE, source);
                intent.putExtra(AdConstants.EXTRA_SUBTITLE, subtitle);
                context.startActivity(intent);
            } else {
                try {
                    // A class name that cannot be resolved throws here and the exception is
                    // swallowed, so the tap then opens nothing.
                    Intent intent = new Intent(context, Class.forName(next));
                    intent.putExtra(AdConstants.EXTRA_COUNT, count);
                    intent.putExtra(AdConstants.EXTRA_CATEGORY, title);
                    intent.putExtra(AdConstants.EXTRA_SOURCE, source);
                    intent.putExtra(AdConstants.EXTRA_INDEX, index);
                    intent.putExtra(AdConstants.EXTRA_SUBTITLE, subtitle);
                    context.startActivity(intent);
                } catch (Exception ignored) {

                }

            }
        }

        else {

            // When ads are not allowed, the pager opens directly and lastAdTime is left unchanged.
            try {
                Intent intent = new Intent(context, Class.forName(next));
                intent.putExtra(AdConstants.EXTRA_COUNT, count);
                intent.putExtra(AdConstants.EXTRA_CATEGORY, title);
                intent.putExtra(AdConstants.EXTRA_SOURCE, source);
                intent.putExtra(AdConstants.EXTRA_INDEX, index);
                intent.putExtra(AdConstants.EXTRA_SUBTITLE, subtitle);
                context.startActivity(intent);
            } catch (Exception ignored) {

            }
        }
    }




}
