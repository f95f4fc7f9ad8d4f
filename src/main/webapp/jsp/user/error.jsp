<%@ taglib uri="/WEB-INF/common.tld" prefix="common" %>
<html>
<head><title>Error</title></head>
<body>
<h2>Error</h2>
<common:error format="1" className="error"/>
<p>The request could not be completed. Please try again or contact the administrator.</p>
<a href="${pageContext.request.contextPath}/">Home</a>
</body>
</html>
