/*
 * Turns servlet request parameters and uploaded mass-pay lines into PayPal API request objects,
 * throwing SKApplicationException with a user-facing message on the first bad field. Mass payments
 * take two steps: validateMassPayLineData checks one tab-separated line into a MassPay, and
 * createMassPayRequestType packs a list of those into one MassPayRequestType. The search and
 * refund builders read named parameters straight from the request, and validateSubscriptionStatus
 * only checks that fields are present and well formed. Each method builds its own SimpleDateFormat
 * and Pattern, so no state is shared between calls.
 */
package com.lorrevio.paypal.webapp.utils;

import CoreComponentTypes.apis.ebay.BasicAmountType;

import PayPalAPI.api.ebay.MassPayRequestItemType;
import PayPalAPI.api.ebay.MassPayRequestType;
import PayPalAPI.api.ebay.RefundTransactionRequestType;
import PayPalAPI.api.ebay.TransactionSearchRequestType;

import com.lorrevio.paypal.webapp.MassPay;
import com.lorrevio.paypal.webapp.exception.SKApplicationException;

import eBLBaseComponents.apis.ebay.CurrencyCodeType;
import eBLBaseComponents.apis.ebay.PaymentTransactionClassCodeType;
import eBLBaseComponents.apis.ebay.PaymentTransactionStatusCodeType;
import eBLBaseComponents.apis.ebay.RefundPurposeTypeCodeType;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.validator.EmailValidator;

/**
 * Has no fields; every method works only on its arguments.
 */
public class RequestParams {
	
	/**
	 * Only startDate is required; every other search field is optional and left unset when absent.
	 */
	public TransactionSearchRequestType createTransactionSearchRequestType(HttpServletRequest request) throws SKApplicationException{
		TransactionSearchRequestType tsr = new TransactionSearchRequestType();
		// The hh and a fields read a 12-hour clock with an AM/PM marker, so "02:30 PM" becomes
		// 14:30 in the JVM's default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
		Calendar startdateCal = Calendar.getInstance();
		
		/** Initializes all parameters of TransactionSearchReq Type	*/
		String startDate = request.getParameter("startDate");
		Date startDateTime = null;
		if(startDate == null || startDate.equals("")){
			throw new SKApplicationException("Start Date is required. The format of the date is 'mm/dd/yyyy HH:MM AM' or 'mm/dd/yyyy HH:MM PM'");
		}
		try{	
			startDate = startDate.trim();
			// Non-lenient parsing makes month 13 or hour 13 throw ParseException instead of
			// rolling over into the next year or day; text after the AM/PM marker is still ignored
			// by parse(String).
			sdf.setLenient(false);
			startDateTime = sdf.parse(startDate);
		}catch(ParseException pe){
			throw new SKApplicationException("Invalid Start Date. The format of the date is 'mm/dd/yyyy HH:MM AM' or 'mm/dd/yyyy HH:MM PM'");
		}
		startdateCal.setTime(startDateTime);
			tsr.setStartDate(startdateCal);
		String endDate = request.getParameter("endDate");
		Date endDateTime = null;
		// The end date is parsed only when given and uses the same format and strictness as the
		// start date.
		if(endDate != null && !endDate.equals("")){
			Calendar enddateCal = Calendar.getInstance();
			try{
				endDate = endDate.trim();
				sdf.setLenient(false);
				endDateTime = sdf.parse(endDate);
			}catch(ParseException pe){
				throw new SKApplicationException("Invalid End Date. The format of the date is 'mm/dd/yyyy HH:MM AM' or 'mm/dd/yyyy HH:MM PM'");
			}
			enddateCal.setTime(endDateTime);
			tsr.setEndDate(enddateCal);
		}

		String payerEmail = request.getParameter("payerEmail");
		// These five values are set whenever the parameter exists, even as an empty string, unlike
		// the class, currency and status fields below, which also need a non-empty value.
		if(payerEmail != null) tsr.setPayer(payerEmail);
		String receiverEmail = request.getParameter("receiverEmail");
		if(receiverEmail != null) tsr.setReceiver(receiverEmail);
		String receiptID = request.getParameter("receiptID");
		if(receiptID != null) tsr.setReceiptID(receiptID);
		String txnID = request.getParameter("txnID");
		if(txnID != null) tsr.setTransactionID(txnID);
		String itemnumber = request.getParameter("itemnumber");
		if(itemnumber != null) tsr.setAuctionItemNumber(itemnumber);
		String transactionClass = request.getParameter("transactionClass");
		if((transactionClass != null) && (transactionClass.length() != 0)){
			tsr.setTransactionClass(PaymentTransactionClassCodeType.fromString(transactionClass));
		}
		String amount = request.getParameter("amount");
		if(amount != null && !amount.equals("")){
			// Only the exact strings "0" and "0.00" are caught here, before the format check.
			if(amount.equals("0") || amount.equals("0.00")){
				throw new SKApplicationException("Invalid Amount. The value of the amount cannot be zero.");
			}

			// matches() must cover the whole string: 1 to 15 digits, optionally a dot and exactly
			// two digits, so "12.50" and "12" pass while "12.5", "-3" and "1,000" fail.
			Pattern pattern = Pattern.compile("(\\d){1,15}(\\.(\\d){2})?");
			Matcher matcher = pattern.matcher(amount);
			if(!matcher.matches()){
				throw new SKApplicationException("Invalid Amount. The format of the amount is '0.00'");
			}
			// The validated text goes to BasicAmountType unchanged; any currency is set on the
			// search request, not on this amount.
			BasicAmountType amountType = new BasicAmountType(amount);
			tsr.setAmount(amountType);
		}

		String currencyCode = request.getParameter("currencyCode");
		if((currencyCode != null) && (currencyCode.length() != 0)){
			tsr.setCurrencyCode(CurrencyCodeType.fromString(currencyCode));
		}
		String status = request.getParameter("status");
		if((status != null) && (status.length() != 0)){
			tsr.setStatus(PaymentTransactionStatusCodeType.fromString(status));
		}

		return tsr;

	}

