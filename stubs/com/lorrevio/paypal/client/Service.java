/*
 * Stand-in for the maker's PayPal API client (com.lorrevio.paypal.client.Service), which can't be
 * had, and for PayPal itself, a payment service that can't be reached from here. It is not PayPal
 * rebuilt: no SOAP, no network, no certificates. It holds the shop's transactions, read once per
 * run from /standin-transactions.txt, and computes every answer from them and from the request.
 * Refunds it makes are added to them for the rest of the run.
 */
package com.lorrevio.paypal.client;

import CoreComponentTypes.apis.ebay.BasicAmountType;

import PayPalAPI.api.ebay.GetTransactionDetailsResponseType;
import PayPalAPI.api.ebay.RefundTransactionRequestType;
import PayPalAPI.api.ebay.RefundTransactionResponseType;
import PayPalAPI.api.ebay.TransactionSearchRequestType;
import PayPalAPI.api.ebay.TransactionSearchResponseType;

import eBLBaseComponents.apis.ebay.AbstractResponseType;
import eBLBaseComponents.apis.ebay.CurrencyCodeType;
import eBLBaseComponents.apis.ebay.ErrorType;
import eBLBaseComponents.apis.ebay.PayerInfoType;
import eBLBaseComponents.apis.ebay.PaymentInfoType;
import eBLBaseComponents.apis.ebay.PaymentItemInfoType;
import eBLBaseComponents.apis.ebay.PaymentItemType;
import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;
import eBLBaseComponents.apis.ebay.PaymentTransactionType;
import eBLBaseComponents.apis.ebay.ReceiverInfoType;
import eBLBaseComponents.apis.ebay.SubscriptionInfoType;
import eBLBaseComponents.apis.ebay.SubscriptionTermsType;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;

public class Service
{
	private static final int MAX_RESULTS = 100;

	private static String acceptedUsername = null;
	private static String acceptedPassword = null;
	/** The transactions of every account, refunds made during this run included. */
	private static List rows = null;
	private static int refunds = 0;

	private String username = null;
	private String password = null;
	private String subject = null;

	public void setServiceURL(String serviceURL) {
		// nothing is sent anywhere
	}

	public void setCertName(String certName) {
		// no certificates are used
	}

	public void setLogLevel(Level level) {
		// nothing is logged
	}

	public void setUserCredentials(String username, String password) {
		this.username = username;
		this.password = password;
	}

	/**
	 * The account the calls act for.
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * The subject's transactions between the start and end dates (no end date: now) that match
	 * every filter set, newest first, at most 100; when more match, the ack is SuccessWithWarning
	 * with error 11002.
	 */
	public TransactionSearchResponseType runTransactionSearch(TransactionSearchRequestType tsr) throws Exception {
		TransactionSearchResponseType resp = new TransactionSearchResponseType();
		if (!accepted(resp)) {
			return resp;
		}
		// PayPal requires a start date and answers a search without one with an error; here a
		// missing start date makes this line throw a NullPointerException instead.
		long start = tsr.getStartDate().getTimeInMillis();
		long end = tsr.getEndDate() == null ? System.currentTimeMillis() : tsr.getEndDate().getTimeInMillis();
		List found = new ArrayList();
		synchronized (rows) {
			for (int i = 0; i < rows.size(); i++) {
				Row row = (Row) rows.get(i);
				if (row.account.equals(subject) && row.time >= start && row.time <= end && matches(row, tsr)) {
					found.add(row);
				}
			}
		}
		Collections.sort(found, new Comparator() {
			public int compare(Object a, Object b) {
				return Long.compare(((Row) b).time, ((Row) a).time);
			}
		});
		resp.setAck("Success");
		if (found.size() > MAX_RESULTS) {
			found = found.subList(0, MAX_RESULTS);
			resp.setAck("SuccessWithWarning");
			resp.setErrors(new ErrorType[] {error("11002", "Warning", "Search warning",
					"The number of results were truncated. Add search criteria to narrow the results.")});
		}
		PaymentTransactionSearchResultType[] results = new PaymentTransactionSearchResultType[found.size()];
		for (int i = 0; i < results.length; i++) {
			Row row = (Row) found.get(i);
			results[i] = new PaymentTransactionSearchResultType();
			results[i].setTimestamp(row.calendar());
			results[i].setType(row.type);
			results[i].setPayer(row.payer);
			results[i].setPayerDisplayName(row.payerName);
			results[i].setTransactionID(row.id);
			results[i].setStatus(row.status);
			results[i].setGrossAmount(row.amount(row.gross));
			results[i].setFeeAmount(row.amount(row.fee));
			results[i].setNetAmount(row.amount(row.gross.add(row.fee)));
		}
		resp.setPaymentTransactions(results);
		return resp;
	}

