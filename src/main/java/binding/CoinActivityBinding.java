/*
 * Holds CoinActivity's swipe-to-refresh view, which onCreate builds, so the activity's listener
 * and the tests can reach it.
 */
package binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CoinActivityBinding
{
	public final SwipeRefreshLayout swipeRefresh;

	public CoinActivityBinding(SwipeRefreshLayout swipeRefresh)
	{
		this.swipeRefresh = swipeRefresh;
	}
}
