/*
 * Screen with two buttons, one for Pakistan general knowledge and one for world general knowledge,
 * plus a back image and a banner ad. onCreate first checks storage permissions, then loads the ad
 * and attaches a separate listener class to each button. Every listener is constructed with this
 * activity.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class MainCategories extends AppCompatActivity {

    ImageView backImage;
    Button pakGkButton, worldGkButton;

    com.google.android.gms.ads.AdView adView;

    /**
     * Requests only the storage permissions that are missing and returns false when it started a
     * request; it returns true only when read and write are both granted. The result arrives later
     * under request code 10001.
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

            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 10001);
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_main_categories);

        // The toast shows only when a permission request was started by the check.
        if(!checkStoragePermissions()){
            Toast.makeText(MainCategories.this, "Permission is Nedeed", Toast.LENGTH_LONG).show();
            checkStoragePermissions();
        }

        // Ads are requested here with default settings and no extras.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new MainAdListener(MainCategories.this));

        pakGkButton = findViewById(R.id.btn_pakGK);
        worldGkButton = findViewById(R.id.btn_worldGK);

        backImage = findViewById(R.id.backimage);

        backImage.setOnClickListener(new BackClickListener(MainCategories.this));


        pakGkButton.setOnClickListener(new PakGkClickListener(MainCategories.this));

        worldGkButton.setOnClickListener(new WorldGkClickListener(MainCategories.this));
    }
}
