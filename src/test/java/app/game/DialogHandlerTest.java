/*
 * Checks that each hand* method on GameActivity.handler, when called from a worker thread, changes
 * dialogs, views, adapters and toasts only once the main looper runs. Every test launches a fresh
 * GameActivity so that the static handler exists. It makes its calls through fromBackground,
 * asserts nothing has changed yet, then idles the main looper and asserts the result. Calls made
 * together are expected to take effect in the order they were made.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** GameActivity's handler carries each hand* call from a background thread to the main thread. */
@RunWith(RobolectricTestRunner.class)
public class DialogHandlerTest {
	private GameActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/**
	 * Joining means every hand* call has returned, so its work is queued on the main looper but,
	 * since the test drives that looper by hand, has not run yet.
	 */
	private static void fromBackground(Runnable call) throws InterruptedException {
		Thread thread = new Thread(call);
		thread.start();
		thread.join();
	}

	/**
	 * Runs everything due on the main looper now; delayed posts stay queued until the clock is
	 * moved on.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tipsDialogShowsAndIsReused() throws Exception {
		fromBackground(() -> GameActivity.handler.handDialogTips("first"));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);
		idle();
		AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(tips.isShowing());
		assertEquals("first", shadowOf(tips).getMessage().toString());

		fromBackground(() -> GameActivity.handler.handDialogTips("second"));
		idle();
		// A second tips call must reuse the dialog already shown and only replace its message.
		assertSame(tips, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("second", shadowOf(tips).getMessage().toString());
	}

	@Test
	public void progressDialogTakesMessageMaxAndProgress() throws Exception {
		ProgressDialog progress = new ProgressDialog(activity);
		progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Starts indeterminate so the calls below can show which progress values turn that off.
		progress.setIndeterminate(true);
		progress.show();
		fromBackground(() -> {
			GameActivity.handler.handProgressDialogMessage(progress, "loading");
			GameActivity.handler.handProgressDialog(progress, 100, 0);
		});
		idle();
		assertEquals("loading", shadowOf(progress).getMessage().toString());
		assertEquals(100, progress.getMax());
		// With progress 0 the dialog is expected to stay indeterminate, even though max was set to
		// 100.
		assertTrue(progress.isIndeterminate());

		fromBackground(() -> GameActivity.handler.handProgressDialog(progress, 200, 40));
		assertTrue(progress.isIndeterminate());
		idle();
		// Progress 40 turns indeterminate off and sets max 200 and progress 40 in one posted step.
		assertFalse(progress.isIndeterminate());
		assertEquals(200, progress.getMax());
		assertEquals(40, progress.getProgress());
	}

	@Test
	public void dialogsShowLaterAndDismiss() throws Exception {
		Dialog now = new Dialog(activity);
		Dialog later = new Dialog(activity);
		fromBackground(() -> {
			GameActivity.handler.handShowDialog(now);
			GameActivity.handler.handShowDialogDelayed(later, 500);
		});
		assertFalse(now.isShowing());
		idle();
		assertTrue(now.isShowing());
		// The delayed show is still pending after idle, because 500 ms have not yet passed on the
		// looper clock.
		assertFalse(later.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(later.isShowing());

		fromBackground(() -> GameActivity.handler.handDismiss(now));
		idle();
		assertFalse(now.isShowing());
	}

	@Test
	public void viewsAdaptersAndToastsChangeOnTheMainThread() throws Exception {
		TextView text = new TextView(activity);
		View shown = new View(activity);
		View hidden = new View(activity);
		// shown starts GONE and hidden keeps the default VISIBLE, so each handView call has a real
		// change to make.
		shown.setVisibility(View.GONE);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
		// A one-element array lets the anonymous observer record the call, since it cannot assign
		// a local boolean.
		boolean[] changed = {false};
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				changed[0] = true;
			}
		});
		fromBackground(() -> {
			GameActivity.handler.handTextView(text, "early");
			GameActivity.handler.handTextView(text, "late");
			GameActivity.handler.handViewVisible(shown);
			GameActivity.handler.handViewGone(hidden);
			GameActivity.handler.handNotifyDatasetChanged(adapter);
			GameActivity.handler.handToast("by text");
		});
		// Both text posts are still queued; after idling the later one wins, which shows they run
		// in call order.
		assertEquals("", text.getText().toString());
		idle();
		assertEquals("late", text.getText().toString());
		assertEquals(View.VISIBLE, shown.getVisibility());
		assertEquals(View.GONE, hidden.getVisibility());
		assertTrue(changed[0]);
		assertEquals("by text", ShadowToast.getTextOfLatestToast());

		// The resource-id overload is expected to toast the string the id resolves to.
		fromBackground(() -> GameActivity.handler.handToast(android.R.string.ok));
		idle();
		assertEquals(activity.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
	}
}
