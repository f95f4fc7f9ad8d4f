<html>
<head><title>Access denied</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<h2>Access denied</h2>
<p>This page is for administrators only.</p>
</body>
</html>
