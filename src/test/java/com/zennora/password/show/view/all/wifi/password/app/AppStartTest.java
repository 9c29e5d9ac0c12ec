/*
 * Runs the launcher start-up through the shared Launch helper and checks that it ends on the home
 * activity with main_layout inflated.
 */
package com.zennora.password.show.view.all.wifi.password.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Calls Launch.endProcess after every test, the same call AdsFlowTest makes in its reset.
     */
    @After
    public void endProcess() throws Exception {
        Launch.endProcess();
    }

    @Test
    public void launcherReachesHomeScreen() throws Exception {
        // The intent afterSplash returns must name NewMainActivity, and starting it must give a
        // layout containing main_layout.
        Intent next = Launch.afterSplash();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Launch.start(next);
        assertNotNull(home.findViewById(R.id.main_layout));
    }
}
