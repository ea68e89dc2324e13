/*
 * Overlay service: a start command that carries a phone extra adds a window showing the number
 * over other apps, and dismiss removes that window and stops the service.
 */
package callfilter.app.services;

import android.content.Intent;
import android.view.WindowManager;

import callfilter.app.R;

public class AlertService extends android.app.Service
{
	private android.view.View overlay;

	@Override
	public android.os.IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The null check keeps one overlay at a time, so starts that arrive while it is shown
		// change nothing.
		if (overlay == null && intent.hasExtra("phone")) {
			overlay = android.view.LayoutInflater.from(this).inflate(R.layout.alert, null);
			((android.widget.TextView) overlay.findViewById(R.id.number)).setText(intent.getStringExtra("phone"));
			overlay.findViewById(R.id.dismiss).setOnClickListener(new app.listeners.ActionClickListener(this, 9));
			getSystemService(WindowManager.class).addView(overlay,
					new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY));
		}
		// Not sticky, so the system does not recreate the service with a null intent after killing
		// it.
		return START_NOT_STICKY;
	}

	/**
	 * Only valid while an overlay is shown, since removeView needs the view that was added.
	 */
	public void dismiss() {
		getSystemService(WindowManager.class).removeView(overlay);
		overlay = null;
		stopSelf();
	}
}
