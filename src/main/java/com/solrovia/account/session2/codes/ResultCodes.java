/*
 * Error codes are compared against these values; the password reset screen shows its own message
 * for CODE_100102.
 */
package com.solrovia.account.session2.codes;

/**
 * Result codes of account requests.
 */
public class ResultCodes {
	public static final int SUCCESS = 0;
	public static final int FAILURE = 1;
	
	
	public static final int CODE_100101 = 100101;
	public static final int CODE_100201 = 100201;
	public static final int CODE_100102 = 100102;
	public static final int CODE_100501 = 100501;
	public static final int CODE_101101 = 101101;
	public static final int CODE_101301 = 101301;
	public static final int CODE_101401 = 101401;
	
	
}
