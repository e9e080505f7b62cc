package com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the current-version screens; each handles the clicks of its own views. */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
}
