/*
 * Checks that Robolectric starts the application class named in the manifest, which creates the
 * billing SDK. It also checks that both activities launch, with the game screen setting
 * GameActivity's static activity and handler.
 */
package app.shell;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app starts as Android starts it: the application from the manifest, then each screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void applicationCreatesTheSdkAtStart() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
		// C logs "created for" with the package name when it is built, which shows that it was
		// built at application start.
		assertTrue(ShadowLog.getLogsForTag("billing").stream().anyMatch(l -> l.msg.equals("created for app.shell")));
	}

	@Test
	public void bothScreensLaunch() {
		Robolectric.buildActivity(MainActivity.class).setup();
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertSame(game, GameActivity.activity);
		assertNotNull(GameActivity.handler);
	}
}
