/*
 * Formats a Date by a SimpleDateFormat pattern, fixed to Locale.US so output ignores the device
 * locale.
 */
package com.galriria.billing.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

	/**
	 * Formats date with a SimpleDateFormat pattern such as "yyyyMMdd".
	 */
	public static String formatDate(String pattern, Date date) {
		return new SimpleDateFormat(pattern, Locale.US).format(date);
	}
}