	/**
	 * Requires transactionId; a Partial refund also requires an amount, and a currency is applied
	 * only to an amount that was given.
	 */
	public RefundTransactionRequestType createRefundTransactionRequestType(HttpServletRequest request) throws ParseException, SKApplicationException{
		RefundTransactionRequestType rtr = new RefundTransactionRequestType();

		String transactionId = request.getParameter("transactionId");
		String refundType = request.getParameter("refundType");
		String amount = request.getParameter("amount");

		if(transactionId == null || transactionId.equals("")){
			throw new SKApplicationException("'Transaction ID' field is mandatory.");
		}else
			rtr.setTransactionID(transactionId);

		// "Partial" refund type is possible only when amount is specified.
		if(refundType != null && refundType.equals("Partial")){
			// This check runs before the amount is validated, so a Partial refund with no amount
			// gets this message instead of a format error.
			if(amount == null || amount.equals("")){
				throw new SKApplicationException("'Amount' field is mandatory when the Refund Type is Partial.");
			}
		}


		// An amount is validated and attached for any refund type, not just Partial.
		if(amount != null && !amount.equals("")){
			if(amount.equals("0") || amount.equals("0.00")){
				throw new SKApplicationException("Invalid Amount. The value of the amount cannot be zero.");
			}

			Pattern pattern = Pattern.compile("(\\d){1,15}(\\.(\\d){2})?");
			Matcher matcher = pattern.matcher(amount);
			if(!matcher.matches()){
				throw new SKApplicationException("Invalid Amount. The format of the amount is '0.00'");
			}
			BasicAmountType amountType = new BasicAmountType(amount);
			rtr.setAmount(amountType);

			// The currency is read only inside the amount branch, so it is ignored when no amount
			// is sent.
			String currencyCode = request.getParameter("currencyCode");
			if((currencyCode != null) && (currencyCode.length() != 0)){
				amountType.setCurrencyID(CurrencyCodeType.fromString(currencyCode));
			}
		}

		// The refund type is converted last, after the amount rules have been applied to its raw
		// text.
		if((refundType != null) && (refundType.length() != 0)){
			rtr.setRefundType(RefundPurposeTypeCodeType.fromString(refundType));
		}

		String memo = request.getParameter("memo");
		if((memo != null) && (memo.length() != 0)){
			rtr.setMemo(memo);
		}

		return rtr;
	}

