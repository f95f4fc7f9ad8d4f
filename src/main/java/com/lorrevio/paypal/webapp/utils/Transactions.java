package com.lorrevio.paypal.webapp.utils;

import PayPalAPI.api.ebay.GetTransactionDetailsResponseType;
import PayPalAPI.api.ebay.RefundTransactionRequestType;
import PayPalAPI.api.ebay.RefundTransactionResponseType;
import PayPalAPI.api.ebay.TransactionSearchRequestType;
import PayPalAPI.api.ebay.TransactionSearchResponseType;

import com.lorrevio.paypal.client.Service;
import com.lorrevio.paypal.webapp.database.DBPayPalProfile;
import com.lorrevio.paypal.webapp.exception.SKApplicationException;

import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.logging.Level;

/**
 * This class is responsible for creating the PayPal Web Service requests and performing PayPal
 * operations.
 *
 */
public class Transactions {

    private DBPayPalProfile pp = null;

    private String paypalURL = null;
    private String certFileName = null;
    private String subject = null;

    /**
     * Set up this class.
     *
     */
    public void init() throws Exception {
        // get the profile information
        if (pp == null) {
            pp = new DBPayPalProfile();

            pp = pp.getProfile();
        }

        ResourceReader app = new ResourceReader();

        app.readFile("/prog.properties");

        paypalURL = app.getProperty("paypalURL");
        certFileName = app.getProperty("certFileName");
    }


    /**
     * This method will perform the appropriate number of TransactionSearch requests to retrieve
     * all transactions.
     *
     */
    public ArrayList getAllTransactionSearch(TransactionSearchRequestType tsr) throws Exception {
        ArrayList list = new ArrayList();
        TransactionSearchResponseType res = null;

        init(); // ensure we have all the values

        // Without a profile no search is run, and an empty list is returned.
        if (pp != null) {
            res = transactionSearch(tsr);
            list.add(res);

            // The list holds one response per page in request order, not individual transactions.
            while (PayPalErrorUtil.isMoreTransactions(res)) {
                tsr = updateTransactionSearch(tsr, res);

                res = transactionSearch(tsr);

                list.add(res);
            }
        }

        return list;
    }
    
    
    
    // moves the search end date to just before the last transaction of the previous response
    private TransactionSearchRequestType updateTransactionSearch(TransactionSearchRequestType tsr, 
                                                                 TransactionSearchResponseType res) {
        // The last element is taken as the oldest transaction of this page, so the response must
        // hold at least one transaction.
        PaymentTransactionSearchResultType paymentTransaction = res.getPaymentTransactions(res.getPaymentTransactions().length-1);
        
        if (paymentTransaction.getTimestamp() != null) {
            Calendar cal = (Calendar) paymentTransaction.getTimestamp().clone();
            // Ending one millisecond before the oldest result keeps that transaction out of the
            // next page. The request gets a copy, so the response keeps its timestamp.
            cal.add(Calendar.MILLISECOND, -1);
            tsr.setEndDate(cal);
        }
        
        return tsr;
    }

    /**
     * This method will perform TransactionSearch on the PayPal Web Service and return the response.
     *
     */
    public TransactionSearchResponseType transactionSearch(TransactionSearchRequestType tsr) throws Exception {

        // Unlike the other operations, this does not call init, so init must have run first to set
        // pp and the URL.
        Service service = new Service();
        service.setServiceURL(paypalURL);
        service.setUserCredentials(pp.getApiUsername(), pp.getApiPassword());
        service.setCertName(certFileName);

        service.setLogLevel(Level.ALL);

        // The third-party subject is sent only when one has been set.
        if (subject != null) {
            service.setSubject(subject);
        }

        TransactionSearchResponseType res = service.runTransactionSearch(tsr);

        return res;
    }


    /**
     * This method will get the transaction details from the paypal service.
     *
     * @param paymentTransaction <code>PaymentTransactionSearchResultType</code> contains the transaction ID used to get the details.
     */
    public GetTransactionDetailsResponseType getTransactionDetails(PaymentTransactionSearchResultType paymentTransaction) throws Exception {
        String transactionId = null;
        GetTransactionDetailsResponseType resp = null;

        init(); // ensure we have all the values
        checkProfile();

        Service service = new Service();
        service.setServiceURL(paypalURL);
        service.setUserCredentials(pp.getApiUsername(), pp.getApiPassword());
        service.setCertName(certFileName);

        service.setLogLevel(Level.ALL);

        if (subject != null) {
            service.setSubject(subject);
        }

        if (paymentTransaction.getTransactionID() != null) {
            transactionId = paymentTransaction.getTransactionID();

            // A blank or whitespace-only ID makes no service call, and null is returned.
            if (transactionId != null && !transactionId.trim().equals("")) {
                resp = service.getTransactionDetails(transactionId);
            }
        }

        return resp;
    }

    /**
     * This method will issue a Refund to PayPal
     *
     * @param rtr <code>RefundTransactionRequestType</code> contains the request to issue to PayPal
     */
    public RefundTransactionResponseType refundTransaction(RefundTransactionRequestType rtr) throws Exception {
        RefundTransactionResponseType res = null;

        init(); // ensure we have all the values
        checkProfile();

        Service service = new Service();
        service.setServiceURL(paypalURL);
        service.setUserCredentials(pp.getApiUsername(), pp.getApiPassword());
        service.setCertName(certFileName);

        service.setLogLevel(Level.ALL);

        if (subject != null) {
            service.setSubject(subject);
        }

        res = service.submitRefundTransaction(rtr);

        return res;
    }


    /**
     * Without a stored profile no request can be made.
     */
    private void checkProfile() throws SKApplicationException {
        if (pp == null) {
            throw new SKApplicationException("No PayPal profile is stored. An administrator can enter it on the PayPal profile page.");
        }
    }

    /**
     * This method gets the third party identifier.
     *
     * @return <code>String</code> contains the third party identifier.
     */
    public String getSubject() {
        return subject;
    }

    /**
     * This method sets the third party identifier.
     * @param subject <code>String</code> contains the third party identifier.
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }


}
