/*
 * Custom intent action strings that tell the gallery which mode to open in: pick several images,
 * pick one, or only show.
 */
package com.sollavo.weddingcardsmaker.gallery;

public class Action {
	
	public static final String ACTION_MULTIPLE_PICK="luminous.ACTION_MULTIPLE_PICK";

	public static final String ACTION_PICK="luminous.ACTION_PICK";

	public static final String ACTION_SHOW="luminous.ACTION_SHOW";

}
