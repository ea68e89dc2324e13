package callfilter.app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.listeners.ActionClickListener;

public class Second4Fragment extends Fragment
{
	public Second4Fragment()
	{
		super(R.layout.button);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		((Button) view).setText(R.string.back);
		view.setOnClickListener(new ActionClickListener(this, 6));
	}
}
