<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><title>Log in</title></head>
<body>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="Username: "/>
<h:inputText id="username" value="#{loginForm.username}" required="true"/>
<h:outputText value="Password: "/>
<h:inputSecret id="password" value="#{loginForm.password}"/>
<h:outputText value=""/>
<h:commandButton id="login" value="Log in" action="#{loginForm.checkLogin}"/>
</h:panelGrid>
</h:form>
</f:view>
<a href="${pageContext.request.contextPath}/jsp/user/registerUserForm.jsf">Register</a> |
<a href="${pageContext.request.contextPath}/">Home</a>
</body>
</html>
