/*
 * Subscription screen: shows premium status through CoinActivity.showPremium and hands its check
 * button to SwitchClickListener action 4; updateStatus re-reads the stored flag.
 */
package callfilter.app;

public class SubscriptionManagerActivity extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subscription);
		findViewById(R.id.check).setOnClickListener(new app.listeners.SwitchClickListener(this, 4));
		updateStatus();
	}

	public void updateStatus() {
		CoinActivity.showPremium(this);
	}
}
