<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://myfaces.apache.org/tomahawk" prefix="t" %>
<html>
<head><title>Transaction history</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="Start date (MM/dd/yyyy): "/>
<h:inputText id="startDate" value="#{transactionHistoryForm.startDate}"><f:convertDateTime pattern="MM/dd/yyyy"/></h:inputText>
<h:outputText value="End date (MM/dd/yyyy): "/>
<h:inputText id="endDate" value="#{transactionHistoryForm.endDate}"><f:convertDateTime pattern="MM/dd/yyyy"/></h:inputText>
<h:outputText value="Payer email: "/>
<h:inputText id="payerEmail" value="#{transactionHistoryForm.payerEmail}"/>
<h:outputText value="Receiver email: "/>
<h:inputText id="receiverEmail" value="#{transactionHistoryForm.receiverEmail}"/>
<h:outputText value="Receipt ID: "/>
<h:inputText id="receiptId" value="#{transactionHistoryForm.receiptId}"/>
<h:outputText value="Transaction ID: "/>
<h:inputText id="transactionId" value="#{transactionHistoryForm.transactionId}"/>
<h:outputText value="Item number: "/>
<h:inputText id="itemNumber" value="#{transactionHistoryForm.itemNumber}"/>
<h:outputText value="Amount: "/>
<h:inputText id="amount" value="#{transactionHistoryForm.amount}"/>
<h:outputText value="Currency: "/>
<h:selectOneMenu id="currencyCode" value="#{transactionHistoryForm.currencyCode}">
<f:selectItems value="#{transactionHistoryForm.currencyCodes}"/>
</h:selectOneMenu>
<h:outputText value="Status: "/>
<h:selectOneMenu id="status" value="#{transactionHistoryForm.status}">
<f:selectItems value="#{transactionHistoryForm.statuses}"/>
</h:selectOneMenu>
<h:outputText value="Transaction class: "/>
<h:selectOneMenu id="transactionClass" value="#{transactionHistoryForm.transactionClass}">
<f:selectItems value="#{transactionHistoryForm.transactionClasses}"/>
</h:selectOneMenu>
<h:outputText value="Output format: "/>
<h:selectOneMenu id="outputFormat" value="#{transactionHistoryForm.outputFormat}">
<f:selectItem itemValue="format2" itemLabel="Details"/>
<f:selectItem itemValue="format1" itemLabel="List"/>
</h:selectOneMenu>
<h:outputText value=""/>
<h:commandButton id="searchTransaction" value="Search" action="#{transactionHistoryForm.searchTransaction}"/>
</h:panelGrid>
</h:form>
</f:view>
</body>
</html>
