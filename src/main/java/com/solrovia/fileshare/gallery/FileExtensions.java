/*
 * Holds file-name suffix constants and, when the class loads, copies five of them (.tmp, .td,
 * .img, .npk, .xdt) into a private list in that order.
 */
package com.solrovia.fileshare.gallery;

import java.util.ArrayList;

public class FileExtensions
{
	private static final String TAG = "ResourceUtility";

	public static final String ZIP_SUFFIX = ".zip";
	public static final String MP3_SUFFIX=".mp3";
	public static final String XDT_SUFFIX=".xdt";
	public static final String NPK_SUFFIX=".npk";
	public static final String APK_SUFFIX=".apk";
	public static String tmpSuffix = ".tmp";
	public static String tdSuffix = ".td";
	public static String imgSuffix = ".img";
	private static ArrayList<String> suffixes = new ArrayList<String>();
	/**
	 * The list keeps the values the three non-final suffix fields had at class load, so
	 * reassigning those fields later does not change it.
	 */
	static
	{
		suffixes.add(tmpSuffix);
		suffixes.add(tdSuffix);
		suffixes.add(imgSuffix);
		suffixes.add(NPK_SUFFIX);
		suffixes.add(XDT_SUFFIX);
	}


}
