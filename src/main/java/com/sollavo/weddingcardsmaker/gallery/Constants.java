/*
 * Values shared by the gallery screens: a preference key, a static bitmap slot any screen can set
 * or read, and a store link string.
 */
package com.sollavo.weddingcardsmaker.gallery;

import android.graphics.Bitmap;

public class Constants {
	public static final String PREF_STRING_circular = "circular image";
	public static Bitmap staticBmp;
	public static String AppUrl = "https://play.google.com/store/apps/details?id=com.asi.fire.photo.frame.best.free&hl=en";
}