	/**
	 * Expects a raw List whose elements are MassPay; the result has one item per list element, in
	 * list order, and an empty list gives a zero-length item array.
	 */
	public MassPayRequestType createMassPayRequestType(List massPayList) throws ParseException{
		MassPayRequestType mpr = new MassPayRequestType();
		MassPay massPay = null;
		MassPayRequestItemType[] items = new MassPayRequestItemType[massPayList.size()];
		String receiverEmail = null;
		String currencyCode = null;
		String uniqueId = null;
		String note = null;
		BasicAmountType amountType = null;

		for(int i = 0; i < massPayList.size(); i++){
			// Every slot gets an item before the email check, so an entry with no email still
			// yields an item, just with no fields set.
			items[i] = new MassPayRequestItemType();
			massPay = (MassPay)massPayList.get(i);
			receiverEmail = massPay.getEmailAddress();
			if(receiverEmail != null && receiverEmail.length() != 0){
				items[i].setReceiverEmail(receiverEmail);

				double amount = massPay.getAmount();
				// The amount text comes from Double.toString without its exponent, so 12.50 is sent
				// as "12.5", 100 as "100.0" and ten million as "10000000".
				amountType = new BasicAmountType(BigDecimal.valueOf(amount).toPlainString());
				currencyCode = massPay.getCurrencyCode();
				// The currency text is not checked here; validateMassPayLineData restricts it to
				// three uppercase letters.
				amountType.setCurrencyID(CurrencyCodeType.fromString(currencyCode));
				items[i].setAmount(amountType);

				uniqueId = massPay.getUniqueIdentifier();
				// Unique ID and note are optional per item and set only when non-empty.
				if(uniqueId != null && uniqueId.length() != 0)
					items[i].setUniqueId(uniqueId);

				note = massPay.getNote();
				if(note != null && note.length() != 0)
					items[i].setNote(note);
			}
		}

		mpr.setMassPayItem(items);

		return mpr;
	}


	/**
	 * Returns true or throws on the first missing or malformed field, in the order start date,
	 * payment-since date, subscription name, payer email; the parsed dates are not kept.
	 */
	public boolean validateSubscriptionStatus(HttpServletRequest request) throws SKApplicationException{
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
		String startDate = request.getParameter("startDate");
		Date startDateTime = null;
		if(startDate == null || startDate.equals("")){
			throw new SKApplicationException("Start Date is required. The format of the date is 'mm/dd/yyyy HH:MM AM' or 'mm/dd/yyyy HH:MM PM'");
		}
		try{
			startDate = startDate.trim();
			sdf.setLenient(false);
			startDateTime = sdf.parse(startDate);
		}catch(ParseException pe){
			throw new SKApplicationException("Invalid Start Date. The format of the date is 'mm/dd/yyyy HH:MM AM' or 'mm/dd/yyyy HH:MM PM'");
		}		

		// Read with the same strict format as the start date; the two dates are not compared.
		String paymentSinceDate = request.getParameter("paymentSinceDate");
		Date paymentSinceDateTime = null;
		if(paymentSinceDate == null || paymentSinceDate.equals("")){
			throw new SKApplicationException("'Check Payment Since' Date field is required. The format of the date is 'mm/dd/yyyy HH:MM AM' or 'mm/dd/yyyy HH:MM PM'");
		}
		try{
			paymentSinceDate = paymentSinceDate.trim();
			sdf.setLenient(false);
			paymentSinceDateTime = sdf.parse(paymentSinceDate);
		}catch(ParseException pe){
			throw new SKApplicationException("Invalid 'Check Payment Since' Date field. The format of the date is 'mm/dd/yyyy HH:MM AM' or 'mm/dd/yyyy HH:MM PM'");
		}

		String subscriptionName = request.getParameter("subscriptionName");
		if(subscriptionName == null || subscriptionName.equals("")){
			throw new SKApplicationException("'Subscription Name' field is required.");
		}

		String payerEmail = request.getParameter("payerEmail");
		if(payerEmail == null || payerEmail.equals("")){
			throw new SKApplicationException("'Payer Email' field is required.");
		}

		return true;

	}

