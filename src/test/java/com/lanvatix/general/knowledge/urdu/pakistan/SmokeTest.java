package com.lanvatix.general.knowledge.urdu.pakistan;

import static org.junit.Assert.*;

import android.view.View;

import com.lanvatix.general.knowledge.urdu.pakistan.activities.Splash_Screen;
import com.lanvatix.general.knowledge.urdu.pakistan.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splash() {
        Splash_Screen s = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, s.findViewById(res.ViewIds.cardView).getVisibility());
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }
}
