/*
 * Builds a screen whose layout and views are looked up by name at runtime. It calls Actinit, logs
 * the settings version, and wires two buttons. button2 starts a purchase with feeid and toasts the
 * raw result. button calls checkToSyn and starts a polling handler that writes getSynData output
 * into a scrollable TextView. onDestroy stops the polling.
 */
package app.shell;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.b.C;
import org.b.r;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
	
	/**
	 * Passed as the id to every buy; nothing here changes it.
	 */
	private String feeid = "0";
	private TextView textView;
	public int getLayoutId(Context context, String name) {
		// getIdentifier returns 0 when no resource has that name, and the later setContentView or
		// findViewById calls then fail.
		return context.getResources().getIdentifier(name,
				"layout", context.getPackageName());
	}

	public int getId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id",
				context.getPackageName());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final MainActivity activity = this;
		setContentView(getLayoutId(activity, "activity"));
		
		C.getInstance(activity).Actinit(activity,null, new r() {
			@Override
			public void onResult(JSONObject json) {
				System.out.println(json.toString());
			}
		});
		
        JSONObject settingJson = C.getInstance(activity).getSettingJson(activity);
        try {
			// A missing "version" key is printed rather than thrown.
			Log.e("test", settingJson.getString("version"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		findViewById(getId(activity, "button2"))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						C.getInstance(activity).buy(activity, feeid, "from",new r() {
							public void onResult(JSONObject js) {
								try {
									boolean showBuyResult = js.getBoolean("showBuyResult");
									String sta = js.getString("sta");
									String ret = js.getString("ret");
									if(ret.equals("OK")){
									}else if(ret.equals("FAIL")){
									}else if(ret.equals("CANCEL")){
									}
									 
									 // ret and sta are joined with no separator, so "OK" and "1"
									 // would show as "OK1".
									 Toast.makeText(activity, "result："+ret+sta+";showresult:"+showBuyResult, Toast.LENGTH_LONG).show();
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						});
					}
				});
		textView = findViewById(getId(activity, "textView"));
		// Lets the TextView scroll when the sync output is longer than the view.
		textView.setMovementMethod(ScrollingMovementMethod.getInstance());

		findViewById(getId(activity, "button"))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						C.getInstance(activity).checkToSyn(activity);
						// The first poll comes after 1000 ms. Each click queues another message,
						// and each reposts itself, so repeated clicks run several polling chains
						// side by side.
						uiHandler.sendEmptyMessageDelayed(0, 1000L);
					}
				});
	}

	@Override
	protected void onDestroy() {
		// addCloseEvent runs before super.onDestroy; the sync polling stops with the activity.
		C.getInstance(this).addCloseEvent(this);
		uiHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	/**
	 * Each delivery reposts itself 5000 ms later until onDestroy. The view keeps its old text when
	 * getSynData returns null.
	 */
	private Handler uiHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// The Handler was created without a Looper during activity construction, so it runs on
			// the main thread and may set textView directly.
			String ret = C.getInstance(MainActivity.this).getSynData(MainActivity.this);
			if(ret != null){
				textView.setText(ret);
			}
			uiHandler.sendEmptyMessageDelayed(0, 5000L);
			super.handleMessage(msg);
		}
	};
}
