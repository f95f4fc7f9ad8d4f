package com.lorrevio.paypal.webapp.utils;

import PayPalAPI.api.ebay.TransactionSearchResponseType;

import com.lorrevio.paypal.webapp.database.DBTransactionMonitorSettings;

import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * This class is used to update the transaction monitor with the latest transactions 
 * and also provide other utilities.
 *
 */
public class TransactionMonitorUtil { 

    /**
     * Merges the latest transactions with the previous ones, keeping at most the configured
     * number of displayed transactions, and stores the result in the new response.
     */
    public static TransactionSearchResponseType updateTransactions(TransactionSearchResponseType newResp, 
                                                                   TransactionSearchResponseType resp) {
        // Newest transactions go first and older ones fill any remaining room, up to
        // getDisplayMaxTransactions. For example, with a max of 10, 4 new and 20 old results give
        // the 4 new followed by the first 6 old.
        PaymentTransactionSearchResultType[] newPaymentResults = null;
        PaymentTransactionSearchResultType[] paymentResults = null;
        PaymentTransactionSearchResultType[] updatedPaymentResults = null;
        ArrayList list = new ArrayList();

        DBTransactionMonitorSettings transactionMonitorSettings = new DBTransactionMonitorSettings();

        // If loading the settings fails, a fresh settings object with the defaults is used, so
        // that no partly loaded values are used.
        try {
            String username = FacesContextUtil.getSessionUser();

            transactionMonitorSettings.setUsername(username);
            transactionMonitorSettings.getValues();
        } catch (Exception e) {
            transactionMonitorSettings = new DBTransactionMonitorSettings();
        }

        if (newResp != null) {
            newPaymentResults = newResp.getPaymentTransactions();
        }

        if (resp != null) {
            paymentResults = resp.getPaymentTransactions();
        }

        if (newPaymentResults != null && newPaymentResults.length > 0) {
            // add the latest transactions to the list
            for (int i = 0; i<newPaymentResults.length; i++) {
                list.add(newPaymentResults[i]);

                // The size is checked after each add and compared with ==, so a max of zero or
                // less never matches and no cap applies.
                if (list.size() == transactionMonitorSettings.getDisplayMaxTransactions()) {
                    break;
                }

            }

            // now if the size is < the max transactions, then add previous transactions
            if (list.size() < transactionMonitorSettings.getDisplayMaxTransactions() && paymentResults != null) {
                for (int i = 0; i<paymentResults.length; i++) {
                    list.add(paymentResults[i]);

                    if (list.size() == transactionMonitorSettings.getDisplayMaxTransactions()) {
                        break;
                    }

                }

            }

            // copy list to array
            updatedPaymentResults = new PaymentTransactionSearchResultType[list.size()];
            updatedPaymentResults = (PaymentTransactionSearchResultType[]) list.toArray(updatedPaymentResults);
        } else if (paymentResults != null && paymentResults.length > 0) {
            // A copy is made only when the old array is longer than the max. Otherwise the same
            // array instance is reused.
            if (paymentResults.length > transactionMonitorSettings.getDisplayMaxTransactions()) {
                for (int i = 0; i<paymentResults.length; i++) {
                    list.add(paymentResults[i]);

                    if (list.size() == transactionMonitorSettings.getDisplayMaxTransactions()) {
                        break;
                    }

                }

                // copy list to array
                updatedPaymentResults = new PaymentTransactionSearchResultType[list.size()];
                updatedPaymentResults = (PaymentTransactionSearchResultType[]) list.toArray(updatedPaymentResults);
            } else {
                updatedPaymentResults = paymentResults;
            }
        }

        // newResp must be non-null here. When neither response has transactions, the result
        // carries null rather than an empty array.
        newResp.setPaymentTransactions(updatedPaymentResults);
        return newResp;
    }

    /**
     * Keeps the new results first and trims to the configured max. Old results are kept only when
     * the new ones alone leave room.
     */
    private static PaymentTransactionSearchResultType[] updatePaymentResults(PaymentTransactionSearchResultType[] newPaymentResults, 
                                                                             PaymentTransactionSearchResultType[] paymentResults) {
        PaymentTransactionSearchResultType[] updatedPaymentResults = null;
        DBTransactionMonitorSettings transactionMonitorSettings = new DBTransactionMonitorSettings();

        try {
            String username = FacesContextUtil.getSessionUser();

            transactionMonitorSettings.setUsername(username);
            transactionMonitorSettings.getValues();
        } catch (Exception e) {
            // On any failure, fall back to a fresh settings object so that no partly loaded values
            // are used.
            transactionMonitorSettings = new DBTransactionMonitorSettings();
        }


        if (newPaymentResults != null) {
            if ( newPaymentResults.length >= transactionMonitorSettings.getDisplayMaxTransactions() ) {
                updatedPaymentResults = new PaymentTransactionSearchResultType[transactionMonitorSettings.getDisplayMaxTransactions()];
                System.arraycopy(newPaymentResults, 0, updatedPaymentResults, 0,  transactionMonitorSettings.getDisplayMaxTransactions());
            } else {
                updatedPaymentResults = appendPaymentResults(newPaymentResults,paymentResults,transactionMonitorSettings.getDisplayMaxTransactions());
            }
        } else {
            updatedPaymentResults = updatePaymentResults(paymentResults,transactionMonitorSettings.getDisplayMaxTransactions());  
        }

        return updatedPaymentResults;
    }