	/**
	 * The payer, receiver, payment, items and subscription of one of the subject's transactions.
	 */
	public GetTransactionDetailsResponseType getTransactionDetails(String transactionId) throws Exception {
		GetTransactionDetailsResponseType resp = new GetTransactionDetailsResponseType();
		if (!accepted(resp)) {
			return resp;
		}
		Row row = find(transactionId);
		if (row == null) {
			fail(resp, "10004", "Invalid transaction ID", "The transaction ID " + transactionId + " is not one of this account's.");
			return resp;
		}
		PaymentTransactionType details = new PaymentTransactionType();
		details.setPayerInfo(new PayerInfoType());
		details.getPayerInfo().setPayer(row.payer);
		details.getPayerInfo().setPayerName(row.payerName);
		details.setReceiverInfo(new ReceiverInfoType());
		details.getReceiverInfo().setReceiver(row.receiver);
		PaymentInfoType payment = new PaymentInfoType();
		payment.setTransactionID(row.id);
		payment.setParentTransactionID(row.parentId);
		payment.setTransactionType(row.transactionType);
		payment.setPaymentDate(row.calendar());
		payment.setGrossAmount(row.amount(row.gross));
		payment.setFeeAmount(row.amount(row.fee));
		payment.setPaymentStatus(row.status);
		details.setPaymentInfo(payment);
		PaymentItemInfoType itemInfo = new PaymentItemInfoType();
		if (row.itemName.length() > 0) {
			PaymentItemType item = new PaymentItemType();
			item.setName(row.itemName);
			item.setNumber(row.itemNumber);
			item.setQuantity(row.quantity);
			itemInfo.setPaymentItem(new PaymentItemType[] {item});
		}
		if (row.subscriptionId.length() > 0) {
			SubscriptionInfoType subscription = new SubscriptionInfoType();
			subscription.setSubscriptionID(row.subscriptionId);
			String[] terms = row.terms.split(";");
			subscription.setTerms(new SubscriptionTermsType[terms.length]);
			for (int i = 0; i < terms.length; i++) {
				String[] term = terms[i].split("/");
				subscription.getTerms()[i] = new SubscriptionTermsType();
				subscription.getTerms()[i].setAmount(row.amount(new BigDecimal(term[0])));
				subscription.getTerms()[i].setPeriod(term[1]);
			}
			itemInfo.setSubscription(subscription);
		}
		details.setPaymentItemInfo(itemInfo);
		resp.setPaymentTransactionDetails(details);
		resp.setAck("Success");
		return resp;
	}

