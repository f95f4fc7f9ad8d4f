<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><title>Register</title></head>
<body>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="First name: "/>
<h:inputText id="firstName" value="#{registerUserForm.firstName}" required="true"/>
<h:outputText value="Last name: "/>
<h:inputText id="lastName" value="#{registerUserForm.lastName}" required="true"/>
<h:outputText value="Username: "/>
<h:inputText id="username" value="#{registerUserForm.username}" required="true"/>
<h:outputText value="Password: "/>
<h:inputSecret id="password" value="#{registerUserForm.password}" required="true"/>
<h:outputText value="Role: "/>
<h:selectOneMenu id="role" value="#{registerUserForm.role}">
<f:selectItems value="#{registerUserForm.roles}"/>
</h:selectOneMenu>
<h:outputText value=""/>
<h:commandButton id="registerUser" value="Register" action="#{registerUserForm.registerUser}"/>
</h:panelGrid>
</h:form>
</f:view>
<a href="${pageContext.request.contextPath}/">Home</a>
</body>
</html>
