/*
 * Dispatches clicks for AppCompatActivity hosts by an action code, casting host to the activity
 * each branch expects. Branches open review steps, pause security for a fixed time, and open the
 * subscription manager or cache management. Code 2 records agreement and returns RESULT_OK to the
 * caller. Code 4 checks subscription status on a worker thread and reports the outcome on the UI
 * thread.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callfilter.app.AskActivity;
import callfilter.app.DisableSecurityActivity;
import callfilter.app.HelpDefaultApp10;
import callfilter.app.HelpUsActivity;
import callfilter.app.R;
import callfilter.app.SubscriptionManagerActivity;
import callfilter.app.UnsafeSettings;
import callfilter.app.addReview_negative;
import callfilter.app.addReview_positive;
import callfilter.app.addReview_question;
import callfilter.app.ui.CacheManagement;

import util.ServerClient;

public final class SwitchClickListener implements View.OnClickListener
{
	public final int action;
	public final AppCompatActivity host;

	public SwitchClickListener(AppCompatActivity host, int action)
	{
		this.action = action;
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		switch (this.action) {

			case 0:
				AskActivity ask = (AskActivity) this.host;
				ask.openScreen(new addReview_positive());
				return;

			case 1:
				DisableSecurityActivity dst = (DisableSecurityActivity) this.host;
				// 8 hours in milliseconds
				dst.disableFor(28800000L);
				return;

			case 2:
				HelpDefaultApp10 hda = (HelpDefaultApp10) this.host;
				SharedPreferences prefs = hda.getSharedPreferences("agreement", Context.MODE_PRIVATE);
				// The editor is null only when prefs is null, and both uses are guarded.
				SharedPreferences.Editor editor = prefs != null ? prefs.edit(): null;
				if (editor != null) {
					editor.putBoolean("isAgreed", true);
				}
				if (editor != null) {
					// apply updates the in-memory preferences at once and writes to disk in the
					// background, so finishing right after does not lose the value.
					editor.apply();
				}
				Intent intentToReturn = new Intent();
				intentToReturn.putExtra("result", "ok");
				// The caller receives RESULT_OK with the extra "result" set to "ok".
				hda.setResult(Activity.RESULT_OK, intentToReturn);
				hda.finish();
				return;

			case 3:
				HelpUsActivity hua = (HelpUsActivity) this.host;
				hua.startActivity(new Intent(hua, SubscriptionManagerActivity.class));
				return;

			case 4:
				SubscriptionManagerActivity sma = (SubscriptionManagerActivity) this.host;
				SharedPreferences sett = sma.getSharedPreferences("Settings", Context.MODE_PRIVATE);
				String token = "";
				if (sett != null) {
					// A null from getString is replaced with an empty string, so the request never
					// receives null.
					token = sett.getString("token", "");
					if (token == null) {
						token = "";
					}
				}
				String orderId = "";
				if (sett != null) {
					orderId = sett.getString("order", "");
					if (orderId == null) {
						orderId = "";
					}
				}
				ServerClient handler = new ServerClient(sma);
				// token and orderId are reassigned above, so they can't be captured by the lambda;
				// these unchanged copies can.
				String key = token, order = orderId;
				new Thread(() -> {
					// The request runs off the main thread; false is reported as no internet.
					boolean answered = handler.request(2, key, order);
					sma.runOnUiThread(() -> {
						if (!answered)
							Toast.makeText(v.getContext(), sma.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
						else {
							sma.updateStatus();
							boolean is_active = false;
							// isSubscribed is read fresh after updateStatus, defaulting to false
							// when absent.
							SharedPreferences sett2 = sma.getSharedPreferences("Settings", Context.MODE_PRIVATE);
							if (sett2 != null)
								is_active = sett2.getBoolean("isSubscribed", false);
							if (is_active)
								Toast.makeText(v.getContext(), Html.fromHtml(sma.getString(R.string.premiumActive), Html.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT).show();
							else
								Toast.makeText(v.getContext(), Html.fromHtml(sma.getString(R.string.noPremiumText), Html.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT).show();
						}
					});
				}).start();
				return;

			case 5:
				UnsafeSettings uSet = (UnsafeSettings) this.host;
				uSet.startActivity(new Intent(uSet, CacheManagement.class));
				return;

			case 6:
				addReview_negative negativeReview = (addReview_negative) this.host;
				negativeReview.selectReason(8);
				return;

			default:
				addReview_question question = (addReview_question) this.host;
				// The phone extra is forwarded unchanged and is null when the launching intent has
				// none.
				String phone = question.getIntent().getStringExtra("phone");
				Intent iStep4 = new Intent(question, addReview_positive.class);
				iStep4.putExtra("phone", phone);
				question.startActivity(iStep4);
				return;

		}
	}
}
