/*
 * Hosts the cocos2d-x game and answers calls from its native code. jniCall takes a JSON string,
 * dispatches on its "method" field, and either returns a string at once or acts and returns "0".
 * Answers that come later, such as loading progress and purchase outcomes, go back through
 * glCallback, which queues jniCallBack with a callback name and a JSON payload on the GL thread.
 * The static activity and handler fields are set in onCreate and used by every static entry point,
 * so native calls must not arrive before onCreate has run.
 */
package app.game;

import android.os.Bundle;
import android.util.Log;

import com.tendcloud.tenddata.TalkingDataGA;

import org.b.C;
import org.b.r;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends Cocos2dxActivity {
    public static DialogHandler handler;
    /**
     * Set in onCreate; the static methods below depend on it being non-null.
     */
    public static GameActivity activity;
        
    static {
        // Loaded when the class initializes, so jniCallBack has its native implementation before
        // any call.
        System.loadLibrary("cocos2dcpp");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        activity = this;
        handler = new DialogHandler(activity);
        
    }
    
    public native static void jniCallBack(String id,String result);
    /**
     * A JSONException from parsing or from a missing key is logged and falls through to "0".
     * Methods that only act, and unknown methods, also return "0".
     */
    public static String jniCall(String params){
    	Log.v("pay", params);
    	JSONObject json;
		try {
			json = new JSONObject(params);
			String method = json.getString("method");
			if("getPriceById".equals(method)){
				// Integer division drops the remainder: a pric of 1999 gives 19, and the string
				// always ends in ".00".
				int pric = C.getInstance(activity).getSettingJson(activity).getJSONObject(json.getString("id")).getInt("pric")/100;
				return "￥:"+pric+".00";
			}else if("getPrice".equals(method)){
				int pric = C.getInstance(activity).getSettingJson(activity).getJSONObject(json.getString("id")).getInt("pric")/100;
				return ""+pric;
			}else if("getKefu".equals(method)){
				// Returned only when the settings have no non-null "kefu".
				String kefuinfo = "12345678901";
				if(!C.getInstance(activity).getSettingJson(activity).isNull("kefu")){
					kefuinfo = C.getInstance(activity).getSettingJson(activity).getString("kefu");
				}
				return kefuinfo;
			}else if("getGiftConfig".equals(method)){
				JSONObject j = C.getInstance(activity).getSettingJson(activity).getJSONObject(json.getString("id"));
				// The returned entry gains a "price" string: a pric of 600 gives "6".
				int pric = j.getInt("pric")/100;
 				j.put("price", ""+pric);
				Log.v("pay",j.toString());
				return j.toString();
			}else if("getInt".equals(method)){
				String key = json.getString("key");
				// Echoes the request with the key added, so {"method":"getInt","key":"k"} comes
				// back with "k" set to the stored int.
				json.put(key, C.getInstance(activity).getSettingJson(activity).getInt(key));
				Log.v("pay", "getInt:"+json.toString());
				return json.toString();
			}else if("getBoolean".equals(method)){
				String key = json.getString("key");
				// A key missing from the settings is answered only when it is needNotifyUpdate;
				// any other missing key returns the request unchanged.
				if(C.getInstance(activity).getSettingJson(activity).has(key)){
					json.put(key, C.getInstance(activity).getSettingJson(activity).getBoolean(key));
				} else if("needNotifyUpdate".equals(key)){
					json.put("needNotifyUpdate", C.getInstance(activity).needNotifyUpdate(activity));
				}
				Log.v("pay", "getBoolean:"+json.toString());
				return json.toString();
			}else if("needNotifyUpdate".equals(method)){
				json.put("needNotifyUpdate", C.getInstance(activity).needNotifyUpdate(activity));
				Log.v("pay", "needNotifyUpdate:"+json.toString());
				return json.toString();
			}else if("startInstallNewVersion".equals(method)){
				C.getInstance(activity).startInstallNewVersion(activity);
			} else if("getAppChan".equals(method)){
				JSONObject set = C.getInstance(activity).getSettingJson(activity);
				json.put("APP_ID", set.getString("talkinggameappid")).put("viviRemind", set.getBoolean("viviRemind")).put("isStrictMode",  set.getBoolean("isStrictMode")).put("APP_CHAN", "APP_CHAN");
				Log.v("pay", "getAppChan:"+json.toString());
				return json.toString();
			}else if("showVersion".equals(method)){
				JSONObject set = C.getInstance(activity).getSettingJson(activity);
				handler.handToast(set.getString("version"));
			}else if("toast".equals(method)){
				handler.handToast(json.getString("message"));
			}else if("EVT_SHOWTARIFFTIPS".equals(method)){
				C.getInstance(activity).addShowEvent(activity, json.getString("source"), json.getString("id"));
			} else if("onLoading".equals(method)){
				// Reports 100 percent to the engine before Actinit starts, so loading looks
				// finished to the engine whatever Actinit does next.
				json.put("percent", 100);
				glCallback(json.getString("callBack"), json);
				Log.v("pay", "onLoading");
	       		C.getInstance(activity).Actinit(activity, null, new r() {
					@Override
					public void onResult(JSONObject json) {
						try {
							Log.v("pay", json.toString());
						} catch (Exception e) {
							Log.v("pay","Exception"+ e.getMessage());
							e.printStackTrace();
						}
					}
				});
			}else if("buy".equals(method)){
       			// The purchase runs on the UI thread while jniCall returns "0" at once; the
       			// outcome reaches the engine later through glCallback.
       			activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							// A missing id, source or callBack is dropped here with no callback to
							// the engine.
							buy(json);
						} catch (JSONException e) {
						}
					}
				});
			}
			
		} catch (JSONException e) {
			Log.v("pay",e.getMessage());
			e.printStackTrace();
		}
    	return "0";
    }
    
    /**
     * 在 GL 线程中把内容发给引擎
     * 
     * @param callBack 回调的函数
     * @param json 发给引擎的内容
     */
    
    public static void glCallback(final String callBack,final JSONObject json){
    	Log.v("pay", "glCallback:"+json.toString());
    	// json is turned into a string inside run, on the GL thread, so changes made to it before
    	// the task runs are included.
    	activity.runOnGLThread(new Runnable() {
        	@Override
			public void run() {
        		jniCallBack(callBack, json.toString());
        	}
        });
    }
    
    public static void buy(final JSONObject json) throws JSONException{
    	Log.v("pay", "com.ld2014.Engine.getInstance(activity).buy");
    	// Needs id, source and callBack in json; the same object is extended with result, message
    	// and showBuyResult and sent back to callBack.
    	C.getInstance(activity).buy(activity, json.getString("id"), json.getString("source"), new r() {
			@Override
			public void onResult(JSONObject result) {
			try {
				String ret = "0";
				String message = "";
				// A ret of "OK" in any case gives result "1". "FAIL" and every other value give
				// "0" and differ only in the message.
				if ("OK".equalsIgnoreCase(result.getString("ret"))) {
					ret = "1";
					message = "购买成功!";
				} else if ("FAIL".equalsIgnoreCase(result.getString("ret"))) {
					message = "购买失败!";
					ret = "0";
				} else {
					message = "购买取消!";
					ret = "0";
				}
				// If showBuyResult is missing, this throws and the engine gets no callback.
				glCallback(json.getString("callBack"), json.put("result", ret).put("message", message).put("showBuyResult", result.getBoolean("showBuyResult")));
			} catch (JSONException e) {
				Log.v("pay", "onResult:"+e.getMessage());
			}
			}
    	});
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// GameActivity should init EGLConfigChooser
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }   
    
    @Override
	protected void onResume() {
		super.onResume();
		TalkingDataGA.onResume(this);
    }
    
    
    @Override
    protected void onPause() {
    	super.onPause();
    	TalkingDataGA.onPause(this);
		try {
			// Any exception from addCloseEvent is ignored, so onPause always finishes.
			C.getInstance(activity).addCloseEvent(activity);
		} catch (Exception e) {
		}
    }
}
