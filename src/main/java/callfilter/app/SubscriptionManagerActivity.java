package callfilter.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SwitchClickListener;

public class SubscriptionManagerActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subscription);
		findViewById(R.id.check).setOnClickListener(new SwitchClickListener(this, 4));
		updateStatus();
	}

	public void updateStatus() {
		CoinActivity.showPremium(this);
	}
}
