/*
 * Lists the JPEG cards in the pictures folder of external storage, hands them to GalleryAdapter
 * for the grid, and on a tap starts ImageDetail with the tapped card's path. The list is built
 * once in onCreate. onResume rebuilds it only when the static ImageDetail.deleted flag is set, and
 * clears the flag so later resumes do not rescan.
 */
package com.sollavo.weddingcardsmaker.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.sollavo.weddingcardsmaker.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the saved cards, the JPEG files in the pictures folder. A tap opens ImageDetail with the
 * card's path in the "ImgUrl" extra.
 */
public class MyGallery extends Activity implements OnItemClickListener {
	GridView gridGallery;
	GalleryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_gallery);
		gridGallery = (GridView) findViewById(R.id.gridGallery);
		adapter = new GalleryAdapter(getApplicationContext());
		adapter.setData(getGalleryPhotos());
		gridGallery.setAdapter(adapter);
		gridGallery.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// ImageDetail sets deleted after removing a card: list the folder again without it.
		if (ImageDetail.deleted) {
			ImageDetail.deleted = false;
			adapter.setData(getGalleryPhotos());
		}
	}

	/**
	 * A missing folder lists nothing.
	 */
	private ArrayList<CustomGallery> getGalleryPhotos() {
		ArrayList<CustomGallery> galleryList = new ArrayList<CustomGallery>();
		// This is the folder that CardDesigner.saveCard writes to. listFiles gives null when the
		// folder is missing and returns names in no set order, so the grid order is whatever the
		// file system gives.
		File[] files = new File(Environment.getExternalStorageDirectory() + "/pictures/").listFiles();
		if (files != null) {
			for (File file : files) {
				String name = file.getName().toLowerCase();
				// The name is lower-cased before matching, so CARD.JPG and card.jpeg both count,
				// while any other file is skipped.
				if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
					CustomGallery item = new CustomGallery();
					item.sdcardPath = file.getAbsolutePath();
					galleryList.add(item);
				}
			}
		}
		return galleryList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getApplicationContext(), ImageDetail.class);
		// The position indexes the adapter's current list, so the path matches the tile that was
		// tapped.
		intent.putExtra("ImgUrl", adapter.getItem(position).sdcardPath);
		startActivity(intent);
	}
}
