/*
 * Holds card choices as static fields that screens share within one process.
 */
package com.sollavo.weddingcardsmaker;

public class Constants {
public static int BACKGROUND;
public static String YOURNAME,PATNERNAME,LOCATION,TIME,DATE,WEDDING_MSG;
}
