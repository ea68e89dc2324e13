package callfilter.app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.listeners.MultiClickListener;

public class First6Fragment extends Fragment
{
	public First6Fragment()
	{
		super(R.layout.button);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		((Button) view).setText(R.string.next);
		view.setOnClickListener(new MultiClickListener(2, this));
	}
}
