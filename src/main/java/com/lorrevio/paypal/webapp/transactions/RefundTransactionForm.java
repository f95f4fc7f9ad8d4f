/*
 * Backs a refund screen. The constructor prefills the transaction id and amount from request
 * parameters and keeps a second copy of the amount. refundTransaction first runs validate, then
 * builds a RefundTransactionRequestType from the fields and sends it through Transactions under
 * the session user's subject. It keeps the acknowledgement and any error list so the page can show
 * them. Both validate and refundTransaction return "ok" on success, or null after queueing a
 * FacesMessage under "messageError".
 */
package com.lorrevio.paypal.webapp.transactions;

import CoreComponentTypes.apis.ebay.BasicAmountType;

import PayPalAPI.api.ebay.RefundTransactionRequestType;
import PayPalAPI.api.ebay.RefundTransactionResponseType;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.utils.CurrencyCode;
import com.lorrevio.paypal.webapp.utils.FacesContextUtil;
import com.lorrevio.paypal.webapp.utils.PayPalErrorUtil;
import com.lorrevio.paypal.webapp.utils.Transactions;

import eBLBaseComponents.apis.ebay.CurrencyCodeType;
import eBLBaseComponents.apis.ebay.RefundPurposeTypeCodeType;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;

/**
 * RefundTransactionForm
 * <p>
 * This class is a helper class for Refund Transaction screen.
 *
 */

public class RefundTransactionForm {

  private static Logger logger = PayPalWebappLogger.getLogger(RefundTransactionForm.class.getName());

  private String transactionId = null;
  private String amount = null;
  private String refundType = null;
  private String currencyCode = null;
  private String memo = null;
  /**
   * Holds the amount as it arrived in the request; validate compares it so that a Full refund
   * cannot ask for less than this.
   */
  private String hiddenAmount = null;
  /**
   * Becomes true only when the response carries an error list, and nothing in this class sets it
   * back to false.
   */
  private boolean renderErrorTable = false;
  private DataModel errorDataModel = null;
  private SelectItem[] refundTypes = null;
  private SelectItem[] currencyCodes = null;
  /**
   * Stays null when no response comes back.
   */
  private String ack = null;


  /**
   * Constructor.
   * Reads 'transactionId' and 'amount' request parameters and sets them.
   * 
   */
  
  public RefundTransactionForm() {
    String lclTransactionId = FacesContextUtil.getParameterValue("transactionId");
    // An empty parameter is treated like a missing one, so the field stays null rather than "".
    if (lclTransactionId != null && !lclTransactionId.equals("")) {
      this.transactionId = lclTransactionId;
    }
    String lclAmount = FacesContextUtil.getParameterValue("amount");
    if (lclAmount != null && !lclAmount.equals("")) {
      this.amount = lclAmount;
	  // The second copy keeps the original amount even after the user edits amount through
	  // setAmount.
	  this.hiddenAmount = lclAmount;
    }
  }


  /**
   * Refund Transaction of a PayPal user.
   * 
   * @return String     "ok" for success and null for failure.
   */

