package com.lorrevio.paypal.webapp;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;

/**
 * A user's browser on the running application (mvn jetty:run, as the integration tests start it).
 */
public class Browser {
	public static final String APP = "http://localhost:8080/paypal-gui";
	/** The API user that the PayPal stand-in accepts (stubs/standin-transactions.txt) */
	public static final String API_USERNAME = "shop_api1.shop.example";
	public static final String API_PASSWORD = "ApiPass2026";
	/** The tests' administrator, the first user who registers as one */
	public static final String ADMIN = "admin@shop.example";

	private static long count = System.currentTimeMillis();

	private WebClient client = new WebClient();
	private HtmlPage page = null;

	public Browser() {
		client.getOptions().setCssEnabled(false);
	}

	/** A name that no earlier run has used */
	public static synchronized String unique(String name) {
		return name + (++count);
	}

	public Browser open(String path) throws Exception {
		page = client.getPage(APP + path);
		return this;
	}

	/** Fills the field of form1 with the given id */
	public Browser set(String id, String value) {
		DomElement field = page.getElementById("form1:" + id);
		if (field instanceof HtmlSelect) {
			((HtmlSelect) field).setSelectedAttribute(value, true);
		} else {
			((HtmlInput) field).setValue(value);
		}
		return this;
	}

	/** Clicks the button or link of form1 with the given id */
	public Browser click(String id) throws Exception {
		page = ((HtmlElement) page.getElementById("form1:" + id)).click();
		return this;
	}

	public Browser clickLink(String text) throws Exception {
		page = page.getAnchorByText(text).click();
		return this;
	}

	public String title() {
		return page.getTitleText();
	}

	public String text() {
		return page.asNormalizedText();
	}

	public HtmlPage page() {
		return page;
	}

	public Browser register(String username, String password, String role) throws Exception {
		return open("/jsp/user/registerUserForm.jsf").set("firstName", "Jane").set("lastName", "Tester")
				.set("username", username).set("password", password).set("role", role).click("registerUser");
	}

	public Browser login(String username, String password) throws Exception {
		return open("/jsp/user/loginForm.jsf").set("username", username).set("password", password).click("login");
	}

	/** Logs the tests' administrator in, registering it on a new database */
	public static Browser admin() throws Exception {
		Browser browser = new Browser().login(ADMIN, "secret");
		if (!browser.title().equals("Menu")) {
			browser.register(ADMIN, "secret", "Administrator");
		}
		if (!browser.title().equals("Menu")) {
			throw new IllegalStateException("Another administrator registered first: the integration tests need a new database");
		}
		return browser;
	}

	/** Stores the PayPal API profile through its page */
	public Browser saveProfile(String apiUsername, String apiPassword) throws Exception {
		return open("/jsp/user/editPayPalProfile.jsf").set("apiUsername", apiUsername).set("apiPassword", apiPassword)
				.set("certPassword", "certificate").click("insertProfile");
	}
}
