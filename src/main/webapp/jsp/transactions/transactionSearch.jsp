<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://myfaces.apache.org/tomahawk" prefix="t" %>
<html>
<head><title>Transaction search</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="Start date (MM/dd/yyyy): "/>
<h:inputText id="startDate" value="#{transactionSearchForm.startDate}"><f:convertDateTime pattern="MM/dd/yyyy"/></h:inputText>
<h:outputText value="End date (MM/dd/yyyy): "/>
<h:inputText id="endDate" value="#{transactionSearchForm.endDate}"><f:convertDateTime pattern="MM/dd/yyyy"/></h:inputText>
<h:outputText value="Payer email: "/>
<h:inputText id="payerEmail" value="#{transactionSearchForm.payerEmail}"/>
<h:outputText value="Receiver email: "/>
<h:inputText id="receiverEmail" value="#{transactionSearchForm.receiverEmail}"/>
<h:outputText value="Receipt ID: "/>
<h:inputText id="receiptId" value="#{transactionSearchForm.receiptId}"/>
<h:outputText value="Transaction ID: "/>
<h:inputText id="transactionId" value="#{transactionSearchForm.transactionId}"/>
<h:outputText value="Item number: "/>
<h:inputText id="itemNumber" value="#{transactionSearchForm.itemNumber}"/>
<h:outputText value="Amount: "/>
<h:inputText id="amount" value="#{transactionSearchForm.amount}"/>
<h:outputText value="Currency: "/>
<h:selectOneMenu id="currencyCode" value="#{transactionSearchForm.currencyCode}">
<f:selectItems value="#{transactionSearchForm.currencyCodes}"/>
</h:selectOneMenu>
<h:outputText value="Status: "/>
<h:selectOneMenu id="status" value="#{transactionSearchForm.status}">
<f:selectItems value="#{transactionSearchForm.statuses}"/>
</h:selectOneMenu>
<h:outputText value="Transaction class: "/>
<h:selectOneMenu id="transactionClass" value="#{transactionSearchForm.transactionClass}">
<f:selectItems value="#{transactionSearchForm.transactionClasses}"/>
</h:selectOneMenu>
<h:outputText value=""/>
<h:commandButton id="searchTransaction" value="Search" action="#{transactionSearchForm.searchTransaction}"/>
</h:panelGrid>
</h:form>
<t:dataTable id="results" value="#{transactionSearchForm.dataModel}" var="row" border="1" rendered="#{transactionSearchForm.renderTable}">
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
	<t:column>
		<h:outputLink value="refundTransaction.jsf"><f:param name="transactionId" value="#{row.transactionID}"/><f:param name="amount" value="#{row.grossAmount.value}"/><h:outputText value="Refund"/></h:outputLink>
	</t:column>
</t:dataTable>
<t:dataTable id="errors" value="#{transactionSearchForm.errorDataModel}" var="error" border="1" rendered="#{transactionSearchForm.renderErrorTable}">
	<f:facet name="header"><h:outputText value="Error message received from PayPal server"/></f:facet>
	<t:column>
		<f:facet name="header"><h:outputText value="Error Code"/></f:facet>
		<h:outputText value="#{error.errorCode}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Severity Code"/></f:facet>
		<h:outputText value="#{error.severityCode}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Short Message"/></f:facet>
		<h:outputText value="#{error.shortMessage}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Long Message"/></f:facet>
		<h:outputText value="#{error.longMessage}"/>
	</t:column>
</t:dataTable>
</f:view>
</body>
</html>
