package callfilter.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HelpDefaultApp79 extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help79);
	}
}
