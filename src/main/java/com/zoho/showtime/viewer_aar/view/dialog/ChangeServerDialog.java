/*
 * Lets a user pick which backend server the app talks to, behind a debug confirmation dialog
 * reached through a repeated long-press. showLZServerSelectDialog first shows a debug dialog whose
 * buttons switch VmLog.debugMode on or off. If a user is logged in, it then logs them out;
 * otherwise it shows a single-choice server list. Choosing a server saves it, resets the
 * server-dependent utilities and reopens the app. setLongClickListener supplies the long-press
 * trigger, which must be held a set number of times before it runs its action.
 */
package com.zoho.showtime.viewer_aar.view.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.api.VmServer;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

public class ChangeServerDialog {

	private static final String TAG = ChangeServerDialog.class.getSimpleName();

	/**
	 * Labels of the server list, in display order; position i must match the VmServer constant
	 * that both switches in showLZServerSelectDialog map to and from index i.
	 */
	private static final CharSequence[] ITEMS = new CharSequence[]{
			"alpha.example",
			"beta.example",
			"gamma.example",
			"delta.example",
			"staging.example",
			"production.example",
	};

	/**
	 * Evaluated once when the class loads, so turning debugMode on later does not change the
	 * threshold: 3 long-presses if debug mode was already on, otherwise 5.
	 */
	private static final int LONG_CLICK_MAX_COUNT = VmLog.debugMode ? 3 : 5;

	public static void showLZServerSelectDialog(final BaseActivity activity) {

		// The stored server id is used as an ordinal into VmServer.values(), so it must lie within
		// the enum's range or the array lookup throws.
		final VmServer vmServer = VmServer.values()[ViewMoteUtil.INSTANCE.getZohoServerId()];

		int serverId;
		// Maps the saved server to its row in ITEMS so the list opens with it checked; for example
		// ZOHO gives 5. Any other constant gives -1, which leaves no row checked.
		switch (vmServer) {
			case LOCAL:
				serverId = 0;
				break;
			case API_LOCAL:
				serverId = 1;
				break;
			case TEST1_LOCAL:
				serverId = 2;
				break;
			case WEBINAR:
				serverId = 3;
				break;
			case PRESHOWTIME:
				serverId = 4;
				break;
			case ZOHO:
				serverId = 5;
				break;
			default:
				serverId = -1;
		}

		final AlertDialog.Builder selectServerBuilder = new AlertDialog.Builder(activity);
		selectServerBuilder.setTitle("Select server");
		selectServerBuilder.setSingleChoiceItems(ITEMS, serverId, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// Inverse of the mapping above: row 3 saves WEBINAR. An index outside 0–5 falls
				// back to LOCAL.
				switch (item) {
					case 0:
						ViewMoteUtil.INSTANCE.saveZohoServerId(VmServer.LOCAL);
						break;
					case 1:
						ViewMoteUtil.INSTANCE.saveZohoServerId(VmServer.API_LOCAL);
						break;
					case 2:
						ViewMoteUtil.INSTANCE.saveZohoServerId(VmServer.TEST1_LOCAL);
						break;
					case 3:
						ViewMoteUtil.INSTANCE.saveZohoServerId(VmServer.WEBINAR);
						break;
					case 4:
						ViewMoteUtil.INSTANCE.saveZohoServerId(VmServer.PRESHOWTIME);
						break;
					case 5:
						ViewMoteUtil.INSTANCE.saveZohoServerId(VmServer.ZOHO);
						break;
					default:
						ViewMoteUtil.INSTANCE.saveZohoServerId(VmServer.LOCAL);
						break;
				}

				//reset long running services
				ViewMoteUtil.INSTANCE.resetServer();
				// Runs after the new id is saved so the re-initialised API and PEX state picks up
				// the chosen server.
				APIUtility.initServer();
				PEXUtility.freshStartPex();
				dialog.dismiss();
				activity.openAppFresh();
			}
		}).create();

		// Shared by both debug buttons: positive turns debug mode on and toasts the client id,
		// login mode and auth type, while negative turns it off. Either way the server list is
		// only offered when nobody is logged in; a logged-in user is signed out instead.
		DialogInterface.OnClickListener debugClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which){
					case DialogInterface.BUTTON_POSITIVE:
						VmLog.debugMode = true;
						VmLog.defaultToast(TAG,"cId = \n"+ViewMoteApplication.getContext().getString(R.string.c_id));
						VmLog.defaultToast(TAG,"BuildUtils.isClientSDKLogin? = "+BuildUtils.isClientSDKLogin());
						VmLog.defaultToast(TAG, OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup() ? "AuthToken login" : "oAuth login");
						break;
					case DialogInterface.BUTTON_NEGATIVE:
						VmLog.debugMode = false;
						break;
				}
				dialog.dismiss();
				if (OAuthLoginUtil.INSTANCE.isLoggedIn()) {
					VmToast.makeGlobalText(activity, R.string.settings_lz_signout, Toast.LENGTH_SHORT).show();
					activity.logoutUser();
				} else {
					// Calling show() on the builder builds and displays a dialog from the settings
					// configured above.
					selectServerBuilder.show();
				}
			}
		};

		AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
		builder1.setTitle("VmDebug");
		builder1.setMessage(activity.getString(R.string.settings_lz_debug)+"\nVersion Code = 38\nBuild Name = 2018-09-18_10-56");
		builder1.setPositiveButton(R.string.exit_presentation_confirmation_yes, debugClickListener);
		builder1.setNegativeButton(R.string.exit_presentation_confirmation_no, debugClickListener);

		AlertDialog ld = builder1.create();
		ld.show();

	}

	/**
	 * A null view is ignored. Each call creates a listener with its own counter that is never
	 * reset. With a threshold of 5, presses 1–4 only vibrate and raise the count to 4, and press 5
	 * and every later press run the runnable. Returning true consumes the long click so no other
	 * long-click handling follows.
	 */
	public static void setLongClickListener(final View view, final Runnable runnable) {
		if (view == null) {
			return;
		}
		view.setOnLongClickListener(new View.OnLongClickListener() {
			int longClickCount;
			@Override
			public boolean onLongClick(View v) {
				if (longClickCount >= LONG_CLICK_MAX_COUNT - 1) {
					runnable.run();
				} else {
					longClickCount++;
					ViewMoteUtil.vibrate(view.getContext(), 30);
				}
				return true;
			}
		});
	}
}
