/*
 * Passes each broadcast, with its context, intent and this receiver, to BroOnReceive, printing and
 * swallowing any exception.
 */
package app.shell;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.b.C;

public class IntentReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
	  try {
		C.getInstance(context).BroOnReceive(context, intent, this, null, null);
	} catch (Exception e) {
		e.printStackTrace();
	}
  }
}
