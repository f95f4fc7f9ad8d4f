<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://myfaces.apache.org/tomahawk" prefix="t" %>
<html>
<head><title>Transaction details</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:panelGrid columns="2" rendered="#{transactionDetailForm.renderTable}">
<h:outputText value="Transaction ID: "/>
<h:outputText id="transactionId" value="#{transactionDetailForm.resp.paymentTransactionDetails.paymentInfo.transactionID}"/>
<h:outputText value="Date: "/>
<h:outputText id="date" value="#{transactionDetailForm.resp.paymentTransactionDetails.paymentInfo.paymentDate.time}"><f:convertDateTime pattern="MM/dd/yyyy HH:mm"/></h:outputText>
<h:outputText value="Transaction type: "/>
<h:outputText id="transactionType" value="#{transactionDetailForm.resp.paymentTransactionDetails.paymentInfo.transactionType}"/>
<h:outputText value="Status: "/>
<h:outputText id="status" value="#{transactionDetailForm.resp.paymentTransactionDetails.paymentInfo.paymentStatus}"/>
<h:outputText value="Gross: "/>
<h:outputText id="gross" value="#{transactionDetailForm.resp.paymentTransactionDetails.paymentInfo.grossAmount.value} #{transactionDetailForm.resp.paymentTransactionDetails.paymentInfo.grossAmount.currencyID}"/>
<h:outputText value="Fee: "/>
<h:outputText id="fee" value="#{transactionDetailForm.resp.paymentTransactionDetails.paymentInfo.feeAmount.value} #{transactionDetailForm.resp.paymentTransactionDetails.paymentInfo.feeAmount.currencyID}"/>
<h:outputText value="Payer: "/>
<h:outputText id="payer" value="#{transactionDetailForm.resp.paymentTransactionDetails.payerInfo.payer}"/>
<h:outputText value="Payer name: "/>
<h:outputText id="payerName" value="#{transactionDetailForm.resp.paymentTransactionDetails.payerInfo.payerName}"/>
<h:outputText value="Receiver: "/>
<h:outputText id="receiver" value="#{transactionDetailForm.resp.paymentTransactionDetails.receiverInfo.receiver}"/>
<h:outputText value="Refunded transaction: "/>
<h:outputText id="parentTransactionId" value="#{transactionDetailForm.resp.paymentTransactionDetails.paymentInfo.parentTransactionID}"/>
</h:panelGrid>
<h:panelGrid columns="2" rendered="#{transactionDetailForm.subscriptionRenderTable}">
<h:outputText value="Subscription: "/>
<h:outputText id="subscriptionId" value="#{transactionDetailForm.resp.paymentTransactionDetails.paymentItemInfo.subscription.subscriptionID}"/>
</h:panelGrid>
<t:dataTable id="items" value="#{transactionDetailForm.paymentItems}" var="item" border="1" rendered="#{transactionDetailForm.paymentItemsRenderTable}">
	<t:column>
		<f:facet name="header"><h:outputText value="Item"/></f:facet>
		<h:outputText value="#{item.name}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Number"/></f:facet>
		<h:outputText value="#{item.number}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Quantity"/></f:facet>
		<h:outputText value="#{item.quantity}"/>
	</t:column>
</t:dataTable>
<t:dataTable id="terms" value="#{transactionDetailForm.subscriptionTerms}" var="term" border="1" rendered="#{transactionDetailForm.subscriptionTermsRenderTable}">
	<t:column>
		<f:facet name="header"><h:outputText value="Subscription amount"/></f:facet>
		<h:outputText value="#{term.amount.value} #{term.amount.currencyID}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Period"/></f:facet>
		<h:outputText value="#{term.period}"/>
	</t:column>
</t:dataTable>
<t:dataTable id="errors" value="#{transactionDetailForm.error}" var="error" border="1" rendered="#{transactionDetailForm.renderErrorTable}">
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
