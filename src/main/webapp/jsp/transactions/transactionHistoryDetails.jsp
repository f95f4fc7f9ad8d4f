<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://myfaces.apache.org/tomahawk" prefix="t" %>
<html>
<head><title>Transaction history details</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<t:dataTable id="results" value="#{transactionHistoryForm.detailsList}" var="details" border="1">
	<t:column>
		<f:facet name="header"><h:outputText value="Transaction ID"/></f:facet>
		<h:outputLink value="transactionDetail.jsf"><f:param name="transactionId" value="#{details.paymentTransactionDetails.paymentInfo.transactionID}"/><h:outputText value="#{details.paymentTransactionDetails.paymentInfo.transactionID}"/></h:outputLink>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Date"/></f:facet>
		<h:outputText value="#{details.paymentTransactionDetails.paymentInfo.paymentDate.time}"><f:convertDateTime pattern="MM/dd/yyyy HH:mm"/></h:outputText>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Transaction type"/></f:facet>
		<h:outputText value="#{details.paymentTransactionDetails.paymentInfo.transactionType}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Payer"/></f:facet>
		<h:outputText value="#{details.paymentTransactionDetails.payerInfo.payer}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Payer name"/></f:facet>
		<h:outputText value="#{details.paymentTransactionDetails.payerInfo.payerName}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Receiver"/></f:facet>
		<h:outputText value="#{details.paymentTransactionDetails.receiverInfo.receiver}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Gross"/></f:facet>
		<h:outputText value="#{details.paymentTransactionDetails.paymentInfo.grossAmount.value} #{details.paymentTransactionDetails.paymentInfo.grossAmount.currencyID}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Fee"/></f:facet>
		<h:outputText value="#{details.paymentTransactionDetails.paymentInfo.feeAmount.value} #{details.paymentTransactionDetails.paymentInfo.feeAmount.currencyID}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Status"/></f:facet>
		<h:outputText value="#{details.paymentTransactionDetails.paymentInfo.paymentStatus}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Refunded transaction"/></f:facet>
		<h:outputText value="#{details.paymentTransactionDetails.paymentInfo.parentTransactionID}"/>
	</t:column>
</t:dataTable>
<t:dataTable id="errors" value="#{transactionHistoryForm.errorDataModel}" var="error" border="1" rendered="#{transactionHistoryForm.renderErrorTable}">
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
