/*
 * Builds one HTML table cell with a fixed no-wrap style class, escaping the value. A null or empty
 * value gives a non-breaking space, so the cell still renders.
 */
package com.lorrevio.paypal.webapp.utils;

public class HtmlTableUtil {

	public static String createCell(String value){
		String cell = "<td nowrap class=\"cellPlainTextRightBottom\">";
		// For example, null gives the opening td tag followed by &nbsp;</td>, while "a&b" gives
		// a&amp;b inside the cell.
		if(value != null && !value.equals("")){
			cell += escapeHtml(value)+"</td>";
		} else {
			cell += "&nbsp;</td>";
		}
		return cell;
	}
	
	/**
	 * Escapes the five markup characters one at a time, for example "a<b" becomes "a&lt;b".
	 */
	private static String escapeHtml(String value){
		// The initial capacity is the input length. Escaped output can grow past it, which the
		// buffer handles by expanding.
		StringBuffer sb = new StringBuffer(value.length());
		for(int i = 0; i < value.length(); i++){
			char c = value.charAt(i);
			switch(c){
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
}
