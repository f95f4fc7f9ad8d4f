<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><title>Change your password</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="Old password: "/>
<h:inputSecret id="oldPassword" value="#{changePasswordForm.oldPassword}" required="true"/>
<h:outputText value="New password: "/>
<h:inputSecret id="newPassword" value="#{changePasswordForm.newPassword}" required="true"/>
<h:outputText value="Re-enter new password: "/>
<h:inputSecret id="reEnterPassword" value="#{changePasswordForm.reEnterPassword}" required="true"/>
<h:outputText value=""/>
<h:commandButton id="changePassword" value="Change password" action="#{changePasswordForm.changePassword}"/>
</h:panelGrid>
</h:form>
</f:view>
</body>
</html>