	/**
	 * Refunds a payment of the subject: Full refunds what remains of it, Partial the amount asked,
	 * in the payment's currency. The refund is a new Refund transaction, dated now.
	 */
	public RefundTransactionResponseType submitRefundTransaction(RefundTransactionRequestType rtr) throws Exception {
		RefundTransactionResponseType resp = new RefundTransactionResponseType();
		if (!accepted(resp)) {
			return resp;
		}
		Row payment = find(rtr.getTransactionID());
		if (payment == null || !payment.type.equals("Payment")) {
			fail(resp, "10004", "Invalid transaction ID", "The transaction ID " + rtr.getTransactionID() + " is not a payment of this account's.");
			return resp;
		}
		synchronized (rows) {
			BigDecimal remaining = payment.gross;
			for (int i = 0; i < rows.size(); i++) {
				Row row = (Row) rows.get(i);
				if (payment.id.equals(row.parentId)) {
					remaining = remaining.add(row.gross);
				}
			}
			// PayPal also knows refund types other than Full and Partial, such as Other; here
			// every type but Full, a null one included, is handled as a partial refund that needs
			// an amount.
			boolean full = rtr.getRefundType() != null && rtr.getRefundType().toString().equals("Full");
			BasicAmountType asked = rtr.getAmount();
			if (!full && (asked == null || asked.getValue() == null)) {
				fail(resp, "10009", "Transaction refused", "The amount of a partial refund is missing.");
				return resp;
			}
			BigDecimal amount = full ? remaining : new BigDecimal(asked.getValue());
			if (amount.signum() <= 0 || amount.compareTo(remaining) > 0) {
				fail(resp, "10009", "Transaction refused", "The refund amount must be more than zero and at most the "
						+ remaining + " " + payment.currency + " that remains of the payment.");
				return resp;
			}
			if (!full && asked.getCurrencyID() != null && !asked.getCurrencyID().toString().equals(payment.currency)) {
				fail(resp, "10009", "Transaction refused", "The refund must be made in the payment's currency, " + payment.currency + ".");
				return resp;
			}
			Row refund = new Row(payment);
			refund.id = String.format("9RF%014d", new Object[] {Integer.valueOf(++refunds)});
			refund.time = System.currentTimeMillis();
			refund.type = "Refund";
			refund.status = "Completed";
			refund.gross = amount.negate();
			refund.fee = new BigDecimal("0.00");
			refund.transactionType = "refund";
			refund.itemName = "";
			refund.subscriptionId = "";
			refund.parentId = payment.id;
			rows.add(refund);
		}
		resp.setAck("Success");
		return resp;
	}

	/**
	 * False, with the ack Failure and an error in the response, when the credentials are not the
	 * ones the stand-in accepts or the subject is not an account it holds.
	 */
	private boolean accepted(AbstractResponseType resp) throws Exception {
		load();
		// Only the username and password are compared, with the credentials line of the resource;
		// PayPal also checks the API certificate or signature that goes with them, and this stub
		// never looks at either.
		if (!acceptedUsername.equals(username) || !acceptedPassword.equals(password)) {
			fail(resp, "10002", "Authentication/Authorization Failed", "You do not have permissions to make this API call");
			return false;
		}
		synchronized (rows) {
			for (int i = 0; i < rows.size(); i++) {
				if (((Row) rows.get(i)).account.equals(subject)) {
					return true;
				}
			}
		}
		// With no subject set, PayPal acts for the account that owns the API credentials; here a
		// null subject matches no row, so the call fails with error 10007.
		fail(resp, "10007", "Permission denied", "The account " + subject + " is not known.");
		return false;
	}

	private static void fail(AbstractResponseType resp, String code, String shortMessage, String longMessage) {
		resp.setAck("Failure");
		resp.setErrors(new ErrorType[] {error(code, "Error", shortMessage, longMessage)});
	}

	private static ErrorType error(String code, String severity, String shortMessage, String longMessage) {
		ErrorType error = new ErrorType();
		error.setErrorCode(code);
		error.setSeverityCode(severity);
		error.setShortMessage(shortMessage);
		error.setLongMessage(longMessage);
		return error;
	}

	private Row find(String transactionId) {
		synchronized (rows) {
			for (int i = 0; i < rows.size(); i++) {
				Row row = (Row) rows.get(i);
				if (row.account.equals(subject) && row.id.equals(transactionId)) {
					return row;
				}
			}
		}
		return null;
	}

