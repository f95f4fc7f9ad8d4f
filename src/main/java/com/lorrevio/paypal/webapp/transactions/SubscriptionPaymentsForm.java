package com.lorrevio.paypal.webapp.transactions;

import PayPalAPI.api.ebay.GetTransactionDetailsResponseType;
import PayPalAPI.api.ebay.TransactionSearchRequestType;
import PayPalAPI.api.ebay.TransactionSearchResponseType;

import com.lorrevio.paypal.webapp.PayPalWebappLogger;
import com.lorrevio.paypal.webapp.utils.FacesContextUtil;
import com.lorrevio.paypal.webapp.utils.PayPalErrorUtil;
import com.lorrevio.paypal.webapp.utils.Transactions;

import eBLBaseComponents.apis.ebay.PaymentInfoType;
import eBLBaseComponents.apis.ebay.PaymentTransactionClassCodeType;
import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;
import eBLBaseComponents.apis.ebay.PaymentTransactionType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

/**
 * SubscriptionPaymentsForm
 * <p>
 * This class is a helper class for Subscription Payments screen.
 *
 */

public class SubscriptionPaymentsForm {

  private static Logger logger = PayPalWebappLogger.getLogger(SubscriptionPaymentsForm.class.getName());

  private Date startDate = null;
  private Date endDate = null;
  private String payerEmail = null;
  private boolean renderTable = false;
  private boolean renderErrorTable = false;

  private DataModel dataModel = new ListDataModel();
  private DataModel errorDataModel = null;


  /**
   * Constructor.
   * Sets default values for startDate and endDate.
   * 
   */
  
  public SubscriptionPaymentsForm() {
    logger.info("Entering SubscriptionSearchForm()");

    // Start and end both default to the same current moment.
    Date now = new Date();

	// Set the default values for startDate and endDate.
    startDate = new Timestamp(now.getTime());
    endDate = new Timestamp(now.getTime());

    logger.info("Exiting SubscriptionSearchForm()");
  }


  /**
   * Searches the transactions using the specified transaction search parameters.
   * 
   * @return String     "ok" for success and null for failure.
   */
  
  public String searchTransaction() {
    logger.info("Entering searchTransaction()");

    Transactions tr = new Transactions();
    TransactionSearchRequestType tsr = createTransactionSearchRequestType();
    ArrayList list = null;

    try {
	  // Set subject of the session user.
	  String subject = FacesContextUtil.getSessionUser();
      tr.setSubject(subject);
      ArrayList respList = tr.getAllTransactionSearch(tsr);

      // getTransactionDetails makes one extra request per matching payment, so cost grows with the
      // size of the search result.
      list = getTransactionDetails(respList);
      dataModel.setWrappedData(list);
      populateErrorData(respList);
      // The list is non-null whenever the search returned any response, even if no subscription
      // payment matched. renderTable is only ever switched on here.
      if (list != null) {
        renderTable = true;
      }

      logger.info("Exiting searchTransaction()");
    } catch(Exception e) {
      logger.log(Level.WARNING, "Exception occured in searchTransaction()", e);
      FacesContext facesContext = FacesContext.getCurrentInstance();
      facesContext.addMessage("messageError", new FacesMessage(FacesMessage.FACES_MESSAGES, 
                    "There was an error trying to get transactions. Please contact administrator of this site."));
      return null;
    }

    return "ok";
  }
  
  
  /**
   * Set error data model and render error table values from the first
   * search response, unless it reports more transactions.
   * 
   * @param respList    ArrayList.
   */

  private void populateErrorData(ArrayList respList) {
    ArrayList list = null;

    if (respList != null && respList.size() > 0) {
      TransactionSearchResponseType res = (TransactionSearchResponseType)respList.get(0);
      if (!PayPalErrorUtil.isMoreTransactions(res)) {
        list = PayPalErrorUtil.getErrorList(res);
        if (list != null) {
          errorDataModel = new ListDataModel();
          errorDataModel.setWrappedData(list);
          renderErrorTable = true;
        }
      }
    }
  }
  
  
  /**
   * Loop through list of transactions and get all payment transactions
   * and get the transaction details of each of them.
   * Only the details of subscription payments are kept.
   * 
   * @param respList                    ArrayList
   * @return ArrayList                  details of the subscription payments
   * @exception Exception               
   */

