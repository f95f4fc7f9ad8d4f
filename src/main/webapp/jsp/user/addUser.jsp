<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><title>Add user</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="First name: "/>
<h:inputText id="firstName" value="#{addUserForm.firstName}" required="true"/>
<h:outputText value="Last name: "/>
<h:inputText id="lastName" value="#{addUserForm.lastName}" required="true"/>
<h:outputText value="Username: "/>
<h:inputText id="username" value="#{addUserForm.username}" required="true"/>
<h:outputText value="Password: "/>
<h:inputSecret id="password" value="#{addUserForm.password}" required="true"/>
<h:outputText value="Role: "/>
<h:selectOneMenu id="role" value="#{addUserForm.role}">
<f:selectItems value="#{addUserForm.roles}"/>
</h:selectOneMenu>
<h:outputText value=""/>
<h:commandButton id="addUser" value="Add user" action="#{addUserForm.addUser}"/>
</h:panelGrid>
</h:form>
</f:view>

</body>
</html>
