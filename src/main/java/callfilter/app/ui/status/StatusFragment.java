package callfilter.app.ui.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;

import callfilter.app.R;

public class StatusFragment extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_status, container, false);
		root.findViewById(R.id.dataSaver).setOnClickListener(new ActionClickListener(this, 10));
		root.findViewById(R.id.defaultApp).setOnClickListener(new MultiClickListener(9, this));
		return root;
	}
}
