package callfilter.app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.listeners.ActionClickListener;

public class First5Fragment extends Fragment
{
	public First5Fragment()
	{
		super(R.layout.button);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		((Button) view).setText(R.string.next);
		view.setOnClickListener(new ActionClickListener(this, 3));
	}
}
