/*
 * Shows one button labelled for a review and hands this activity to a switch click listener;
 * openScreen starts the given screen's class and passes on the incoming phone extra.
 */
package callfilter.app;

import androidx.appcompat.app.AppCompatActivity;

public class AskActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.button);
		android.widget.Button button = findViewById(R.id.button);
		button.setText(R.string.review);
		button.setOnClickListener(new app.listeners.SwitchClickListener(this, 0));
	}

	public void openScreen(AppCompatActivity screen) {
		// Only the argument's class is used, so any instance of the target screen type selects it.
		startActivity(new android.content.Intent(this, screen.getClass()).putExtra("phone", getIntent().getStringExtra("phone")));
	}
}
