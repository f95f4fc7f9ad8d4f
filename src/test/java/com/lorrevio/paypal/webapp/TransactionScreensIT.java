/*
 * Drives the transaction pages in a browser session against the running application, checking
 * search, history, details, refunds, subscriptions, monitor settings and the error shown for a bad
 * API password. Every test logs in as guest with an empty password and expects the fixed
 * transaction IDs that the PayPal side returns for that account. The class-wide setup stores the
 * API profile first, because every PayPal call needs it, and the bad-password test puts the
 * profile back in a finally block.
 */
package com.lorrevio.paypal.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.htmlunit.html.HtmlAnchor;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The transaction screens, acting for orders@shop.example (the guest login's account) against the
 * PayPal stand-in.
 */
public class TransactionScreensIT {

	/**
	 * Runs once before any test: the administrator saves the working API username and password, so
	 * no search fails on a missing profile.
	 */
	@BeforeClass
	public static void storeTheProfile() throws Exception {
		Browser.admin().saveProfile(Browser.API_USERNAME, Browser.API_PASSWORD);
	}

	private Browser search(String payer) throws Exception {
		// Each call opens a new browser, so every search starts in a fresh guest session; an empty
		// payer leaves that field blank.
		return new Browser().login("guest", "").clickLink("Transaction search").set("payerEmail", payer).click("searchTransaction");
	}

	@Test
	public void searchListsTheAccountsTransactions() throws Exception {
		// With no payer filter the list holds the account's transactions, amounts shown with sign
		// and currency as in -150.00 USD, and leaves out 2BOX0000000000012, which the details test
		// opens directly.
		Browser browser = search("");
		assertTrue(browser.text().contains("1MUG0000000000001"));
		assertTrue(browser.text().contains("Anna Buyer"));
		assertTrue(browser.text().contains("-150.00 USD"));
		assertFalse(browser.text().contains("2BOX0000000000012"));

		// The results page keeps the search form and its values, so each later search changes only
		// the fields it sets: here payer and class narrow the list to refunds.
		browser.set("payerEmail", "ben.buyer@mail.example").set("transactionClass", "Refund").click("searchTransaction");
		assertTrue(browser.text().contains("6REF0000000000006"));
		assertFalse(browser.text().contains("3TEA0000000000003"));

		// Payer and Refund class still apply; an ID that matches nothing gives the empty-result
		// message.
		browser.set("transactionId", "UNKNOWN").click("searchTransaction");
		assertTrue(browser.text().contains("No data found for the search criteria."));
		// A blank start date is rejected with its own message, so the field is required.
		browser.set("startDate", "").click("searchTransaction");
		assertTrue(browser.text().contains("Start date is empty."));
	}

	@Test
	public void historyListsTheDetailsInEitherFormat() throws Exception {
		// History's default output format opens the details page; choosing format1 switches to the
		// list page, which shows both IDs of that payer.
		Browser browser = new Browser().login("guest", "").clickLink("Transaction history")
				.set("payerEmail", "clara.buyer@mail.example").click("searchTransaction");
		assertEquals("Transaction history details", browser.title());
		assertTrue(browser.text().contains("8CST0000000000008"));
		assertTrue(browser.text().contains("web-accept"));

		browser.clickLink("Transaction history").set("payerEmail", "dan.subscriber@mail.example")
				.set("outputFormat", "format1").click("searchTransaction");
		assertEquals("Transaction history list", browser.title());
		assertTrue(browser.text().contains("4SUB0000000000004"));
		assertTrue(browser.text().contains("5SPY0000000000005"));
	}

	@Test
	public void detailsShowTheItemsAndSubscriptionTerms() throws Exception {
		Browser browser = search("dan.subscriber@mail.example");
		browser.clickLink("5SPY0000000000005");
		assertEquals("Transaction details", browser.title());
		assertTrue(browser.text().contains("subscr-payment"));
		assertTrue(browser.text().contains("Tea of the month"));
		assertTrue(browser.text().contains("I-DAN000000001"));
		// Normalized text separates table cells with a tab, so amount and billing period must sit
		// in adjacent cells of one row.
		assertTrue(browser.text().contains("9.99 USD\tMonth"));

		// Opening the details URL with an ID that the account's search does not list puts the code
		// 10004 on the page.
		browser.open("/jsp/transactions/transactionDetail.jsf?transactionId=2BOX0000000000012");
		assertTrue(browser.text().contains("10004"));
	}

	@Test
	public void refundOfPartOfAPaymentIsSeenInSearchAndMonitor() throws Exception {
		// the monitor has looked once before the refund
		Browser browser = new Browser().login("guest", "").clickLink("Transaction monitor").clickLink("Transaction search")
				.set("payerEmail", "anna.buyer@mail.example").click("searchTransaction");
		// The href is kept before clicking because it is relative to /jsp/transactions/ and is
		// reused below for a second refund of the same payment.
		String refundLink = ((HtmlAnchor) browser.page().getAnchorByText("Refund")).getHrefAttribute();
		assertTrue(refundLink.contains("transactionId=1POT0000000000011"));
		browser.clickLink("Refund");
		// The refund form comes prefilled with the full 60.00 payment amount.
		assertEquals("60.00", browser.page().getElementById("form1:amount").getAttribute("value"));
		// A partial refund needs a currency, so USD is set along with the 15.00 amount.
		browser.set("amount", "15.00").set("refundType", "Partial").set("currencyCode", "USD").set("memo", "Chipped").click("refundTransaction");
		assertTrue(browser.text(), browser.text().contains("Refund status: Success"));

		browser.clickLink("Transaction search").set("payerEmail", "anna.buyer@mail.example").set("transactionClass", "Refund").click("searchTransaction");
		// The refund appears negated, 15.00 becoming -15.00 USD, in a Refund-class search.
		assertTrue(browser.text().contains("-15.00 USD"));
		browser.clickLink("Transaction monitor");
		// The monitor shows the same refund, which came after its earlier look.
		assertTrue(browser.text().contains("-15.00 USD"));

		// Of the 60.00 payment only 60.00 − 15.00 = 45.00 is left, so a 50.00 partial refund must
		// fail and show code 10009.
		browser.open("/jsp/transactions/" + refundLink).set("amount", "50.00").set("refundType", "Partial")
				.set("currencyCode", "USD").click("refundTransaction");
		assertTrue(browser.text().contains("Refund status: Failure"));
		assertTrue(browser.text().contains("10009"));
	}

	@Test
	public void subscriptionEventsAndPaymentsOfToday() throws Exception {
		// Searching with the form's default values lists subscription events and payments but not
		// 4SUB0000000000004, which the history test finds by payer.
		Browser browser = new Browser().login("guest", "").clickLink("Subscriptions").click("searchTransaction");
		assertTrue(browser.text().contains("9SUB0000000000009"));
		assertTrue(browser.text().contains("0SPY0000000000010"));
		assertFalse(browser.text().contains("4SUB0000000000004"));

		// The subscription payments search keeps the payment with its subscription reference and
		// drops the event 9SUB0000000000009.
		browser.clickLink("Subscription payments").click("searchTransaction");
		assertTrue(browser.text().contains("0SPY0000000000010"));
		assertTrue(browser.text().contains("I-FRED00000001"));
		assertFalse(browser.text().contains("9SUB0000000000009"));
	}

	@Test
	public void monitorSettingsAreStored() throws Exception {
		Browser browser = new Browser().login("guest", "").clickLink("Monitor settings");
		// The interval is entered in minutes and shown in seconds: 7 becomes 7 × 60 = 420, which
		// also appears as a content attribute in the page markup.
		browser.set("checkInterval", "7").set("displayMaxTransactions", "20").click("updateTransactionMonitorSettings");
		assertEquals("Transaction monitor", browser.title());
		assertTrue(browser.text().contains("every 420 seconds"));
		assertTrue(browser.page().asXml().contains("content=\"420\""));
		// Puts the interval back to 5 minutes, shown as 5 × 60 = 300 seconds, for later visits.
		browser.clickLink("Monitor settings").set("checkInterval", "5").click("updateTransactionMonitorSettings");
		assertTrue(browser.text().contains("every 300 seconds"));
	}

	@Test
	public void aWrongApiPasswordShowsPayPalsError() throws Exception {
		// The administrator's profile is what the guest's searches use, so the wrong password
		// breaks them until the finally block restores it; without that, the other tests would
		// fail with 10002.
		Browser admin = Browser.admin();
		try {
			admin.saveProfile(Browser.API_USERNAME, "wrong");
			Browser browser = search("");
			// PayPal's error code and message appear on the search page, and the subscription
			// payments search shows the same failure.
			assertTrue(browser.text().contains("10002"));
			assertTrue(browser.text().contains("Authentication/Authorization Failed"));
			browser.clickLink("Subscription payments").click("searchTransaction");
			assertTrue(browser.text().contains("Authentication/Authorization Failed"));
		} finally {
			admin.saveProfile(Browser.API_USERNAME, Browser.API_PASSWORD);
		}
	}
}
