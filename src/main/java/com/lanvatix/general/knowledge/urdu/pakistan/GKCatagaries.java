/*
 * Shows a screen listing thirteen fixed category titles and hands taps on them to
 * CategoryClickListener. onCreate hides the title bar and action bar, inflates the layout, starts
 * a banner ad load, then wires up the back image and the list. Each listener receives this
 * activity so it can reach the activity's fields.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.google.android.gms.ads.AdRequest;

public class GKCatagaries extends AppCompatActivity {

    ListView listView;

    com.google.android.gms.ads.AdView adView;
    ImageView backImage;

    /**
     * The adapter shows these titles in array order, so the position an item click reports is an
     * index into this array: position 0 is the first title and position 12 is the last.
     */
    String[] categoryTitles = {
            "دنیا کے سات براعظم",
            "عالمی جغرافیہ",
            "فوجی معلومات",
            "عالمی عجائبات",
            "عالمی تنظیمیں",
            "دنیا بھر کی معلومات",
            "کیا آپکو معلوم ہے؟",
            "سائنسی معلومات",
            "جانور اور پرندے",
            "انسانی جسم",
            "کمپیوٹر کی معلومات",
            "متفرق سائنسی معلومات",
            "کھیلوں کی معلومات"
    };

    ContextHelper contextHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android throws once content has been added to
        // the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_catagaries);
        loadAd();
        contextHelper = new ContextHelper(this);

        backImage = findViewById(R.id.backimage);

        backImage.setOnClickListener(new BackClickListener(this));

        listView = findViewById(R.id.list1);
        TitleListAdapter adapter=new TitleListAdapter(getApplicationContext(), categoryTitles);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new CategoryClickListener(this));
    }

    public void loadAd() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new CategoryAdListener(this));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
