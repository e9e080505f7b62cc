/*
 * Home screen that asks for storage permissions, shows a banner ad and routes each of its image
 * buttons to its own click listener class. onCreate runs the permission check and builds the exit
 * dialog before the buttons are wired, so the exit dialog exists before any back press can reach
 * it. Each listener receives this activity so it can call back into it, for example into
 * loadInterstitialAd or loadAd.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    ExitDialog exitDialog;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    ContextHelper contextHelper;
    ImageView startBtn, moreAppsBtn, rateUsBtn, shareAppBtn, exitAppBtn;
    ImageButton goToPageBtn;
    AdView adView;
    boolean adLoaded = false;

    /**
     * Builds a list of only the storage permissions not yet granted. For example, if read is
     * granted and write is not, one permission is requested. It returns false whenever a request
     * was started, and true only when both permissions are already held.
     */
    private boolean checkStoragePermissions() {
        int STORAGE_READ_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int STORAGE_WRITE_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> permissions = new ArrayList<String>();

        if (STORAGE_READ_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (STORAGE_WRITE_PERMISSION != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!permissions.isEmpty()) {

            // The request is asynchronous: the answer comes later to the activity's
            // permission-result callback under code 10001, not as the return value here.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 10001);
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does not call super here, so it never finishes the activity directly; the exit
        // dialog decides what happens next.
        exitDialog.show();
    }

    @Override
    public void onClick(View v) {

        // Only the view with id goToPageNo opens the page-number dialog; clicks from any other
        // view are ignored.
        if (v.getId() == R.id.goToPageNo) {
            GoToPageDialog goToPageDialog = new GoToPageDialog(HomeActivity.this);
            goToPageDialog.show();
        }
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.home_activity_layout);
        contextHelper = new ContextHelper(this);

        // A false result means a system request was already shown, so the toast appears alongside
        // that prompt.
        if(!checkStoragePermissions()){
            Toast.makeText(HomeActivity.this, "Permission is Nedeed", Toast.LENGTH_LONG).show();
            checkStoragePermissions();
        }

        exitDialog = new ExitDialog(HomeActivity.this);

        loadAd();

        startBtn = findViewById(R.id.startBtn);
        moreAppsBtn = findViewById(R.id.moreAppsBtn);
        rateUsBtn = findViewById(R.id.rateUsBtn);
        shareAppBtn = findViewById(R.id.shareAppBtn);
        exitAppBtn = findViewById(R.id.exitAppBtn);

        goToPageBtn = findViewById(R.id.btn_goto_id);

        goToPageBtn.setOnClickListener(new GoToPageClickListener(HomeActivity.this));

        startBtn.setOnClickListener(new StartClickListener(HomeActivity.this));

        moreAppsBtn.setOnClickListener(new MoreAppsClickListener(HomeActivity.this));

        rateUsBtn.setOnClickListener(new RateUsClickListener(HomeActivity.this));

        shareAppBtn.setOnClickListener(new ShareAppClickListener(HomeActivity.this));

        exitAppBtn.setOnClickListener(new ExitClickListener(HomeActivity.this));

    }

    public void loadInterstitialAd() {
        interstitialAd.setAdListener(new InterstitialAdListener(HomeActivity.this));
    }

    public void loadAd() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // HomeAdListener gets the activity so ad events can act on this screen.
        adView.setAdListener(new HomeAdListener(HomeActivity.this));
    }
}
