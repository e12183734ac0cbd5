/*
 * Lets other threads change the UI through Android messages: each public hand* method packs its
 * arguments into a Message with one of the negative MSG_ codes and posts it, and handleMessage
 * applies the change on the thread whose Looper this handler was bound to when it was built.
 * Message.obj carries the target object, and arg1/arg2 carry progress numbers. One Toast and one
 * lazily built tip AlertDialog are reused across messages. Any exception while handling is printed
 * and swallowed, so a bad cast or null payload stops only that one update.
 */
package app.game;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class DialogHandler extends Handler {
	/**
	 * Message codes, all negative and distinct; handleMessage ignores any what value not among
	 * them.
	 */
	public static final int MSG_PROGRESS = -1003;
	public static final int MSG_NOTIFYDATASETCHANGED = -1002;
	public static final int MSG_DIALOG_MESSAGE = -1004;
	public static final int MSG_DISMISS = -1001;
	public static final int MSG_TOAST = -1000;
	public static final int MSG_DIALOG_TIPS = -1008;
	public static final int MSG_TEXTVIEW = -1009;
	public static final int MSG_SHOW_DIALOG = -1007;
	public static final int MSG_VISIBLE = -1006;
	public static final int MSG_GONE = -1005;
	private Context context;
	/**
	 * Created once in the constructor and reused, so each toast request replaces the text of this
	 * one Toast instead of making a new one.
	 */
	private Toast mToast;
	/**
	 * Built on the first MSG_DIALOG_TIPS and kept; later tips only replace its message.
	 */
	private AlertDialog dialogTip;

	public DialogHandler(Context context) {
		this.context = context;
		// Toast.makeText needs a Looper on the calling thread, so the constructor must run on a
		// thread that has one, such as the main thread.
		mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
	}

	public void handProgressDialogMessage(ProgressDialog dialog, String msg) {
		// Message.obj holds one object, so the dialog and its text travel together in a wrapper.
		message(MSG_DIALOG_MESSAGE, new ProgressDialogWrapMessage(dialog, msg));
	}

	public void handProgressDialog(ProgressDialog dialog, int max, int progress) {
		// max goes in arg1 and progress in arg2; handleMessage reads them in that order.
		message(MSG_PROGRESS, dialog, max, progress);
	}

	public void handDismiss(Dialog d) {
		message(MSG_DISMISS, d);
	}
	
	public void handShowDialog(Dialog d) {
		message(MSG_SHOW_DIALOG, d);
	}
	
	public void handShowDialogDelayed(Dialog d, long delayed) {
		// delayed is in milliseconds, as sendMessageDelayed expects.
		messageDelayed(MSG_SHOW_DIALOG, d, delayed);
	}
	
	public void handNotifyDatasetChanged(BaseAdapter adapter) {
		message(MSG_NOTIFYDATASETCHANGED, adapter);
	}

	public void handToast(String msg) {
		message(MSG_TOAST, msg);
	}
	
	public void handToast(int msgId) {
		// The string resource is resolved on the calling thread before anything is posted.
		handToast(context.getString(msgId));
	}
	
	public void handTextView(TextView textView , String msg) {
		// The message carries only the view, so the text rides on its tag and handleMessage reads
		// the tag back at delivery; a setTag made in between changes what is shown.
		textView.setTag(msg);
		message(MSG_TEXTVIEW, textView);
	}

	public void handDialogTips(String textTips) {
		message(MSG_DIALOG_TIPS, textTips);
	}
			
			
	public void handViewVisible(View view){
		message(MSG_VISIBLE, view);
	}
	
	public void handViewGone(View view){
		message(MSG_GONE, view);
	}

	@SuppressWarnings("unused")
	private class ProgressDialogWrapMessage {
		ProgressDialog dialog;
		String message;

		ProgressDialogWrapMessage(ProgressDialog d, String m) {
			dialog = d;
			message = m;
		}
	}

	private void message(int what, Object obj) {
		Message msg = new Message();
		msg.what = what;
		msg.obj = obj;
		sendMessage(msg);
	}
	
	private void messageDelayed(int what, Object obj, long delay) {
		Message msg = new Message();
		msg.what = what;
		msg.obj = obj;
		sendMessageDelayed(msg , delay);
	}

	private void message(int what, Object obj, int arg1, int arg2) {
		Message msg = new Message();
		msg.what = what;
		msg.obj = obj;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		sendMessage(msg);
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			switch (msg.what) {
			case MSG_DIALOG_TIPS:
				if (dialogTip == null) {
					dialogTip = new AlertDialog.Builder(this.context)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle("提示").setMessage("")
							.setPositiveButton("确定", null).create();
				}
				dialogTip.setMessage(msg.obj.toString());
				// A tip dialog that is already visible just gets the new text instead of being
				// shown again.
				if (!dialogTip.isShowing()) {
					dialogTip.show();
				}
				break;
			case MSG_DIALOG_MESSAGE:
				ProgressDialogWrapMessage wrap = (ProgressDialogWrapMessage) msg.obj;
				wrap.dialog.setMessage(wrap.message);
				break;
			case MSG_PROGRESS:
				ProgressDialog dialog = (ProgressDialog) msg.obj;
				// A positive progress switches an indeterminate dialog to determinate: max 100
				// with progress 0 stays indeterminate, while progress 30 turns it into a 30 of 100
				// bar.
				if (msg.arg2 > 0 && dialog.isIndeterminate())
					dialog.setIndeterminate(false);
				dialog.setMax(msg.arg1);
				dialog.setProgress(msg.arg2);
				break;
			case MSG_DISMISS:
				((Dialog) msg.obj).dismiss();
				break;

			case MSG_SHOW_DIALOG:
				((Dialog) msg.obj).show();
				break;
				
			case MSG_TEXTVIEW :
				TextView tv = (TextView)msg.obj;
				// A null tag throws here, and the catch below absorbs it.
				tv.setText(tv.getTag().toString());
				break;
			case MSG_VISIBLE :
				((View)msg.obj).setVisibility(View.VISIBLE);
				break;
				
			case MSG_GONE :
				((View)msg.obj).setVisibility(View.GONE);
				break;
			case MSG_NOTIFYDATASETCHANGED:
				((BaseAdapter) msg.obj).notifyDataSetChanged();
				break;
			case MSG_TOAST:
				// The shared Toast is shown again with the new text.
				mToast.setText(msg.obj.toString());
				mToast.show();
				break;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
