/*
 * JSP tag that prints the request's "exceptions" list into the page, one message per line
 * separated by <BR>, and prints nothing when that attribute is absent. With format "1" the
 * messages sit inside a scrolling div and a table headed ERROR:, with className as the cells' CSS
 * class; any other format, or none, prints the bare lines. The tag skips its body and lets the
 * rest of the page run.
 */
package com.lorrevio.paypal.webapp.common;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class ErrorTag extends TagSupport
{
	private String format;
	private String className;
	
	public ErrorTag()
	{
		super();
	}

  	public int doStartTag() throws JspException
  	{
  		try
  		{
  			StringBuffer data = new StringBuffer();
  			HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
  			// Each element is cast to String, so the list must hold only strings.
  			ArrayList exceptions = (ArrayList)request.getAttribute("exceptions");
  			if (exceptions != null)
  			{
  				if (format == null)
  				{
  					// A missing format is treated as the plain layout and stored on the tag.
  					format = "0";
  				}
  				
  				if (format.equals("1"))
  				{
	  	 			data.append("<div id='lineItemTable' style='OVERFLOW-Y: scroll; WIDTH: 100%; HEIGHT: 50px;' class='scrollbaryellow'>");
					data.append("<table width='100%' border='0' cellspacing='0' cellpadding='0'>");
					data.append("<tr>");
					data.append("<td>&nbsp;</td>");
					// An unset className is appended as the text null.
					data.append("<td class='").append(className).append("'>");
					data.append("<B>ERROR:</B>");
					data.append("</td>");
					data.append("</tr>");
					data.append("<tr>");				
					data.append("<td>&nbsp;</td>");
					data.append("<td class='").append(className).append("'>");
  				}
  
				for (int i=0;i < exceptions.size();i++)
				{
					data.append((String) exceptions.get(i));
	  				data.append("<BR>");
				} // for
				
				// Closes the cell, row, table and div opened above, then adds a horizontal rule.
				if (format.equals("1"))
				{
  					data.append("</td>");
	   				data.append("</tr>");
	   				data.append("</table>");
	   				data.append("</div>");
	   				data.append("<hr>");
				}
  			} // if 
			pageContext.getOut().print(data.toString());
			
			// All done.	
  			return SKIP_BODY;
  		} // try
  		
 		catch(Exception ex)
 		{
  			// Any failure, such as a non-String list element or a write error, reaches the page as
  			// a JspTagException carrying only the message.
  			throw new JspTagException(ex.getMessage());
 		}  			
  	}
  	
  	public int doEndTag()
  	{
    	return EVAL_PAGE;
    }

	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
}
