package com.sollavo.weddingcardsmaker.gallery;

/**
 * One image entry: its file path and whether it is selected. New entries start unselected.
 */
public class CustomGallery {

	/**
	 * SD Card image path
	 */
	public String sdcardPath;

	/**
	 * Determine whether image is selected or not
	 */
	public boolean isSeleted = false;
}
