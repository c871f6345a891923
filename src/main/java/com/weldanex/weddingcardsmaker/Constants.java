package com.weldanex.weddingcardsmaker;

public class Constants 
{
	
	/**
	 * These are static and shared across screens. The strings stay null until a continue press
	 * writes them.
	 */
	public static int BACKGROUND; // set background Image
	public static int FROMDESIGNER; //called from 1-CardDetailsContinue or 2-the designer
	//card details
	public static String YOURNAME;
	public static String PATNERNAME; 
	public static String DATE; 
	public static String TIME;
	public static String LOCATION; 
	public static String WEDDING_MSG; 
	
}
