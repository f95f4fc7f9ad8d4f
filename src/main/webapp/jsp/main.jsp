<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><title>Menu</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:outputText value="Logged in as #{loginForm.username}"/>
</f:view>
</body>
</html>
