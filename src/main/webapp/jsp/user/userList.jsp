<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://myfaces.apache.org/tomahawk" prefix="t" %>
<html>
<head><title>Users</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<f:view>
<h:form id="form1">
<h:messages showSummary="false" showDetail="true" styleClass="error"/>
<h:panelGrid columns="2">
<h:outputText value="Username: "/>
<h:inputText id="username" value="#{userListForm.username}"/>
<h:outputText value="First name: "/>
<h:inputText id="firstName" value="#{userListForm.firstName}"/>
<h:outputText value="Last name: "/>
<h:inputText id="lastName" value="#{userListForm.lastName}"/>
<h:outputText value=""/>
<h:commandButton id="getUsers" value="Find users" action="#{userListForm.getUsers}"/>
</h:panelGrid>
<t:dataTable id="users" value="#{userListForm.dataModel}" var="user" border="1" rendered="#{userListForm.renderTable}">
	<t:column>
		<f:facet name="header"><h:outputText value="Username"/></f:facet>
		<h:outputText value="#{user.username}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="First name"/></f:facet>
		<h:outputText value="#{user.firstName}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Last name"/></f:facet>
		<h:outputText value="#{user.lastName}"/>
	</t:column>
	<t:column>
		<f:facet name="header"><h:outputText value="Role"/></f:facet>
		<h:outputText value="#{user.role}"/>
	</t:column>
	<t:column>
		<h:commandLink id="changeRole" value="Change role" action="#{userListForm.goToChangeRole}"/>
	</t:column>
	<t:column>
		<h:commandLink id="changePassword" value="Change password" action="#{userListForm.goToChangePassword}"/>
	</t:column>
</t:dataTable>
</h:form>
</f:view>
</body>
</html>
