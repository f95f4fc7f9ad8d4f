/*
 * createCell must escape the five characters & < > " ' as entities and put &nbsp; in the cell for
 * empty or null text, so the cell is never empty.
 */
package com.lorrevio.paypal.webapp.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HtmlTableUtilTest {

	@Test
	public void cellIsEscapedAndNeverEmpty() {
		assertEquals("<td nowrap class=\"cellPlainTextRightBottom\">Tea &amp; &lt;cakes&gt; &quot;fresh&quot; &#39;n&#39;</td>",
				HtmlTableUtil.createCell("Tea & <cakes> \"fresh\" 'n'"));
		assertEquals("<td nowrap class=\"cellPlainTextRightBottom\">&nbsp;</td>", HtmlTableUtil.createCell(""));
		assertEquals("<td nowrap class=\"cellPlainTextRightBottom\">&nbsp;</td>", HtmlTableUtil.createCell(null));
	}
}