	/**
	 * Every filter that is set and not empty must match.
	 */
	private boolean matches(Row row, TransactionSearchRequestType tsr) {
		if (set(tsr.getReceiptID())) {
			// PayPal searches by receipt ID; here any receipt ID excludes every row, so such a
			// search always comes back empty.
			return false; // the shop's transactions carry no receipt ids
		}
		if (set(tsr.getPayer()) && !tsr.getPayer().equalsIgnoreCase(row.payer)
				|| set(tsr.getReceiver()) && !tsr.getReceiver().equalsIgnoreCase(row.receiver)
				|| set(tsr.getTransactionID()) && !tsr.getTransactionID().equals(row.id)
				|| set(tsr.getAuctionItemNumber()) && !tsr.getAuctionItemNumber().equals(row.itemNumber)
				|| tsr.getCurrencyCode() != null && !tsr.getCurrencyCode().toString().equals(row.currency)) {
			return false;
		}
		if (tsr.getAmount() != null && set(tsr.getAmount().getValue())
				&& new BigDecimal(tsr.getAmount().getValue()).compareTo(row.gross.abs()) != 0) {
			return false;
		}
		if (tsr.getStatus() != null) {
			String status = tsr.getStatus().toString();
			if (!status.equals(row.status) && !(status.equals("Success") && row.status.equals("Completed"))) {
				return false;
			}
		}
		return tsr.getTransactionClass() == null || inClass(row, tsr.getTransactionClass().toString());
	}

	private boolean inClass(Row row, String transactionClass) {
		if (transactionClass.equals("All")) {
			return true;
		} else if (transactionClass.equals("BalanceAffecting")) {
			return row.gross.signum() != 0;
		} else if (transactionClass.equals("Received")) {
			return row.type.equals("Payment") && subject.equalsIgnoreCase(row.receiver);
		} else if (transactionClass.equals("Sent")) {
			return subject.equalsIgnoreCase(row.payer);
		} else if (transactionClass.equals("Refund")) {
			return row.type.equals("Refund");
		} else if (transactionClass.equals("MassPay")) {
			return row.type.equals("Mass Payment Sent");
		} else if (transactionClass.equals("Subscription")) {
			return row.transactionType.startsWith("subscr-");
		}
		return false; // the shop has no transactions of the other classes
	}

	private static boolean set(String value) {
		return value != null && value.length() > 0;
	}

	/**
	 * Reads the accepted credentials and the transactions, once per run.
	 */
	private static synchronized void load() throws Exception {
		if (rows != null) {
			return;
		}
		List loaded = new ArrayList();
		long now = System.currentTimeMillis();
		BufferedReader in = new BufferedReader(new InputStreamReader(
				Service.class.getResourceAsStream("/standin-transactions.txt"), "UTF-8"));
		try {
			String line;
			while ((line = in.readLine()) != null) {
				String[] f = line.split("\\|", -1);
				if (line.startsWith("#") || line.trim().length() == 0) {
					continue;
				} else if (f[0].equals("credentials")) {
					acceptedUsername = f[1];
					acceptedPassword = f[2];
				} else {
					loaded.add(new Row(f, now));
				}
			}
		} finally {
			in.close();
		}
		rows = Collections.synchronizedList(loaded);
	}

	/**
	 * One transaction of an account.
	 */
	private static class Row {
		String account, id, type, payer, payerName, receiver, status, currency, transactionType;
		String itemName, itemNumber, quantity, subscriptionId, terms, parentId;
		long time;
		BigDecimal gross, fee;

		Row(String[] f, long now) {
			account = f[0];
			id = f[1];
			// The file gives each time as minutes before the first load of the run, so the data
			// never falls out of a date window measured from now; PayPal reports each
			// transaction's actual date.
			time = now - Long.parseLong(f[2]) * 60000L;
			type = f[3];
			payer = f[4];
			payerName = f[5];
			receiver = f[6];
			status = f[7];
			gross = new BigDecimal(f[8]);
			fee = new BigDecimal(f[9]);
			currency = f[10];
			transactionType = f[11];
			itemName = f[12];
			itemNumber = f[13];
			quantity = f[14];
			subscriptionId = f[15];
			terms = f[16];
			parentId = f[17].length() == 0 ? null : f[17];
		}

		Row(Row other) {
			account = other.account;
			payer = other.payer;
			payerName = other.payerName;
			receiver = other.receiver;
			currency = other.currency;
		}

		Calendar calendar() {
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(time);
			return cal;
		}

		BasicAmountType amount(BigDecimal value) {
			BasicAmountType amount = new BasicAmountType(value.toString());
			amount.setCurrencyID(CurrencyCodeType.fromString(currency));
			return amount;
		}
	}
}
