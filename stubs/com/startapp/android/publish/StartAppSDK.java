// Stand-in for StartApp's StartAppSDK (the StartApp SDK is not served here): init registers nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK
{
	public static void init(Context context, String developerId, String appId)
	{
	}
}
