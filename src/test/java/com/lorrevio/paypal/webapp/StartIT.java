/*
 * Smoke test on the running application: the root path must land on the welcome page, its Register
 * link must reach the form, and a login with a never-used username must fail, which needs a
 * working database lookup.
 */
package com.lorrevio.paypal.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartIT {

	@Test
	public void welcomePageIsServedAndTheDatabaseAnswers() throws Exception {
		Browser browser = new Browser().open("/");
		assertEquals("PayPal GUI", browser.title());
		assertTrue(browser.page().getUrl().getPath().endsWith("/mainpage/welcome.jsp"));
		browser.clickLink("Register");
		assertEquals("Register", browser.title());

		// the log in looks the user up in the database that DummyServlet set up
		browser.open("/").clickLink("Log in").set("username", Browser.unique("nobody")).set("password", "x").click("login");
		assertTrue(browser.text(), browser.text().contains("Login Failed"));
	}
}
