/*
 * Lists nine fixed Pakistan sub-category titles and sends item taps to SubCategoryClickListener.
 * onCreate inflates the layout, loads a banner ad whose request caps content rating, wires the
 * back image and fills the list through TitleListAdapter.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class SubCatagriesPakGk extends AppCompatActivity {

    ListView listView;
    com.google.android.gms.ads.AdView adView;
    /**
     * The list shows titles in this order, so a click at position 3 refers to the fourth entry.
     */
    String[] subCategoryTitles = {
            "معلومات پاکستان",
            "پاکستان کے صوبے",
            "اسمبلی اور سینیٹ ",
            "مسلح افواج معلومات",
            "بندرگاہیں اور دریا",
            "پہاڑی چوٹیاں",
            "آثار قدیمہ",
            "شہروں کی معلومات",
            "متفرق معلومات"
    };
    ContextHelper contextHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_sub_catagries_pakistan_gk);

        contextHelper = new ContextHelper(this);

        loadAd();

        findViewById(R.id.backimage).setOnClickListener(new BackClickListener(SubCatagriesPakGk.this));

        listView = findViewById(R.id.list1);
        TitleListAdapter adapter=new TitleListAdapter(getApplicationContext(), subCategoryTitles);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new SubCategoryClickListener(SubCatagriesPakGk.this));

    }

    public void loadAd() {
        adView = findViewById(R.id.adView);
        // The max_ad_content_rating extra, passed to the AdMob adapter, asks AdMob to serve only
        // ads rated PG or lower to this banner.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "PG");

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);
        adView.setAdListener(new SubCategoryAdListener(SubCatagriesPakGk.this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
