/*
 * Shows a static category screen whose only wired control is a back button. Both that button and
 * the system back key return to HomeActivity instead of simply finishing.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.activities;

import helpers.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.BaseActivity;

public class MainCategories extends BaseActivity {

    ImageView backButton;
    private AppHelper eventLogger;


    @Override
    public void onBackPressed(){
        // Returns to the HomeActivity below and closes this screen, stacking no new copy.
        Intent i=new Intent(this, HomeActivity.class);
        // CLEAR_TOP finishes every activity above an existing HomeActivity, and SINGLE_TOP hands
        // it the intent through onNewIntent instead of creating a new instance.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    @Override
    public void onClick(View view) {
        // Handle clicks for buttons in the dialog if needed
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_main_categories_back);
        backButton=findViewById(R.id.backButton);
        eventLogger = new AppHelper(this);

        // The on-screen button calls onBackPressed, so both ways back share one behavior.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });




    }



    @Override
    protected void onResume() {
        super.onResume();
    }
}
