/*
 * Tests which screen StartActivity opens after its three-second splash. A first run opens
 * TabActivity and then LoginActivity, a later run with no stored user opens LoginActivity, and a
 * later run with a stored user opens MainActivity. Leaving during the splash must open nothing.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.FactoryUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartActivityTest extends FactoryTestCase {

    /** Starts the app and returns the screen it opens after the 3 s splash. */
    private String startAfterSplash() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Advancing the main looper's clock by 3 s runs the splash's delayed step. After that the
        // splash must have finished itself and started exactly the screen returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunShowsWelcomeThenLogin() {
        assertEquals(TabActivity.class.getName(), startAfterSplash());
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        tab.findViewById(R.id.enter).performClick();
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(tab.isFinishing());
    }

    @Test
    public void leavingDuringTheSplashOpensNothing() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // The activity is destroyed before the delay ends and the clock is still advanced, so a
        // leftover delayed start would show up as a started intent.
        start.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(start.get()).getNextStartedActivity());
    }

    @Test
    public void laterRunWithoutTokenOpensLogin() {
        // isFinirst is not used here; FactoryUtil.isFirst is called only for its side effect: the
        // test relies on it marking the "tab" first run as already seen, so the splash skips
        // TabActivity.
        FactoryUtil.isFirst(app, "tab");
        assertEquals(LoginActivity.class.getName(), startAfterSplash());
    }

    @Test
    public void laterRunWithStoredUserOpensMainAndSetsPushAlias() {
        FactoryUtil.isFirst(app, "tab");
        signIn("13800000004");
        assertEquals(MainActivity.class.getName(), startAfterSplash());
        // The push alias is expected to equal the stored user's phone.
        assertEquals("13800000004", JPushInterface.getAlias());
    }
}
