<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><title>Change role</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="Username: "/>
<h:outputText id="username" value="#{userListForm.user.username}"/>
<h:outputText value="Role: "/>
<h:selectOneMenu id="role" value="#{userListForm.user.role}">
<f:selectItems value="#{addUserForm.roles}"/>
</h:selectOneMenu>
<h:commandButton id="changeRole" value="Change role" action="#{userListForm.changeRole}"/>
<h:commandButton id="reset" value="Cancel" action="#{userListForm.reset}" immediate="true"/>
</h:panelGrid>
</h:form>
</f:view>
</body>
</html>
