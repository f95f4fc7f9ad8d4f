package com.lorrevio.paypal.webapp.utils;

import eBLBaseComponents.apis.ebay.AbstractResponseType;
import eBLBaseComponents.apis.ebay.ErrorType;

import java.util.ArrayList;

public class PayPalErrorUtil {

	/**
	 * Check transactions
	 * @param resp
	 * @return boolean
	 */
	public static boolean isMoreTransactions(AbstractResponseType resp){
		boolean result = false;
		ErrorType [] errorType = getError(resp);
		
		if(errorType != null){
			for(int i=0; i < errorType.length; i++) {
				if(errorType[i].getErrorCode() != null){ 
					if(errorType[i].getErrorCode().toString().equals("11002") ){
						result = true;
					}
				}
			}
			return result;
		}else{
			return result;
		}
	}
	
	
	/**
	 * Returns the errors of the response, or null if there is no response
	 */
	public static ErrorType[] getError(AbstractResponseType resp){
		ErrorType [] errorType = null;
		if(resp != null){
			errorType = resp.getErrors();
		}
		
		return errorType;
		
	}
	
	/**
	 * Returns the errors of the response as a list, or null if there are none
	 */
	public static ArrayList getErrorList(AbstractResponseType resp){
		ErrorType [] errorType = getError(resp);
		ArrayList list = null;
		if(errorType != null && errorType.length > 0){
			list = new ArrayList();
			for(int i = 0; i < errorType.length; i++){
				list.add(errorType[i]);
			}
			return list;
		}else{
			return list;
		}
	}
}
