package callfilter.app;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;
import app.listeners.CompositeListener;
import app.listeners.MultiClickListener;

import binding.CoinActivityBinding;

public class CoinActivity extends AppCompatActivity
{
	public CoinActivityBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coin);
		binding = new CoinActivityBinding(findViewById(R.id.swipeRefresh));
		binding.swipeRefresh.setOnRefreshListener(new CompositeListener(this));
		findViewById(R.id.ourApps).setOnClickListener(new ActionClickListener(this, 1));
		findViewById(R.id.mail).setOnClickListener(new MultiClickListener(1, this));
		refresh();
	}

	public void refresh() {
		showPremium(this);
	}

	/** Shows the stored premium state in the screen's status text. */
	static void showPremium(AppCompatActivity screen) {
		boolean active = screen.getSharedPreferences("Settings", MODE_PRIVATE).getBoolean("isSubscribed", false);
		TextView status = screen.findViewById(R.id.status);
		status.setText(Html.fromHtml(screen.getString(active ? R.string.premiumActive : R.string.noPremiumText), Html.FROM_HTML_MODE_LEGACY));
	}
}
