package callfilter.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.listeners.MultiClickListener;

public class First6Fragment extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Button button = (Button) inflater.inflate(R.layout.button, container, false);
		button.setText(R.string.next);
		button.setOnClickListener(new MultiClickListener(2, this));
		return button;
	}
}