	/**
	 * Expects five tab-separated columns: email, amount, currency code, unique identifier and
	 * note; lineNo appears only in error messages.
	 */
	public MassPay validateMassPayLineData(String line, int lineNo) throws SKApplicationException{
		if(line == null || line.trim().equals("")){
			throw new SKApplicationException("No data found on Line Number " + lineNo + " of the uploaded file.");
		}
		String delimeter = "\t";
		MassPay massPay = new MassPay();
		int totalNoOfColumns = 5;
		int currentColumnNo = 0;
		// split drops trailing empty strings, so "a\tb\t\t\t" yields two tokens and fails the
		// column count, while a non-empty sixth column passes and is ignored.
		String[] tokens = line.split(delimeter);
		for(int i=0; i<tokens.length; i++){
			String fieldValue = tokens[i];
			currentColumnNo++;
			// Because the column count is checked inside the loop, a short line fails on its first
			// token, before its email is checked; an empty column in the middle fails when
			// reached.
			if(fieldValue == null || fieldValue.trim().equals("") || tokens.length < totalNoOfColumns){
				throw new SKApplicationException("All fields in a line are mandatory. Invalid data on line number " + lineNo + " in the uploaded file.");
			}
			fieldValue = fieldValue.trim();
			if(currentColumnNo == 1){
				EmailValidator ev = EmailValidator.getInstance();
				// Uses Commons Validator's address-syntax check on the trimmed value.
				if(!ev.isValid(fieldValue)){
					throw new SKApplicationException("Invalid Email Address on line number " + lineNo + " in the uploaded file.");
				}
				massPay.setEmailAddress(fieldValue);
			}
			else if(currentColumnNo == 2){
				// The zero rule and the amount pattern match the request builders, so uploaded
				// amounts follow the same format.
				if(fieldValue.equals("0") || fieldValue.equals("0.00")){
					throw new SKApplicationException("Invalid Amount on line number " + lineNo + " in the uploaded file. The value of the amount cannot be zero.");
				}
				// check for the amount value
				Pattern pattern = Pattern.compile("(\\d){1,15}(\\.(\\d){2})?");
				Matcher matcher = pattern.matcher(fieldValue);
				if(!matcher.matches()){
					throw new SKApplicationException("Invalid Amount format on line number " + lineNo + " in the uploaded file. The format of the amount is '0.00'");
				}				
				// The pattern guarantees parseDouble receives plain digits, so it cannot throw
				// here.
				massPay.setAmount(Double.parseDouble(fieldValue));
			}
			else if(currentColumnNo == 3){
				// \p{Upper} matches only ASCII A to Z, so "USD" passes while "usd" or "US" fail.
				Pattern pattern = Pattern.compile("(\\p{Upper}){3}");
				Matcher matcher = pattern.matcher(fieldValue);
				if(!matcher.matches()){
					throw new SKApplicationException("Invalid Currency Code on line number " + lineNo + " in the uploaded file. The Currency Code should be three characters long and should contain only uppercase alphabets.");
				}
				massPay.setCurrencyCode(fieldValue);
			}
			else if(currentColumnNo == 4){
				// The value is already trimmed, so this fails on inner spaces or tabs and on more
				// than 30 characters.
				Pattern pattern = Pattern.compile("([^\\s]){1,30}");
				Matcher matcher = pattern.matcher(fieldValue);
				if(!matcher.matches()){
					throw new SKApplicationException("The Unique Identifier on line number " + lineNo + " in the uploaded file is more than 30 characters long or contains space(s).");
				}				
				massPay.setUniqueIdentifier(fieldValue);
			}
			else if(currentColumnNo == 5){
				// The note has no length or character limit beyond being non-empty.
				massPay.setNote(fieldValue);
			}
		}
		return massPay;
	}
}
