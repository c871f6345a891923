// Stand-in for Google Mobile Ads' AdView (the ads SDK is not served here): an empty view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Extends View here; the library's AdView is a ViewGroup.
 */
public class AdView extends View
{
	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize adSize)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void loadAd(AdRequest adRequest)
	{
	}

	// Nothing was loaded, so there is nothing to release.
	public void destroy()
	{
	}
}
