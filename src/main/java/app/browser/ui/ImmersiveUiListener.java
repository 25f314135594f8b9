/*
 * Keeps a window in sticky immersive mode by setting the fullscreen and hidden-navigation flags on
 * its decor view again whenever the system reports them cleared.
 */
package app.browser.ui;

import android.view.View;

public final class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener
{
	public final View decorView;


	public ImmersiveUiListener(View decorView, int kind)
	{
		this.decorView = decorView;
	}


	/**
	 * When the reported flags still contain SYSTEM_UI_FLAG_FULLSCREEN nothing is set, so the
	 * change that this method's own call causes does not make it run again in a loop.
	 */
	@Override
	public final void onSystemUiVisibilityChange(int flags)
	{
		final View decorView = this.decorView;

		// re-enter immersive mode once the fullscreen flag has been cleared
		if ((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
			decorView.setSystemUiVisibility
				(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				);
	}

}
