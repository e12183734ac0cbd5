/*
 * Drives GameActivity the way the game engine would: each test passes a JSON request to the static
 * jniCall. It then checks either the direct string answer or the answers sent back later on the GL
 * thread, which are read from the log under the request's callBack name. Setup builds the
 * activity, which the tests rely on to set GameActivity.activity. After each test, C's static test
 * answer is reset to FAIL so that a paid answer cannot leak into the next test. Queries are
 * answered from the SDK's settings object, while buy and onLoading answer through runOnGLThread.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.ViewGroup;

import org.b.C;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** The game screen, with the test in the engine's place calling jniCall. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private ActivityController<GameActivity> controller;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
	}

	@After
	public void answerUnpaidAgain() {
		C.setTestAnswer("FAIL");
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	/** What the engine's native side received for callBack, once the GL thread has run its queue. */
	private static List<String> engineGot(String callBack) throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// The GL thread runs tasks in post order, so once this task counts down, every answer
		// posted before it has been delivered and logged.
		GameActivity.activity.runOnGLThread(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
		return logs(callBack);
	}

	@Test
	public void buildsTheGlViewAndReportsTheSession() {
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		GLSurfaceView view = (Cocos2dxGLSurfaceView) content.getChildAt(0);
		// The sizes come from the EGL config chooser the view was given; reflection reads
		// GLSurfaceView's private fields, which have no getters.
		Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
		int[] sizes = new int[6];
		String[] names = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
		for (int i = 0; i < names.length; i++) {
			sizes[i] = ReflectionHelpers.<Integer>getField(chooser, names[i]);
		}
		// In the order of names: red 5, green 6, blue 5, no alpha, a 16-bit depth buffer and an
		// 8-bit stencil buffer.
		assertEquals("[5, 6, 5, 0, 16, 8]", java.util.Arrays.toString(sizes));
		assertTrue(logs("TalkingDataGA").contains("onResume app.game.GameActivity"));

		// Pausing the game screen is expected both to end the analytics session and to report a
		// close event to the billing SDK.
		controller.pause();
		assertTrue(logs("TalkingDataGA").contains("onPause app.game.GameActivity"));
		assertTrue(logs("billing").contains("addCloseEvent app.game.GameActivity"));
	}

	@Test
	public void queriesAnswerFromTheSettings() throws Exception {
		// These direct answers depend on the values in assets/settings.json.
		assertEquals("￥:6.00", GameActivity.jniCall("{\"method\":\"getPriceById\",\"id\":\"0\"}"));
		assertEquals("12", GameActivity.jniCall("{\"method\":\"getPrice\",\"id\":\"1\"}"));
		assertEquals("{\"pric\":600,\"price\":\"6\"}", GameActivity.jniCall("{\"method\":\"getGiftConfig\",\"id\":\"0\"}"));
		assertEquals("4001234567", GameActivity.jniCall("{\"method\":\"getKefu\"}"));
		assertEquals("{\"method\":\"getAppChan\",\"APP_ID\":\"TALKINGDATA_APP_ID\",\"viviRemind\":false,\"isStrictMode\":false,\"APP_CHAN\":\"APP_CHAN\"}",
				GameActivity.jniCall("{\"method\":\"getAppChan\"}"));
		assertEquals("{\"method\":\"needNotifyUpdate\",\"needNotifyUpdate\":false}", GameActivity.jniCall("{\"method\":\"needNotifyUpdate\"}"));
		assertEquals("{\"method\":\"getBoolean\",\"key\":\"isStrictMode\",\"isStrictMode\":false}",
				GameActivity.jniCall("{\"method\":\"getBoolean\",\"key\":\"isStrictMode\"}"));
		assertEquals("{\"method\":\"getBoolean\",\"key\":\"needNotifyUpdate\",\"needNotifyUpdate\":false}",
				GameActivity.jniCall("{\"method\":\"getBoolean\",\"key\":\"needNotifyUpdate\"}"));
		// For a key the settings lack, getBoolean echoes the request with no value added, while
		// getInt answers a bare "0".
		assertEquals("{\"method\":\"getBoolean\",\"key\":\"absent\"}", GameActivity.jniCall("{\"method\":\"getBoolean\",\"key\":\"absent\"}"));
		assertEquals("0", GameActivity.jniCall("{\"method\":\"getInt\",\"key\":\"absent\"}"));

		// The SDK hands out one settings object, so a value put in it is what getInt reads next.
		JSONObject settings = C.getInstance(GameActivity.activity).getSettingJson(GameActivity.activity);
		settings.put("level", 3);
		assertEquals("{\"method\":\"getInt\",\"key\":\"level\",\"level\":3}", GameActivity.jniCall("{\"method\":\"getInt\",\"key\":\"level\"}"));
		settings.remove("kefu");
		// With kefu removed, getKefu still answers, with another number, so it has a value to fall
		// back on.
		assertEquals("12345678901", GameActivity.jniCall("{\"method\":\"getKefu\"}"));
	}

	@Test
	public void buyAnswersTheEngineOnTheGlThread() throws Exception {
		// While the GL thread is busy, the engine hears nothing: the answer waits for that thread.
		CountDownLatch glBusy = new CountDownLatch(1);
		GameActivity.activity.runOnGLThread(() -> {
			try {
				glBusy.await();
			} catch (InterruptedException e) {
			}
		});
		GameActivity.jniCall("{\"method\":\"buy\",\"id\":\"0\",\"source\":\"shop\",\"callBack\":\"onBuy\"}");
		// Nothing is logged yet, because the answer is queued behind the blocked task on the GL
		// thread.
		assertTrue(logs("onBuy").isEmpty());
		glBusy.countDown();
		// The default FAIL answer becomes result "0" with the failure message, and showBuyResult
		// is passed through from the SDK's answer.
		assertEquals(List.of("{\"method\":\"buy\",\"id\":\"0\",\"source\":\"shop\",\"callBack\":\"onBuy\",\"result\":\"0\",\"message\":\"购买失败!\",\"showBuyResult\":true}"),
				engineGot("onBuy"));

		C.setTestAnswer("OK");
		GameActivity.jniCall("{\"method\":\"buy\",\"id\":\"1\",\"source\":\"shop\",\"callBack\":\"onPaid\"}");
		// The answer is read when buy is called, so each request gets the answer set just before
		// it.
		C.setTestAnswer("CANCEL");
		GameActivity.jniCall("{\"method\":\"buy\",\"id\":\"1\",\"source\":\"shop\",\"callBack\":\"onCancel\"}");
		GameActivity.jniCall("{\"method\":\"buy\",\"source\":\"shop\",\"callBack\":\"onNoId\"}");
		assertTrue(engineGot("onPaid").get(0).contains("\"result\":\"1\",\"message\":\"购买成功!\""));
		assertTrue(engineGot("onCancel").get(0).contains("\"result\":\"0\",\"message\":\"购买取消!\""));
		// A buy without an id sends the engine no answer at all.
		assertTrue(engineGot("onNoId").isEmpty());
	}

	@Test
	public void loadingReportsCompleteThenInitsTheSdk() throws Exception {
		// onLoading answers "0" at once and reports 100 percent later on the GL thread.
		assertEquals("0", GameActivity.jniCall("{\"method\":\"onLoading\",\"callBack\":\"onLoad\"}"));
		assertEquals(List.of("{\"method\":\"onLoading\",\"callBack\":\"onLoad\",\"percent\":100}"), engineGot("onLoad"));
		List<String> pay = logs("pay");
		// In the "pay" log, the entry right after "onLoading" must be the SDK's init answer, so
		// loading is reported before the SDK is initialised.
		assertTrue(pay.get(pay.indexOf("onLoading") + 1).contains("\"version\":\"and_sdk\""));
	}

	@Test
	public void messagesAndEventsReachTheScreenAndTheSdk() {
		assertEquals("0", GameActivity.jniCall("{\"method\":\"toast\",\"message\":\"hello\"}"));
		// The toast is posted to the main thread, so it appears only after idling.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		GameActivity.jniCall("{\"method\":\"showVersion\"}");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1.0", ShadowToast.getTextOfLatestToast());

		assertEquals("0", GameActivity.jniCall("{\"method\":\"EVT_SHOWTARIFFTIPS\",\"source\":\"shop\",\"id\":\"0\"}"));
		assertTrue(logs("billing").contains("addShowEvent shop 0"));
		GameActivity.jniCall("{\"method\":\"startInstallNewVersion\"}");
		assertTrue(logs("billing").contains("startInstallNewVersion"));
	}

	@Test
	public void badRequestsAnswerZero() {
		// Unparsable JSON, an unknown method, a missing id and an id with no price all give "0"
		// instead of throwing.
		assertEquals("0", GameActivity.jniCall("not json"));
		assertEquals("0", GameActivity.jniCall("{\"method\":\"unknown\"}"));
		assertEquals("0", GameActivity.jniCall("{\"method\":\"getPriceById\"}"));
		assertEquals("0", GameActivity.jniCall("{\"method\":\"getPrice\",\"id\":\"9\"}"));
	}
}