  public String refundTransaction() {
    logger.info("Entering refundTransaction()");

	// Perform validations.
    if (validate() == null) {
      // validate has already queued its message; returning null keeps the user on the same view.
      return null;
    }

    try {
      RefundTransactionRequestType rtr = new RefundTransactionRequestType();
      Transactions transactions = new Transactions();

      // Set transaction id to request object.
      if (transactionId != null) {
        // The transaction id is trimmed here; validate has already trimmed the amount.
        transactionId = transactionId.trim();
      }
      rtr.setTransactionID(transactionId);

      // Set amount to request object.
      BasicAmountType amountType = new BasicAmountType(amount);
      // The currency is set only when one was chosen; otherwise it is left unset on the amount.
      if (currencyCode != null && currencyCode.length() != 0) {
        amountType.setCurrencyID(CurrencyCodeType.fromString(currencyCode));
      }
      rtr.setAmount(amountType);

      // Set refund type to request object.
      rtr.setRefundType(RefundPurposeTypeCodeType.fromString(refundType));

      // Set memo to request object.
      if (memo != null && memo.length() != 0) {
        rtr.setMemo(memo);
      }

      // Set subject of the session user.
	  String subject = FacesContextUtil.getSessionUser();
      // The request is sent on behalf of the logged-in session user.
      transactions.setSubject(subject);

      RefundTransactionResponseType res = transactions.refundTransaction(rtr);
      if (res != null) {
        this.ack = res.getAck().toString();
      }

      // If the response has errors then set errorDataModel and renderErrorTable.
      ArrayList list = PayPalErrorUtil.getErrorList(res);
      // A null list means the response reported no errors, so the error table state is left as it
      // was.
      if (list != null) {
        errorDataModel = new ListDataModel();
        errorDataModel.setWrappedData(list);
        renderErrorTable = true;
      }

      logger.info("Exiting refundTransaction()");
    } catch(Exception e) {
		// Any exception from building or sending the request is logged, and the user sees only a
		// generic message.
		logger.log(Level.WARNING, "Exception occured in refundTransaction()", e);
		FacesContext facesContext = FacesContext.getCurrentInstance();
		facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES, 
		                                      "There was an error trying to get transactions. Please contact administrator of this site."));
		return null;
	}

    return "ok";
  }
  
  
  /**
   * Validate the user input fields.
   * 
   * @return String     "ok" for success and null for failure.
   */

  public String validate() {

    if (amount != null) {
      // Trimming writes back to the field, so refundTransaction later sends the trimmed value.
      amount = amount.trim();
    }

	// Validate amount. It is mandatory.
    if (amount == null || amount.equals("")) {
      FacesContext facesContext = FacesContext.getCurrentInstance();
      facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES, "Refund 'Amount' is required."));
      return null;
    }

	// If refund type is Partial then 'Amount' and 'CurrencyCode' are mandatory.
    if (refundType != null && refundType.equals("Partial")) {
      if (amount == null || amount.equals("")) {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES, 
						             "'Amount' field is mandatory when the Refund Type is Partial."));
        return null;
      }
      // A Partial refund also requires a currency code; a Full refund does not.
      if (currencyCode == null || currencyCode.equals("")) {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES,
						             "'Currency Code' field is mandatory when the Refund Type is Partial."));
        return null;
      }
    }

	// If refund type is Full and 'Amount' is partial then display error.
    if (refundType != null && refundType.equals("Full") && hiddenAmount != null && !hiddenAmount.equals("")) {
	  double dblHiddenAmount;
	  double dblAmount;
	  try {
	    // Both strings are parsed as doubles for the comparison below; if either one fails to
	    // parse, the user gets the format message.
	    dblHiddenAmount = new Double(hiddenAmount).doubleValue();
	    dblAmount = new Double(amount).doubleValue();
	  } catch (NumberFormatException e) {
	    FacesContext facesContext = FacesContext.getCurrentInstance();
	    facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES,
						             "Invalid Amount. The format of the amount is '0.00'."));
	    return null;
	  }
	  // For example, an original amount of "25.00" and an entered amount of "10" give 10 < 25, so
	  // the refund is rejected; an amount of "25" or "30" passes this check.
	  if (dblAmount < dblHiddenAmount) {
	    FacesContext facesContext = FacesContext.getCurrentInstance();
        facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES,
						             "Refund 'Amount' cannot be partial when the Refund Type is 'Full'."));
        return null;
	  }
	}

	// Validate the format of the ammount.
	if (amount != null && !amount.equals("")) {
	  // Only these two exact spellings are treated as zero at this step.
	  if (amount.equals("0") || amount.equals("0.00")) {
		FacesContext facesContext = FacesContext.getCurrentInstance();
        facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES,
						             "Invalid Amount. The value of the amount cannot be zero."));
        return null;
	  }
	  // The amount must be 1 to 15 digits, optionally followed by a dot and exactly two digits:
	  // "12" and "12.50" match, while "12.5", "-1" and "1,000" do not.
	  Pattern pattern = Pattern.compile("(\\d){1,15}(\\.(\\d){2})?");
	  Matcher matcher = pattern.matcher(amount);
	  if (!matcher.matches()) {
		FacesContext facesContext = FacesContext.getCurrentInstance();
        facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES,
						             "Invalid Amount. The format of the amount is '0.00'."));
        return null;
	  }
	}

    return "ok";
  }


  public String getAmount() {
    return amount;
  }


  public void setAmount(String amount) {
    this.amount = amount;
  }


  public String getCurrencyCode() {
    return currencyCode;
  }


  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }


  public String getMemo() {
    return memo;
  }


  public void setMemo(String memo) {
    this.memo = memo;
  }


  public String getRefundType() {
    return refundType;
  }


  public void setRefundType(String refundType) {
    this.refundType = refundType;
  }


  public String getTransactionId() {
    return transactionId;
  }


  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }


  public SelectItem[] getCurrencyCodes() {
    if (currencyCodes == null) {
	  // The currency list is fetched once and cached for the life of this form.
	  currencyCodes = CurrencyCode.getCurrencyCodes();
    }
	return currencyCodes;
  }


  public SelectItem[] getRefundTypes() {
    if (refundTypes == null) {
      // Each option uses the same string as its value and label, and those strings are the
      // "Partial" and "Full" that validate compares against.
      refundTypes = new SelectItem[2];
	  refundTypes[0] = new SelectItem("Partial", "Partial");
	  refundTypes[1] = new SelectItem("Full", "Full");
	}
	return refundTypes;
  }


  public String getAck() {
    return ack;
  }


  public DataModel getErrorDataModel() {
    return errorDataModel;
  }


  public boolean isRenderErrorTable() {
    return renderErrorTable;
  }



  public String getHiddenAmount() {
    return hiddenAmount;
  }


  public void setHiddenAmount(String hiddenAmount) {
    this.hiddenAmount = hiddenAmount;
  }

}
