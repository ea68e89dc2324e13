/*
 * Premium status screen: the status text shows whether the Settings preference isSubscribed is
 * set, rendered from HTML, and both onCreate and a swipe refresh re-read it through refresh.
 */
package callfilter.app;

import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import binding.CoinActivityBinding;

public class CoinActivity extends AppCompatActivity
{
	public CoinActivityBinding binding;

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coin);
		binding = new CoinActivityBinding(findViewById(R.id.swipeRefresh));
		binding.swipeRefresh.setOnRefreshListener(new app.listeners.CompositeListener(this));
		findViewById(R.id.ourApps).setOnClickListener(new app.listeners.ActionClickListener(this, 1));
		findViewById(R.id.mail).setOnClickListener(new app.listeners.MultiClickListener(1, this));
		refresh();
	}

	public void refresh() {
		showPremium(this);
	}

	/**
	 * Static and taking any activity, so SubscriptionManagerActivity reuses it; the caller's
	 * layout must contain a TextView with the id status. A missing flag counts as not subscribed,
	 * and the legacy HTML mode applies to both message strings.
	 */
	static void showPremium(AppCompatActivity screen) {
		boolean active = screen.getSharedPreferences("Settings", MODE_PRIVATE).getBoolean("isSubscribed", false);
		android.widget.TextView status = screen.findViewById(R.id.status);
		status.setText(Html.fromHtml(screen.getString(active ? R.string.premiumActive : R.string.noPremiumText), Html.FROM_HTML_MODE_LEGACY));
	}
}
