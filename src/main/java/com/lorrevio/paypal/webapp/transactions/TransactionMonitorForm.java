/*
 * Supplies the monitor page by polling the shared TransactionMonitor once, at construction. The
 * table is shown only when the poll returns a non-null list. refreshTime is copied after the poll,
 * so it reflects the stored check interval; with no monitor, both keep their defaults.
 */
package com.lorrevio.paypal.webapp.transactions;

import com.lorrevio.paypal.webapp.utils.FacesContextUtil;

import java.util.List;

import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

public class TransactionMonitorForm
{
	/**
	 * In seconds, like the value in TransactionMonitor.
	 */
	private int refreshTime = 600; // 10 mins default
	
	private DataModel dataModel = new ListDataModel();
	
	private boolean renderTable = false; 
	

	public TransactionMonitorForm()
	{
		TransactionMonitor transactionMonitor = FacesContextUtil.getTransactionMonitor();
		
		if(transactionMonitor != null)
		{
			List list = transactionMonitor.getMonitorData();
			
			if(list != null)
			{
				dataModel.setWrappedData(list);
				renderTable = true;
			}
			
			refreshTime = transactionMonitor.getRefreshTime();
		}
	}
	
	public DataModel getDataModel()
	{
		return dataModel;
	}
	
	public void setDataModel(DataModel dataModel)
	{
		this.dataModel = dataModel;
	}
	
	public int getRefreshTime()
	{
		return refreshTime;
	}
	
	public void setRefreshTime(int refreshTime)
	{
		this.refreshTime = refreshTime;
	}

	public boolean isRenderTable()
	{
		return renderTable;
	}

	public void setRenderTable(boolean renderTable)
	{
		this.renderTable = renderTable;
	}

}
