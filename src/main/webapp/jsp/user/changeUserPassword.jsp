<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><title>Change password</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="Username: "/>
<h:outputText id="username" value="#{userListForm.user.username}"/>
<h:outputText value="New password: "/>
<h:inputSecret id="password" value="#{userListForm.user.password}" required="true"/>
<h:commandButton id="changePassword" value="Change password" action="#{userListForm.changePassword}"/>
<h:commandButton id="reset" value="Cancel" action="#{userListForm.reset}" immediate="true"/>
</h:panelGrid>
</h:form>
</f:view>
</body>
</html>
