/*
 * Pages through general knowledge content in a swipeable pager and lets the user share an image
 * through a chooser. onCreate reads the page and title from the intent, sets the initial item,
 * lets saved state override it and then attaches a page-change listener. Button and ad listeners
 * receive this activity so they can reach its fields and the static pager. shareImage writes a
 * bitmap resource to the cache and sends it through FileProvider.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.lanvatix.general.knowledge.urdu.pakistan.CustomViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;

public class View_Pager extends AppCompatActivity {
    /**
     * Because this is static, every instance shares one reference, and each onCreate replaces it
     * with the newest pager; onDestroy lets go of it.
     */
    public static CustomViewPager viewPager;
    public static String[] pageNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28"};
    /**
     * pageNumbers is declared first so it is already set when this runs. The value is 28 - 1 = 27,
     * which is the last zero-based page index.
     */
    private static int totalPages = pageNumbers.length - 1;
    int currentPage = 1;
    int defaultPage = 1;
    String title;
    Button homeButton, shareButton;
    ImageButton nextButton, prevButton;
    TextView pageNoText;
    boolean useSecondInterstitial = false;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    AdRequest adRequest;
    AdView adView;

    /**
     * Takes a drawable resource id, decodes it and writes it as PNG; PNG is lossless, so the
     * quality value 100 has no effect. Any exception along the way, including a failed write, ends
     * in a "Share failed" toast.
     */
    final void shareImage(int image) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), image);
        try {
            // The file name is fixed, so each share overwrites the previous file in the external
            // cache.
            File file = new File(this.getExternalCacheDir(),"logicchip.png");
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            // The file is made readable by every app; the receiver opens it through the content URI
            // that the read grant covers, as Android 7+ refuses file URIs.
            file.setReadable(true, false);
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws and the catch block reports a failed share.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TEXT, "Best General Knowledge app in Urdu for Pakistan and World GK.\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "Share image via"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.viewpager_layout);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(View_Pager.this);
        // useSecondInterstitial is false at this point, so the first interstitial unit id is the
        // one used.
        interstitialAd.setAdUnitId(!useSecondInterstitial ? getString(R.string.interstitial_one) : getString(R.string.interstitial_two));
        adRequest = new AdRequest.Builder()
                .build();


        loadAd();

        viewPager = findViewById(R.id.viewPager);

        // Reads the "tv" extra and keeps the default of 1 when it is absent.
        currentPage = getIntent().getIntExtra("tv", currentPage);

        title = getIntent().getStringExtra("key");

        ((TextView) findViewById(R.id.pak_gk_title_id)).setText(title);

        pageNoText = findViewById(R.id.page_no);

        homeButton = findViewById(R.id.btn_home);
        shareButton = findViewById(R.id.share_id);

        nextButton = findViewById(R.id.btnnext);
        prevButton = findViewById(R.id.btnprev);

        homeButton.setOnClickListener(new HomeButtonClickListener(View_Pager.this));

        shareButton.setOnClickListener(new ShareButtonClickListener(View_Pager.this));

        nextButton.setOnClickListener(new NextButtonClickListener(View_Pager.this));

        prevButton.setOnClickListener(new PrevButtonClickListener(View_Pager.this));

        findViewById(R.id.btn_bookmark).setOnClickListener(new BookmarkButtonClickListener(View_Pager.this));

        GkPagerAdapter adapter = new GkPagerAdapter(this);

        // Set the View Pager Adapter into ViewPager
        viewPager.setAdapter(adapter);
        viewPager.setSwipeDisabled(false);
        // Rotating the pager by 180 degrees reverses the on-screen swipe direction compared with
        // an unrotated pager.
        viewPager.setRotation(180);
        final Bundle extras = getIntent().getExtras();
        // indexForDialog is one-based, so a value of 5 selects item 4. When extras exist but lack
        // this key, getInt returns 0, which gives -1.
        if (extras != null) {
            int value = extras.getInt("indexForDialog");
            viewPager.setCurrentItem(value - 1);
        } else viewPager.setCurrentItem(0);
        // Runs after the intent-based position, so a restored index takes priority over it.
        if (savedInstanceState != null) {
            int value = savedInstanceState.getInt("index");
            viewPager.setCurrentItem(value);
        }

        viewPager.addOnPageChangeListener(new PageChangeListener(View_Pager.this));
    }

    @Override
    protected void onDestroy() {
        viewPager = null;
        super.onDestroy();
    }

    public void loadAd() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new PagerAdListener(View_Pager.this));
    }

    /**
     * Called when activity about to killed in case of low
     * availability of memory.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the zero-based current item under "index", the key that onCreate reads back on
        // recreation.
        outState.putInt("index", viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
        // The filter bounds are "1" and "28", which matches the 28 entries in pageNumbers.
        pageNoText = findViewById(R.id.page_no);
        pageNoText.setFilters(new InputFilter[]{new PageNumberFilter("1", "28")});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An IllegalArgumentException from the default handling is logged and the event is
        // reported as unhandled instead of crashing the activity.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
