// Stand-in for Google Mobile Ads' AdListener (the ads SDK is not served here): no ad ever calls it.
package com.google.android.gms.ads;

public abstract class AdListener
{
	/**
	 * The library's listener also offers onAdLoaded and more.
	 */
	public void onAdClosed()
	{
	}
}
