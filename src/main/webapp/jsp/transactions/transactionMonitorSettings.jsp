<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://myfaces.apache.org/tomahawk" prefix="t" %>
<html>
<head><title>Monitor settings</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="Check interval (minutes): "/>
<h:inputText id="checkInterval" value="#{transactionMonitorSettingForm.checkInterval}"/>
<h:outputText value="Transactions shown at most: "/>
<h:inputText id="displayMaxTransactions" value="#{transactionMonitorSettingForm.displayMaxTransactions}"/>
<h:outputText value=""/>
<h:commandButton id="updateTransactionMonitorSettings" value="Save" action="#{transactionMonitorSettingForm.updateTransactionMonitorSettings}"/>
</h:panelGrid>
</h:form>
</f:view>
</body>
</html>