  private ArrayList getTransactionDetails(ArrayList respList) throws Exception {
    TransactionSearchResponseType res = null;
    ArrayList list = null;
    GetTransactionDetailsResponseType tdRes = null;
    PaymentTransactionType pt = null;
    PaymentInfoType paymentInfo = null;

    Transactions tr = new Transactions();
	// A separate Transactions instance is used for detail calls, with the same session user as
	// subject.
	String subject = FacesContextUtil.getSessionUser();
    tr.setSubject(subject);

    // A null or empty respList yields null, not an empty list.
    if (respList != null && respList.size() > 0) {
      list = new ArrayList();
      for (int i = 0; i < respList.size(); i++) {
        res = (TransactionSearchResponseType)respList.get(i);
        if (res != null) {
          PaymentTransactionSearchResultType[] paymentResults = res.getPaymentTransactions();
          if (paymentResults != null && paymentResults.length > 0) {
            for (int j = 0; j < paymentResults.length; j++) {
              PaymentTransactionSearchResultType paymentTransaction = paymentResults[j];
              // Only results whose type is exactly "Payment" are looked up.
              if (paymentTransaction != null && paymentTransaction.getType() != null && 
                  paymentTransaction.getType().equals("Payment")) {
                if (paymentTransaction.getTransactionID() != null) {
                  tdRes = tr.getTransactionDetails(paymentTransaction);
                  pt = tdRes.getPaymentTransactionDetails();
				  if (pt != null) {
				    paymentInfo = pt.getPaymentInfo();
				    // Only the "subscr-payment" transaction type is kept, and the whole detail
				    // response is added.
				    if (paymentInfo.getTransactionType() != null && paymentInfo.getTransactionType().toString().equals("subscr-payment")) {
                      list.add(tdRes);
				    }
				  }
                }
              }
            }
          }
        }
      }
    }

    return list;
  }
  
  
  /**
   * Create transaction search request object and set them to request object.
   * 
   * @return TransactionSearchRequestType.
   */

  private TransactionSearchRequestType createTransactionSearchRequestType() {
    // Create transaction search request object.
    TransactionSearchRequestType tsr = new TransactionSearchRequestType();

    // Get start date and add one day to end date.
    Calendar startdateCal = Calendar.getInstance();
    Calendar enddateCal = Calendar.getInstance();
	// Only transactions of class Received are searched.
	tsr.setTransactionClass(PaymentTransactionClassCodeType.Received);
    // startDate is required here; endDate is optional and omitted when null.
    startdateCal.setTime(startDate);
    tsr.setStartDate(startdateCal);
    if (endDate != null) {
      enddateCal.setTime(endDate);
      // One day is added so the end day is included. For example, an end date at midnight of the
      // 10th becomes midnight of the 11th, which covers all of the 10th.
      enddateCal.add(Calendar.DATE, 1);
      tsr.setEndDate(enddateCal);
    }

    // Set payer email to request object if it is NOT null.
    if (payerEmail != null) {
      // Only null omits the payer filter; an empty string is still sent.
      tsr.setPayer(payerEmail);
    }

    return tsr;
  }


  public DataModel getDataModel() {
    return dataModel;
  }


  public void setDataModel(DataModel dataModel) {
    this.dataModel = dataModel;
  }


  public Date getEndDate() {
    return endDate;
  }


  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }


  public DataModel getErrorDataModel() {
    return errorDataModel;
  }


  public void setErrorDataModel(DataModel errorDataModel) {
    this.errorDataModel = errorDataModel;
  }


  public String getPayerEmail() {
    return payerEmail;
  }


  public void setPayerEmail(String payerEmail) {
    this.payerEmail = payerEmail;
  }


  public boolean isRenderErrorTable() {
    return renderErrorTable;
  }


  public void setRenderErrorTable(boolean renderErrorTable) {
    this.renderErrorTable = renderErrorTable;
  }


  public boolean isRenderTable() {
    return renderTable;
  }


  public void setRenderTable(boolean renderTable) {
    this.renderTable = renderTable;
  }


  public Date getStartDate() {
    return startDate;
  }


  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

}
