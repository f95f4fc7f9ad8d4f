/*
 * Holds shared constants: a log file name, the session key for the user name, a limit of 250, and
 * account status labels.
 */
package com.lorrevio.paypal.webapp;

public class Constants {
	public static final String LOG_FILE = "lorrevio.log";	
	public static final String SESSION_USER_NAME = "username";	
	public static final int MAX_TRANSACTIONS_MASSPAY = 250;
	public static final String ACCOUNT_ALL = "ALL";
	public static final String ACCOUNT_ACTIVE  = "ACTIVE";
	public static final String ACCOUNT_PENDING = "PENDING";
	public static final String ACCOUNT_CANCELLED = "CANCELLED";
}
