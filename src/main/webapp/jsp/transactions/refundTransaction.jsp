<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://myfaces.apache.org/tomahawk" prefix="t" %>
<html>
<head><title>Refund transaction</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="Transaction ID: "/>
<h:outputText value="#{refundTransactionForm.transactionId}"/>
<h:outputText value="Amount: "/>
<h:inputText id="amount" value="#{refundTransactionForm.amount}"/>
<h:outputText value="Refund type: "/>
<h:selectOneMenu id="refundType" value="#{refundTransactionForm.refundType}">
<f:selectItems value="#{refundTransactionForm.refundTypes}"/>
</h:selectOneMenu>
<h:outputText value="Currency: "/>
<h:selectOneMenu id="currencyCode" value="#{refundTransactionForm.currencyCode}">
<f:selectItems value="#{refundTransactionForm.currencyCodes}"/>
</h:selectOneMenu>
<h:outputText value="Memo: "/>
<h:inputText id="memo" value="#{refundTransactionForm.memo}"/>
<h:outputText value=""/>
<h:commandButton id="refundTransaction" value="Refund" action="#{refundTransactionForm.refundTransaction}"/>
</h:panelGrid>
<h:inputHidden id="transactionId" value="#{refundTransactionForm.transactionId}"/>
<h:inputHidden id="hiddenAmount" value="#{refundTransactionForm.hiddenAmount}"/>
</h:form>
</f:view>
</body>
</html>
