/*
 * Tests ErrorTag with Mockito mocks in place of the servlet container: the tag reads the list
 * under the request attribute exceptions and writes HTML for it to the page's writer. Each case
 * checks the one string printed, plain with <BR> after each message when no format is set, or
 * wrapped in a div and table cells when the format is 1.
 */
package com.lorrevio.paypal.webapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class ErrorTagTest {

	/** What the tag prints for the request's exceptions */
	private static String print(ArrayList exceptions, String format) throws Exception {
		// The tag reaches the request and the writer only through the page context, so both come
		// from these stubs.
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getAttribute("exceptions")).thenReturn(exceptions);
		JspWriter out = mock(JspWriter.class);
		PageContext pageContext = mock(PageContext.class);
		when(pageContext.getRequest()).thenReturn(request);
		when(pageContext.getOut()).thenReturn(out);

		ErrorTag tag = new ErrorTag();
		tag.setPageContext(pageContext);
		tag.setFormat(format);
		tag.setClassName("error");
		// The tag prints everything in doStartTag and must skip its body.
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
		ArgumentCaptor<String> printed = ArgumentCaptor.forClass(String.class);
		// verify without a count asserts exactly one print call, so the whole output must come as
		// a single string.
		verify(out).print(printed.capture());
		return printed.getValue();
	}

	@Test
	public void printsTheExceptionsPlainOrBoxed() throws Exception {
		ArrayList exceptions = new ArrayList(Arrays.asList(new String[] {"Start Date is required.", "Invalid Amount."}));
		assertEquals("Start Date is required.<BR>Invalid Amount.<BR>", print(exceptions, null));

		String boxed = print(exceptions, "1");
		assertTrue(boxed.startsWith("<div id='lineItemTable'"));
		assertTrue(boxed.contains("<td class='error'><B>ERROR:</B></td>"));
		// The class name set on the tag goes onto both cells, and the messages keep the same <BR>
		// joining as the plain form.
		assertTrue(boxed.contains("<td class='error'>Start Date is required.<BR>Invalid Amount.<BR></td>"));
		assertTrue(boxed.endsWith("</div><hr>"));

		// A missing list still prints once, an empty string, even in the boxed format.
		assertEquals("", print(null, "1"));
	}
}
