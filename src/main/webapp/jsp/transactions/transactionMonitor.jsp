<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://myfaces.apache.org/tomahawk" prefix="t" %>
<html>
<head><title>Transaction monitor</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:outputText escape="false" value="<meta http-equiv='refresh' content='#{transactionMonitorForm.refreshTime}'>"/>
<h:outputText value="New transactions are looked for every #{transactionMonitorForm.refreshTime} seconds."/>
<t:dataTable id="results" value="#{transactionMonitorForm.dataModel}" var="row" border="1" rendered="#{transactionMonitorForm.renderTable}">
	<t:column>
		<f:facet name="header"><h:outputText value="Date"/></f:facet>
		<h:outputText value="#{row.timestamp.time}"><f:convertDateTime pattern="MM/dd/yyyy HH:mm"/></h:outputText>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Type"/></f:facet>
		<h:outputText value="#{row.type}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Payer"/></f:facet>
		<h:outputText value="#{row.payer}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Name"/></f:facet>
		<h:outputText value="#{row.payerDisplayName}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Transaction ID"/></f:facet>
		<h:outputLink value="transactionDetail.jsf"><f:param name="transactionId" value="#{row.transactionID}"/><h:outputText value="#{row.transactionID}"/></h:outputLink>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Status"/></f:facet>
		<h:outputText value="#{row.status}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Gross"/></f:facet>
		<h:outputText value="#{row.grossAmount.value} #{row.grossAmount.currencyID}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Fee"/></f:facet>
		<h:outputText value="#{row.feeAmount.value} #{row.feeAmount.currencyID}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Net"/></f:facet>
		<h:outputText value="#{row.netAmount.value} #{row.netAmount.currencyID}"/>
	</t:column>
</t:dataTable>
</f:view>
</body>
</html>
