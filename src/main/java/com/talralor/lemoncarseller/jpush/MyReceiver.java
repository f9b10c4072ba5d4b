/*
 * Handles broadcasts from the JPush SDK by matching the intent's action string. Registration,
 * notification arrival, rich-push callback and connection changes are logged, and custom messages
 * go to processCustomMessage. A tapped notification has its EXTRA JSON parsed into JPushInfo with
 * Gson. If the process is alive, the target screen is stacked over MainActivity through
 * openOverMain. Otherwise the app's launch intent is started with the JPushInfo as an extra, and
 * the launched screen can call the public static openOverMain itself. printBundle renders every
 * extra for the log.
 */
package com.talralor.lemoncarseller.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.talralor.lemoncarseller.ui.activity.CarDetailActivity;
import com.talralor.lemoncarseller.ui.activity.MainActivity;
import com.talralor.lemoncarseller.ui.activity.MessageActivity;
import com.talralor.lemoncarseller.ui.activity.WebActivity;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.Util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器，处理极光推送的广播
 */
@NBSInstrumented
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			// Every broadcast's extras are logged first, whatever its action.
			L.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: "
					+ printBundle(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				L.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
				
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				L.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				processCustomMessage(context, bundle);
				
			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				L.d(TAG, "[MyReceiver] 接收到推送下来的通知");
				// Read with getInt, as printBundle also does for this key.
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				L.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				L.d(TAG, "[MyReceiver] 用户点击打开了通知");
				// This is the JSON that printBundle expands key by key. Here Gson maps its keys
				// onto JPushInfo fields by name.
				String extra = bundle.getString("cn.jpush.android.EXTRA");
				Gson gson = new Gson();

				JPushInfo jPushInfo = gson.fromJson(extra, JPushInfo.class);
				if(Util.isAppAlive(context,context.getPackageName())){//进程存活时，在 MainActivity 之上打开目标页面
					L.i(TAG,"the app process is alive");
					openOverMain(context, jPushInfo);
				}else{
					L.i(TAG,"the app process is dead");
					// The receiver's context is not an Activity, so starting an activity from it
					// needs FLAG_ACTIVITY_NEW_TASK. RESET_TASK_IF_NEEDED lets the task come up in
					// its launch state.
					Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
					launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					// The launched activity finds the parsed info under the key "jPushInfo".
					launchIntent.putExtra("jPushInfo", jPushInfo);
					context.startActivity(launchIntent);
				}
	        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				L.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
	        	
	        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
	        	// Defaults to false when the extra is absent.
	        	boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				L.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				L.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){

		}

	}

	/**
	 * Opens the push's screen (type 1, 2 or 3) on top of MainActivity. The receiver calls it while
	 * the process is alive, and the launcher calls it for a push that started the app.
	 */
	public static void openOverMain(Context context, JPushInfo jPushInfo) {
		// MainActivity comes first in the array, so it sits under the target screen. CLEAR_TOP
		// removes activities above an existing MainActivity, so pressing back from the target
		// returns to MainActivity.
		Intent baseIntent = new Intent(context, MainActivity.class);
		baseIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Intent intent2 = new Intent();
		// Example: type "2" with id "88" opens CarDetailActivity with carId "88" above
		// MainActivity. Type "3" with the same id opens WebActivity with type 3 and value "88".
		switch (jPushInfo.getOpenObjType()){
			case "1":
				intent2.setClass(context, MessageActivity.class);
				break;
			case "2":
				intent2.setClass(context, CarDetailActivity.class);
				intent2.putExtra("carId",jPushInfo.getOpenObjId());
				break;
			case "3":
				intent2.setClass(context, WebActivity.class);
				// type is an int extra here, while value carries the id string.
				intent2.putExtra("type",3);
				intent2.putExtra("value",jPushInfo.getOpenObjId());
				break;
		}
		// startActivities builds the whole stack in one call, and the last intent is shown on top.
		context.startActivities(new Intent[]{baseIntent,intent2});
	}

	private void processCustomMessage(Context context, Bundle bundle) {
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		// Each value is read with the getter that matches its type: an int for the notification
		// id, a boolean for the connection flag, JSON expansion for EXTRA, and a string for every
		// other key.
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					L.i(TAG, "This message has no Extra data");
					// Skips to the next key, so nothing is appended for an empty EXTRA.
					continue;
				}

				try {
					// A malformed EXTRA throws JSONException. The error is logged and the loop
					// goes on printing the remaining keys.
					JSONObject json = NBSJSONObjectInstrumentation.init(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						// Each JSON field gets its own line, labelled with the outer EXTRA key.
						// For example, {"openObjType":"2","openObjId":"88"} yields two lines, in
						// the JSONObject's iteration order.
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					L.e(TAG, "Get message extra JSON error!");
				}

			} else {
				// Bundle.getString returns null for a value that is not a String, so such extras
				// print as null.
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}
	
}
