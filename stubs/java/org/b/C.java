/*
 * Stand-in for the billing SDK's facade. Billing is a paid service and is not rebuilt here: every
 * purchase is answered unpaid ("FAIL"), and only a test's own call to setTestAnswer changes that.
 * The settings are read from the app's assets/settings.json; events are only logged, as there is no
 * SDK server here.
 */
package org.b;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galriria.billing.engine.PackageData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class C {
	private static final String TAG = "billing";
	private static C instance;
	private static String testAnswer = "FAIL";

	private final Context app;
	private JSONObject settings;
	private final JSONArray orders = new JSONArray();
	private boolean synced;

	private C(Context app) {
		this.app = app;
		Log.i(TAG, "created for " + app.getPackageName());
	}

	/** One instance for the running application. */
	public static synchronized C getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.app != app) {
			instance = new C(app);
		}
		return instance;
	}

	/** For tests only: the answer ("OK", "FAIL", "CANCEL") that buy gives from now on. */
	public static void setTestAnswer(String ret) {
		testAnswer = ret;
	}

	/** The settings file from the app's assets, parsed once: the same object on every call. */
	public synchronized JSONObject getSettingJson(Context context) {
		if (settings == null) {
			try (InputStream in = app.getAssets().open("settings.json")) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
				settings = new JSONObject(out.toString("UTF-8"));
			} catch (IOException | JSONException e) {
				throw new IllegalStateException("assets/settings.json", e);
			}
		}
		return settings;
	}

	public void Actinit(Activity activity, Object unused, r callback) {
		PackageData data = new PackageData();
		try {
			callback.onResult(new JSONObject().put("ret", "READY")
					.put("version", data.getVersion()).put("buildDate", data.getBuildDate()));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public void buy(Activity activity, String id, String source, r callback) {
		String ret = testAnswer;
		JSONObject result;
		try {
			result = new JSONObject().put("id", id).put("source", source).put("ret", ret)
					.put("sta", "OK".equals(ret) ? "paid" : "unpaid").put("showBuyResult", true);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		synchronized (this) {
			orders.put(result);
		}
		callback.onResult(result);
	}

	public synchronized void checkToSyn(Activity activity) {
		synced = true;
	}

	/** Null before any checkToSyn; after it, the orders that buy answered so far. */
	public synchronized String getSynData(Context context) {
		return synced ? orders.toString() : null;
	}

	public boolean needNotifyUpdate(Context context) {
		return false;
	}

	public void startInstallNewVersion(Activity activity) {
		Log.i(TAG, "startInstallNewVersion");
	}

	public void addShowEvent(Activity activity, String source, String id) {
		Log.i(TAG, "addShowEvent " + source + " " + id);
	}

	public void addCloseEvent(Context context) {
		Log.i(TAG, "addCloseEvent " + context.getClass().getName());
	}

	public void BroOnReceive(Context context, Intent intent, BroadcastReceiver receiver, Object a, Object b) {
		Log.i(TAG, "BroOnReceive " + intent.getAction());
	}
}
