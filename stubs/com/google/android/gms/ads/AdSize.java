// Stand-in for Google Mobile Ads' AdSize (the ads SDK is not served here): the banner size by name only.
package com.google.android.gms.ads;

public class AdSize
{
	public static final AdSize BANNER = new AdSize();
}
