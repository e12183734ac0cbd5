/*
 * Calls C.getInstance with the application context at process start, printing and swallowing any
 * exception.
 */
package app.shell;

import android.app.Application;

import org.b.C;

public class AppApplication extends Application{

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			C.getInstance(getApplicationContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
