/*
 * Static helpers that read request parameters and the loginForm and transactionMonitor beans from
 * the current JSF FacesContext. The beans are resolved through value bindings on the Application.
 * isInSession builds on getLoginForm, which checks for a missing context or application.
 */
package com.lorrevio.paypal.webapp.utils;

import com.lorrevio.paypal.webapp.transactions.TransactionMonitor;
import com.lorrevio.paypal.webapp.user.LoginForm;

import java.util.Map;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class FacesContextUtil {

	public static String getParameterValue(String parameterName){
		Map paramMap = null;
		String parameterValue = null;
		
		// Returns null outside a request and when the parameter is absent.
		if(FacesContext.getCurrentInstance() != null && 
			FacesContext.getCurrentInstance().getExternalContext() != null){
			paramMap = FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap();
			parameterValue = (String)paramMap.get(parameterName);
		}
		return parameterValue;
	}
	
	public static String getSessionUser(){
		String user = null;
		FacesContext ctx = null;
		ValueBinding vb = null;
		Application app = null;
		LoginForm lf = null;
		// Assumes a current FacesContext exists, unlike getLoginForm.
		ctx = FacesContext.getCurrentInstance();
		app = ctx.getApplication();
		vb = app.createValueBinding("#{loginForm}");
		lf = (LoginForm)vb.getValue(ctx);
		if(lf != null){
			user = lf.getUsername();
		}
		return user;
	}
	
	/**
	 *  Method to get Transaction Monitor
	 */
	public static TransactionMonitor getTransactionMonitor(){
		TransactionMonitor transactionMonitor = null;
		FacesContext ctx = null;
		ValueBinding vb = null;
		Application app = null;
		ctx = FacesContext.getCurrentInstance();
		app = ctx.getApplication();
		// The bean comes from the same binding mechanism as loginForm. The cast requires that name
		// to resolve to a TransactionMonitor.
		vb =   app.createValueBinding("#{transactionMonitor}");
		transactionMonitor = (TransactionMonitor)vb.getValue(ctx);
		return transactionMonitor;
	}
	
	public static boolean isInSession(){
		boolean result = false;
		LoginForm lf = getLoginForm();
		// True only when the form resolves and itself reports being in session. A missing context
		// yields false.
		if(lf != null && lf.isInSession()){
			result = true;
		}
		return result;
	}
	
	public static LoginForm getLoginForm(){
		LoginForm lf = null;
		FacesContext ctx = FacesContext.getCurrentInstance();
		if(ctx != null){
			Application app = ctx.getApplication();
			if(app != null){
				lf = (LoginForm)app.createValueBinding("#{loginForm}").getValue(ctx);
			}
		}
		return lf;
	}
	
	
}
