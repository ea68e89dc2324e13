package callfilter.app.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.ActionClickListener;

import callfilter.app.R;

public class AlertService extends Service
{
	private View overlay;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (overlay == null && intent != null && intent.hasExtra("phone")) {
			overlay = LayoutInflater.from(this).inflate(R.layout.alert, null);
			((TextView) overlay.findViewById(R.id.number)).setText(intent.getStringExtra("phone"));
			overlay.findViewById(R.id.dismiss).setOnClickListener(new ActionClickListener(this, 9));
			getSystemService(WindowManager.class).addView(overlay,
					new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY));
		}
		return START_NOT_STICKY;
	}

	public void dismiss() {
		getSystemService(WindowManager.class).removeView(overlay);
		overlay = null;
		stopSelf();
	}
}
