package com.lorrevio.paypal.webapp.utils;

import eBLBaseComponents.apis.ebay.PaymentTransactionSearchResultType;

/**
 * This class is used to determine if a transaction can be refunded. Some website and locations have specific
 * transactions that can be appear in the transaction but are not refundable.
 *
 */
public class TransactionUtil {

    public TransactionUtil() {

    }


    /**
     * A transaction is refundable only when both its ID and type are set and the type is none of
     * the four listed. The comparison is exact and case-sensitive.
     */
    public static boolean isRefundable(PaymentTransactionSearchResultType paymentTransaction) {
        boolean result = false;

        if (paymentTransaction != null) {
            if (paymentTransaction.getTransactionID() != null && paymentTransaction.getType() != null) {
                if (!paymentTransaction.getType().equals("Mass Payment Sent") &&
                    !paymentTransaction.getType().equals("Subscription Creation")  &&
                    !paymentTransaction.getType().equals("Subscription Cancellation") &&
                    !paymentTransaction.getType().equals("Refund"))
                    result = true;
            }
        }

        return result;

    }

}
