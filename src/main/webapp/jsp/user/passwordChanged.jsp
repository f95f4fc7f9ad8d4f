<html>
<head><title>Password changed</title></head>
<body>
<jsp:include page="/jsp/jspUtils/header.jsp"/>
<h2>Password changed</h2>
<p>Your password has been changed.</p>
</body>
</html>
