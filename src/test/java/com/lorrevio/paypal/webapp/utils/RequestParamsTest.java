/*
 * Tests how RequestParams turns request parameters, or mass pay lines, into PayPal API request
 * objects, and the exact SKApplicationException messages it raises for bad input. Requests are
 * Mockito mocks that answer only the listed parameter names, so every other parameter reads as
 * null, as an absent form field would. assertRejected passes only when that exception type is
 * thrown with the expected message.
 */
package com.lorrevio.paypal.webapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import PayPalAPI.api.ebay.MassPayRequestType;
import PayPalAPI.api.ebay.RefundTransactionRequestType;
import PayPalAPI.api.ebay.TransactionSearchRequestType;

import com.lorrevio.paypal.webapp.MassPay;
import com.lorrevio.paypal.webapp.exception.SKApplicationException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class RequestParamsTest {

	private RequestParams params = new RequestParams();

	/**
	 * Takes names and values in alternating order, so the array length must be even.
	 */
	private static HttpServletRequest request(String[] namesAndValues) {
		HttpServletRequest request = mock(HttpServletRequest.class);
		for (int i = 0; i < namesAndValues.length; i += 2) {
			when(request.getParameter(namesAndValues[i])).thenReturn(namesAndValues[i + 1]);
		}
		return request;
	}

	/**
	 * Lets the anonymous classes below throw checked exceptions, which Runnable does not allow.
	 */
	private interface Call {
		void run() throws Exception;
	}

	private static void assertRejected(String message, Call call) throws Exception {
		try {
			call.run();
			// fail throws an AssertionError, which the catch below does not take, so an accepted
			// input fails the test; any other exception type also propagates.
			fail("accepted");
		} catch (SKApplicationException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void transactionSearchTakesTheCriteriaAndRejectsABadAmount() throws Exception {
		TransactionSearchRequestType tsr = params.createTransactionSearchRequestType(request(new String[] {
				"startDate", "03/15/2010 02:30 PM", "payerEmail", "ben.buyer@mail.example", "amount", "12.50",
				"currencyCode", "EUR", "transactionClass", "Received"}));
		// A PM time is kept on the 24-hour clock, 02:30 PM giving hour 14; with no end date
		// parameter the end date stays null.
		assertEquals(14, tsr.getStartDate().get(Calendar.HOUR_OF_DAY));
		assertNull(tsr.getEndDate());
		assertEquals("ben.buyer@mail.example", tsr.getPayer());
		// The amount stays the text entered, while currency and class become the API's enumeration
		// values.
		assertEquals("12.50", tsr.getAmount().getValue());
		assertEquals("EUR", tsr.getCurrencyCode().toString());
		assertEquals("Received", tsr.getTransactionClass().toString());

		// Two decimals are required, so 12.5 is rejected.
		assertRejected("Invalid Amount. The format of the amount is '0.00'", new Call() {
			public void run() throws Exception {
				params.createTransactionSearchRequestType(request(new String[] {"startDate", "03/15/2010 02:30 PM", "amount", "12.5"}));
			}
		});
		// A day that does not exist in its month is rejected instead of rolling over into the next
		// month.
		assertRejected("Invalid Start Date. The format of the date is 'mm/dd/yyyy HH:MM AM' or 'mm/dd/yyyy HH:MM PM'", new Call() {
			public void run() throws Exception {
				params.createTransactionSearchRequestType(request(new String[] {"startDate", "02/30/2010 02:30 PM"}));
			}
		});
	}

	@Test
	public void refundNeedsAnAmountWhenPartial() throws Exception {
		RefundTransactionRequestType rtr = params.createRefundTransactionRequestType(request(new String[] {
				"transactionId", "1POT0000000000011", "refundType", "Partial", "amount", "15.00", "currencyCode", "USD"}));
		assertEquals("1POT0000000000011", rtr.getTransactionID());
		// The currency lands on the refund amount.
		assertEquals("USD", rtr.getAmount().getCurrencyID().toString());
		assertEquals("Partial", rtr.getRefundType().toString());

		// Without an amount a partial refund is rejected.
		assertRejected("'Amount' field is mandatory when the Refund Type is Partial.", new Call() {
			public void run() throws Exception {
				params.createRefundTransactionRequestType(request(new String[] {"transactionId", "1POT0000000000011", "refundType", "Partial"}));
			}
		});
	}

	@Test
	public void massPayHasAnItemForEveryLineAndLeavesOneWithoutEmailEmpty() throws Exception {
		// Only the first entry is filled; the second is a bare MassPay.
		MassPay paid = new MassPay();
		paid.setEmailAddress("supplier@teagarden.example");
		paid.setAmount(12.5);
		paid.setCurrencyCode("USD");
		paid.setNote("Tea");
		List list = new ArrayList();
		list.add(paid);
		list.add(new MassPay());
		MassPayRequestType mpr = params.createMassPayRequestType(list);
		// Each list entry gives one item in order, even the empty one, whose email and amount stay
		// null rather than being rejected.
		assertEquals(2, mpr.getMassPayItem().length);
		assertEquals("supplier@teagarden.example", mpr.getMassPayItem()[0].getReceiverEmail());
		// The double 12.5 becomes the text 12.5, not padded to two decimals, and an unset unique
		// identifier stays null.
		assertEquals("12.5", mpr.getMassPayItem()[0].getAmount().getValue());
		assertNull(mpr.getMassPayItem()[0].getUniqueId());
		assertNull(mpr.getMassPayItem()[1].getReceiverEmail());
		assertNull(mpr.getMassPayItem()[1].getAmount());
	}

	@Test
	public void subscriptionStatusNeedsEveryField() throws Exception {
		// The array is final so the anonymous class can read it; index 5 holds the subscription
		// name value.
		final String[] fields = {"startDate", "03/15/2010 02:30 PM", "paymentSinceDate", "03/16/2010 09:00 AM",
				"subscriptionName", "Tea of the month", "payerEmail", "dan.subscriber@mail.example"};
		assertTrue(params.validateSubscriptionStatus(request(fields)));
		// Blanking the subscription name in place makes the same request fail with that field's
		// message.
		fields[5] = "";
		assertRejected("'Subscription Name' field is required.", new Call() {
			public void run() throws Exception {
				params.validateSubscriptionStatus(request(fields));
			}
		});
	}

	@Test
	public void massPayLineIsCheckedColumnByColumn() throws Exception {
		// Columns are tab separated in the order email, amount, currency, unique identifier and
		// note; the trailing space of the note is trimmed, and the number passed in appears in
		// messages as the line number.
		MassPay massPay = params.validateMassPayLineData("supplier@example.com\t12.50\tUSD\tPAY-1\tThanks ", 1);
		assertEquals("supplier@example.com", massPay.getEmailAddress());
		assertEquals(12.5, massPay.getAmount(), 0);
		assertEquals("PAY-1", massPay.getUniqueIdentifier());
		assertEquals("Thanks", massPay.getNote());

		// A lowercase currency code is refused.
		assertRejected("Invalid Currency Code on line number 2 in the uploaded file. The Currency Code should be three characters long and should contain only uppercase alphabets.", new Call() {
			public void run() throws Exception {
				params.validateMassPayLineData("supplier@example.com\t12.50\tusd\tPAY-1\tThanks", 2);
			}
		});
		// A line with three of the five columns fails as a whole.
		assertRejected("All fields in a line are mandatory. Invalid data on line number 3 in the uploaded file.", new Call() {
			public void run() throws Exception {
				params.validateMassPayLineData("supplier@example.com\t12.50\tUSD", 3);
			}
		});
	}
}