    /**
     * Trims to at most maxLength. A shorter array is returned as the same instance, not copied.
     */
    private static PaymentTransactionSearchResultType[] updatePaymentResults(PaymentTransactionSearchResultType[] paymentResults, 
                                                                             int maxLength) {
        PaymentTransactionSearchResultType[] updatedPaymentResults = null;

        if (paymentResults != null) {
            if ( paymentResults.length >= maxLength ) {
                updatedPaymentResults = new PaymentTransactionSearchResultType[maxLength];
                System.arraycopy(paymentResults, 0, updatedPaymentResults, 0, maxLength);
            } else {
                updatedPaymentResults = paymentResults;
            }
        }

        return updatedPaymentResults;

    }

    /**
     * newPaymentResults must be non-null and shorter than maxLength, which the caller ensures.
     * Otherwise the old-results copy length below would be negative.
     */
    private static PaymentTransactionSearchResultType[] appendPaymentResults(PaymentTransactionSearchResultType[] newPaymentResults, 
                                                                             PaymentTransactionSearchResultType[] paymentResults, 
                                                                             int maxLength) {
        int oldLen = 0;
        PaymentTransactionSearchResultType[] updatedPaymentResults = null;

        if (paymentResults != null) {
            if ( (newPaymentResults.length + paymentResults.length) >= maxLength ) {
                updatedPaymentResults = new PaymentTransactionSearchResultType[maxLength];
                System.arraycopy(newPaymentResults, 0, updatedPaymentResults, 0, newPaymentResults.length);
                // Only maxLength minus the new count is taken from the old results. For example, a
                // max of 10 with 4 new and 8 old copies the 4 new and the first 6 old.
                System.arraycopy(paymentResults, 0, updatedPaymentResults, newPaymentResults.length, (maxLength - newPaymentResults.length));
            } else {
                updatedPaymentResults = new PaymentTransactionSearchResultType[newPaymentResults.length + paymentResults.length];
                System.arraycopy(newPaymentResults, 0, updatedPaymentResults, 0, newPaymentResults.length);
                System.arraycopy(paymentResults, 0, updatedPaymentResults, newPaymentResults.length, paymentResults.length);
            }
        } else {
            // With no old results, the new array itself is returned.
            updatedPaymentResults = newPaymentResults;
        }

        return updatedPaymentResults;
    }


    /**
     * This method gets the start time of the next request. This time is determined from the last request. That is, the 
     * last transaction in the current request. If this request is null, then the database will be accessed for the 
     * number of minutes that should be used in the request.
     *
     *
     * @param resp <code>TransactionSearchResponseType</code> used to determine the start time of the next search.
     * @return <code>long</code> the start time in milliseconds for the next request.
     */
    public static long getStartTime(TransactionSearchResponseType resp) {
        long startTime = (new Date()).getTime();
        long lastTransactionTime = 0;

        Timestamp lastTransactionDate = null;
        DBTransactionMonitorSettings transactionMonitorSettings;

        transactionMonitorSettings = new DBTransactionMonitorSettings();

        try {
            String username = FacesContextUtil.getSessionUser();

            transactionMonitorSettings.setUsername(username);
            transactionMonitorSettings.getValues();
        } catch (Exception e) {
            transactionMonitorSettings = new DBTransactionMonitorSettings();
        }

        if (resp != null) {
            PaymentTransactionSearchResultType[] paymentResults = resp.getPaymentTransactions();

            if (paymentResults != null && paymentResults.length > 0) {
                // Element 0 is taken as the most recent transaction, matching the newest-first
                // order built by updateTransactions.
                PaymentTransactionSearchResultType firstResult = paymentResults[0];

                if (firstResult != null) {
                    if (firstResult.getTimestamp() != null) {
                        // A copy is moved, so the timestamp held inside the response stays as it is.
                        Calendar timestamp = (Calendar) firstResult.getTimestamp().clone();
                        timestamp.add(Calendar.SECOND,1); // so we don't see it again

                        lastTransactionTime = timestamp.getTimeInMillis();
                    }
                }
            }
        }

        // if time is 0 at this point, then set it to the number of minutes from the transactionMonitorSettings
        if (lastTransactionTime == 0) {
            // The check interval is read as minutes; for example, 5 gives 300000 ms before now.
            // The product is computed in int, so intervals must stay under 35792 minutes.
            startTime -= (transactionMonitorSettings.getCheckInterval() * 60 * 1000);
        } else {
            // The start ends up one second plus one millisecond after the newest transaction. For
            // example, a newest time of 1000 ms gives 2001 ms.
            startTime = lastTransactionTime+1; // so we don't see it again
        }


        return startTime;
    }

    /**
     * This method returns the time to refresh the screen.
     *
     * @return <code>int</code> is the check interval used to refresh the screen.
     */
    public static int getRefreshTime() {
        DBTransactionMonitorSettings transactionMonitorSettings;

        transactionMonitorSettings = new DBTransactionMonitorSettings();

        try {
            String username = FacesContextUtil.getSessionUser();

            transactionMonitorSettings.setUsername(username);
            transactionMonitorSettings.getValues();
        } catch (Exception e) {
            transactionMonitorSettings = new DBTransactionMonitorSettings();
        }

        // This is the same setting that getStartTime treats as minutes.
        return transactionMonitorSettings.getCheckInterval();
    }



}
