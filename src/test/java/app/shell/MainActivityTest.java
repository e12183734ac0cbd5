/*
 * Exercises MainActivity's buttons against C, whose purchase answer is FAIL unless a test sets it,
 * and also the boot receiver. Views are found by name through activity.getId, and timed updates
 * are driven by moving the main looper's clock. The static test answer is reset after each test.
 */
package app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.b.C;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/** The billing test screen and the broadcast receiver. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void answerUnpaidAgain() {
		C.setTestAnswer("FAIL");
	}

	private static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
	}

	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void opensLayoutInitsSdkAndLogsVersion() {
		// The init answer is printed to System.out, so output is captured during launch and
		// restored in finally, even if launch throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		MainActivity activity;
		try {
			activity = launch();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("\"version\":\"and_sdk\",\"buildDate\":\"20150515\""));
		assertTrue(logged("test", "1.0"));
		// The first button is labelled Sync and is the one that starts the timed updates tested
		// below.
		assertEquals("Sync", ((TextView) activity.findViewById(activity.getId(activity, "button"))).getText().toString());
	}

	@Test
	public void buyButtonToastsTheAnswer() {
		MainActivity activity = launch();
		activity.findViewById(activity.getId(activity, "button2")).performClick();
		// The toast joins ret and sta, then showBuyResult; FAIL gives unpaid and OK gives paid.
		assertEquals("result：FAILunpaid;showresult:true", ShadowToast.getTextOfLatestToast());

		C.setTestAnswer("OK");
		activity.findViewById(activity.getId(activity, "button2")).performClick();
		assertEquals("result：OKpaid;showresult:true", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void syncButtonShowsSyncDataAfterOneSecondThenEveryFive() {
		MainActivity activity = launch();
		TextView text = activity.findViewById(activity.getId(activity, "textView"));
		activity.findViewById(activity.getId(activity, "button")).performClick();
		// Idling 999 ms and then 1 ms shows that the first update lands exactly 1000 ms after the
		// click, not earlier.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
		assertEquals("", text.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		// "[]" means sync is on and no order has been bought yet.
		assertEquals("[]", text.getText().toString());

		activity.findViewById(activity.getId(activity, "button2")).performClick();
		// The next update comes 5000 ms after the first, so the order bought here shows only then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
		assertEquals("[]", text.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(text.getText().toString().contains("\"id\":\"0\",\"source\":\"from\",\"ret\":\"FAIL\""));
	}

	@Test
	public void destroyReportsCloseEventAndStopsSync() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		TextView text = activity.findViewById(activity.getId(activity, "textView"));
		activity.findViewById(activity.getId(activity, "button")).performClick();
		// Lets the first update run so that the repeating updates are under way before destroy.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		controller.destroy();
		assertTrue(logged("billing", "addCloseEvent app.shell.MainActivity"));

		activity.findViewById(activity.getId(activity, "button2")).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		// After destroy no update runs, so the text keeps "[]" even though a purchase was made.
		assertEquals("[]", text.getText().toString());
	}

	@Test
	public void bootBroadcastReachesTheSdk() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast is delivered through the main looper, which must be idled before the log
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("billing", "BroOnReceive android.intent.action.BOOT_COMPLETED"));
	}
}
