package callfilter.app;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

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
		boolean active = getSharedPreferences("Settings", MODE_PRIVATE).getBoolean("isSubscribed", false);
		TextView status = findViewById(R.id.status);
		status.setText(Html.fromHtml(getString(active ? R.string.premiumActive : R.string.noPremiumText), Html.FROM_HTML_MODE_LEGACY));
	}
}
